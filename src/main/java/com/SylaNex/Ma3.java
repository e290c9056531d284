/*
 * Shows one bundled PDF full screen with no title bar, and lets the reader save a bookmark, toggle
 * night mode and move to other screens. onCreate takes the start page from the launching intent,
 * or, for the resume value, from the int stored under "p_key_iktlad" in the "prefs" file. It then
 * builds the PDFView at that page. The save button writes the viewer's current page back under the
 * same key, so saving and resuming share one value.
 */
package com.SylaNex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Full-screen reader for the asset "iktlad.pdf". It opens at the page given in extra "p", or at
 * its own bookmark when "p" is 100000.
 */
public class Ma3 extends AppCompatActivity implements OnPageScrollListener {
    /**
     * Assigned near the end of onCreate. The save listener and Mode read it only on later clicks,
     * so it is set by then.
     */
    PDFView pdfView;
    /**
     * Zero-based start page passed to defaultPage. onCreate fills it from the intent or from the
     * bookmark.
     */
    int page_num = 0;
    ImageView saveButton;
    /**
     * Tracks the viewer's night mode so Mode knows which way to flip. A new instance starts at
     * false.
     */
    boolean IsNightOn = false;
    /**
     * Flips the PDFView setting and the flag together, then shows a short toast. The View argument
     * is unused; it is the signature Android expects for a layout click handler.
     */
    public void Mode(View view) {
        if (IsNightOn) {
            pdfView.setNightMode(false);
            IsNightOn = false;
            Toast.makeText(getApplicationContext(), "تم الغاء تفعيل الوضع الليلي ", Toast.LENGTH_SHORT).show();
        } else {
            pdfView.setNightMode(true);
            IsNightOn = true;
            Toast.makeText(getApplicationContext(), "تم تفعيل الوضع الليلي", Toast.LENGTH_SHORT).show();
        }
    }
    private static final String TAG = "admob";
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ma3);
        Bundle extras = getIntent().getExtras();
        assert extras != null;
        // Bundle.getInt returns 0 for a missing key, so an intent without "p" opens the first
        // page.
        page_num = extras.getInt("p");
        // 100000 means resume: the page comes from "p_key_iktlad", or 0 if nothing was ever saved.
        if (page_num == 100000){
            SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
            page_num = prefs.getInt("p_key_iktlad", 0);
        }
        saveButton = findViewById(R.id.b);
        // The listener reads pdfView only when clicked. That happens after onCreate, so assigning
        // pdfView further down is fine.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentPage is zero-based, the same base defaultPage takes. A bookmark made
                // on the third page stores 2 and reopens there.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.حفظ), Toast.LENGTH_LONG).show();
                SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // Each book has its own "prefs" entry, so saving here leaves other books'
                // bookmarks alone. apply() writes in the background.
                editor.putInt("p_key_iktlad", pdfView.getCurrentPage());
                editor.apply();

            }
        });


        AdView bannerAdView = new AdView(this);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The banner comes from the layout and gets a default AdRequest.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        pdfView = findViewById(R.id.pdfview);
        // The builder sets vertical swiping, skips annotation drawing and scales pages to the view
        // width. page_num goes in as given, with no range check here.
        pdfView.fromAsset("iktlad.pdf")
                .enableSwipe(true)
                .swipeHorizontal(false)
                .defaultPage(page_num)
                .enableAnnotationRendering(false)
                .pageFitPolicy( FitPolicy.WIDTH )
                .load();

    }


    @Override
    public void onBackPressed() {
        // Opens Kotob and finishes this reader, so Back does not leave the reader on the back
        // stack.
        Intent a = new Intent(Ma3.this, Kotob.class);
        startActivity(a);
        finish();
    }

    /**
     * Required by OnPageScrollListener. The body is empty.
     */
    public void onPageScrolled(int page, float positionOffset) {

    }

    @Override
    protected void onStart() {
        // Only calls the superclass.
        super.onStart();
    }
    /**
     * Opens Part1 without finishing, so this reader stays on the back stack beneath it.
     */
    public void part (View v){
        Intent in = new Intent(Ma3.this, Part1.class);
        startActivity(in);
    }
    /**
     * Opens MainActivity and also keeps this reader on the back stack.
     */
    public void hom (View v){
        Intent in = new Intent(Ma3.this, MainActivity.class);
        startActivity(in);
    }

}
