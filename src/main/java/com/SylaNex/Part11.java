/*
 * Contents screen for Ma17. Each click builds a fresh intent to Ma17 whose only extra, "p", is the
 * clicked button's tag read as an int; الجزء الأول gives 0.
 */
package com.SylaNex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Contents of the book that Ma17 reads: each button opens it at the first page of a part, and
 * "متابعة القراءة" at the saved page.
 */
public class Part11 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part);
    }

    /** The button's tag is the extra "p": a zero-based page, or 100000 for the saved page. */
    public void open(View view) {
        Intent intent = new Intent(Part11.this, Ma17.class);
        // A null or non-numeric tag throws NumberFormatException, and a tag that is not a String
        // throws ClassCastException.
        intent.putExtra("p", Integer.parseInt((String) view.getTag()));
        startActivity(intent);
    }
}
