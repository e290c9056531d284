/*
 * Shows a screen whose action bar has a title, logo and up arrow, and whose WebView renders a
 * bundled HTML asset with JavaScript enabled.
 */
package com.SylaNex;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Ham  extends AppCompatActivity {

    WebView webView3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ham);
        ActionBar actionBar=getSupportActionBar();
        // setting ActionBar Title
        actionBar.setTitle("إقرأ للأهمية");
        // Other Action Buttons
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        webView3 =findViewById(R.id.webview3);
        webView3.getSettings().setJavaScriptEnabled(true);
        webView3.loadUrl("file:///android_asset/Xcc2.html");
        // A plain WebViewClient makes links tapped in the page load in this WebView rather than
        // being handed to another app.
        webView3.setWebViewClient(new WebViewClient());
    }
}
