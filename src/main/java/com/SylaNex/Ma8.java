/*
 * Opens one bundled PDF in a full-screen window without a title and offers a bookmark, night mode
 * and links to other screens. onCreate reads the start page from the intent extra "p". When "p"
 * requests resuming, it takes the int saved under "p_key_nawa" in the "prefs" file instead. The
 * save button writes the viewer's current page under the same key, so saving and resuming use one
 * stored value. Mode works on the PDFView that onCreate assigns.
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
 * Full-screen reader for the asset "nawa.pdf". It opens at the page given in extra "p", or at
 * its own bookmark when "p" is 100000.
 */
public class Ma8 extends AppCompatActivity implements OnPageScrollListener
{
    /**
     * Assigned at the end of onCreate. Later clicks are the only readers.
     */
    PDFView pdfView;
    /**
     * Zero-based page passed to defaultPage. onCreate fills it from the intent or the bookmark.
     */
    int page_num = 0;
    ImageView saveButton;
    /**
     * Records night mode so Mode knows whether to turn it on or off. A new instance starts at
     * false.
     */
    boolean IsNightOn = false;
    /**
     * Turns night mode on or off on the viewer and in the flag together, then shows a short toast.
     * The View argument is unused; it is the signature Android expects for a layout click handler.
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

        // Window features must be requested before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ma8);
        Bundle extras = getIntent().getExtras();
        assert extras != null;
        // A missing "p" yields 0 from getInt, so the first page opens.
        page_num = extras.getInt("p");
        // 100000 means resume from "p_key_nawa", defaulting to 0 when no page was saved.
        if (page_num == 100000){
            SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
            page_num = prefs.getInt("p_key_nawa", 0);
        }
        saveButton = findViewById(R.id.b);
        // The handler reads pdfView only when tapped, after onCreate has set it below.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both getCurrentPage and defaultPage are zero-based. A save on page seven stores
                // 6, and resuming lands on page seven.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.حفظ), Toast.LENGTH_LONG).show();
                SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // Each book has its own "prefs" slot, so saving here leaves another book's
                // bookmark alone. apply() persists asynchronously.
                editor.putInt("p_key_nawa", pdfView.getCurrentPage());
                editor.apply();

            }
        });


        AdView bannerAdView = new AdView(this);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner from the layout loads a default ad request.
        mAdView.loadAd(adRequest);

        pdfView = findViewById(R.id.pdfview);
        // The builder sets vertical swiping, no annotation rendering and pages fitted to the view
        // width. page_num is not checked against the page count here.
        pdfView.fromAsset("nawa.pdf")
                .enableSwipe(true)
                .swipeHorizontal(false)
                .defaultPage(page_num)
                .enableAnnotationRendering(false)
                .pageFitPolicy( FitPolicy.WIDTH )
                .load();

    }


    @Override
    public void onBackPressed() {
        // Starts Kotob and finishes, so this reader leaves the back stack.
        Intent a = new Intent(Ma8.this, Kotob.class);
        startActivity(a);
        finish();
    }

    /**
     * OnPageScrollListener requires this method. It is empty.
     */
    public void onPageScrolled(int page, float positionOffset) {
    }

    @Override
    protected void onStart() {
        // Only calls the superclass.
        super.onStart();
    }
    /**
     * Opens Part4 while keeping this reader on the back stack.
     */
    public void part (View v){
        Intent in = new Intent(Ma8.this, Part4.class);
        startActivity(in);
    }
    /**
     * Opens MainActivity while keeping this reader on the back stack.
     */
    public void hom (View v){
        Intent in = new Intent(Ma8.this, MainActivity.class);
        startActivity(in);
    }


}
