/*
 * Launcher screen that inflates activity_main and then acts only through kotob() and ham(), each
 * starting its activity with an explicit intent and no extras, and leaving this screen in place
 * beneath it.
 */
package com.SylaNex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen: one button opens the books menu (Kotob), the other the page Ham.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void kotob(View view) {
        startActivity(new Intent(MainActivity.this, Kotob.class));
    }

    public void ham(View view) {
        startActivity(new Intent(MainActivity.this, Ham.class));
    }
}
