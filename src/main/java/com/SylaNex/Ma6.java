/*
 * Presents one bundled PDF full screen with a bookmark button, a night-mode switch and navigation
 * to other screens. onCreate sets the start page from the intent extra "p". For the resume value,
 * it uses the int kept under "p_key_azka" in the "prefs" file. Pressing save writes the viewer's
 * current page to that key, which is the same value the resume path reads back. Mode depends on
 * the PDFView that onCreate assigns.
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
 * Full-screen reader for the asset "azka.pdf". It opens at the page given in extra "p", or at
 * its own bookmark when "p" is 100000.
 */
public class Ma6 extends AppCompatActivity implements OnPageScrollListener {
    /**
     * Assigned at the end of onCreate. Clicks that use it arrive only afterwards.
     */
    PDFView pdfView;
    /**
     * Zero-based page given to defaultPage. onCreate sets it from the intent or the bookmark.
     */
    int page_num = 0;
    ImageView saveButton;
    /**
     * Holds the viewer's night-mode state so Mode can toggle it. A new instance starts at false.
     */
    boolean IsNightOn = false;
    /**
     * Toggles night mode on the viewer and in the flag together, then shows a short toast. The
     * View argument is unused; it is the signature Android expects for a layout click handler.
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
        // requestWindowFeature is only accepted before setContentView; calling it later throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ma6);
        Bundle extras = getIntent().getExtras();
        assert extras != null;
        // With no "p" key, getInt yields 0 and the first page opens.
        page_num = extras.getInt("p");
        // 100000 signals resume: the page is read from "p_key_azka", falling back to 0 if none was
        // stored.
        if (page_num == 100000){
            SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
            page_num = prefs.getInt("p_key_azka", 0);
        }
        saveButton = findViewById(R.id.b);
        // pdfView is assigned further down, but it is read only when the button is pressed, after
        // onCreate completes.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pages are counted from zero both here and in defaultPage. A save on page ten
                // stores 9, and resuming opens page ten.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.حفظ), Toast.LENGTH_LONG).show();
                SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // This writes this book's own "prefs" entry, so it leaves any bookmark saved in
                // another book alone. apply() is asynchronous.
                editor.putInt("p_key_azka", pdfView.getCurrentPage());
                editor.apply();

            }
        });

        AdView bannerAdView = new AdView(this);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner defined in the layout loads a default request.
        mAdView.loadAd(adRequest);

        pdfView = findViewById(R.id.pdfview);
        // The builder sets vertical swiping, disables annotation drawing and fits each page to the
        // view width. page_num is not range-checked here.
        pdfView.fromAsset("azka.pdf")
                .enableSwipe(true)
                .swipeHorizontal(false)
                .defaultPage(page_num)
                .enableAnnotationRendering(false)
                .pageFitPolicy( FitPolicy.WIDTH )
                .load();

    }


    @Override
    public void onBackPressed() {
        // Starts Kotob and finishes, so Back does not keep this reader on the stack.
        Intent a = new Intent(Ma6.this, Kotob.class);
        startActivity(a);
        finish();
    }

    /**
     * OnPageScrollListener requires this method. It does nothing.
     */
    public void onPageScrolled(int page, float positionOffset) {
    }

    @Override
    protected void onStart() {
        // Only calls the superclass.
        super.onStart();
    }
    /**
     * Opens Part3 without finishing this reader.
     */
    public void part (View v){
        Intent in = new Intent(Ma6.this, Part3.class);
        startActivity(in);
    }
    /**
     * Opens MainActivity without finishing this reader.
     */
    public void hom (View v){
        Intent in = new Intent(Ma6.this, MainActivity.class);
        startActivity(in);
    }
}
