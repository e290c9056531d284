/*
 * Keeps one integer bookmark, p_key_book9 in the "prefs" file: the save button stores the current
 * zero-based page index there, and onCreate passes it to the PDFView as the start page. Intent
 * extras are fetched, but no extra affects the start page, so every launch resumes at the
 * bookmark. Back goes to Kotob and closes this screen; part and hom both open MainActivity on top
 * of it. Night mode lives only in the IsNightOn field.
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

/**
 * Full-screen reader for the asset "book9.pdf". It opens at its saved page, or at page 0.
 */
public class Ma9 extends AppCompatActivity implements OnPageScrollListener {
    PDFView pdfView;
    /**
     * Overwritten in onCreate with the stored bookmark just before the PDF loads.
     */
    int page_num = 0;
    ImageView saveButton;
    boolean IsNightOn = false;
    /**
     * Toggles night mode with IsNightOn tracking the viewer. The flag starts false on each
     * creation and is not restored. It is public with one View argument, the form an
     * android:onClick handler takes.
     */
    public void Mode(View view) {
        // Example: the first tap sees false, takes the else branch and turns night mode on; the
        // next tap turns it off.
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first here. What matters is that the window feature is still
        // requested before setContentView.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ma9);
        // The extras are only asserted non-null and no value is taken from them; the assert acts
        // only when assertions are enabled.
        Bundle extras = getIntent().getExtras();
        assert extras != null;

        saveButton = findViewById(R.id.b);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears before the write.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.حفظ), Toast.LENGTH_LONG).show();
                SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // Writes this book's own "prefs" bookmark, the page it opens at next time.
                // apply() writes in the background.
                editor.putInt("p_key_book9", pdfView.getCurrentPage());
                editor.apply();

            }
        });

        AdView bannerAdView = new AdView(this);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The banner that loads is the layout's adView; the AdView built above is a separate
        // object and is not added to the screen.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        pdfView = findViewById(R.id.pdfview);
        // The book opens at its saved page, or at the first page when none was saved.
        page_num = getSharedPreferences("prefs", MODE_PRIVATE).getInt("p_key_book9", 0);
        // Example: if the save button stored index 41, the next launch hands 41 to defaultPage.
        // All builder options must be set before load() for them to apply.
        pdfView.fromAsset("book9.pdf")
                .enableSwipe(true)
                .swipeHorizontal(false)
                .defaultPage(page_num)
                .enableAnnotationRendering(false)
                .pageFitPolicy( FitPolicy.WIDTH )
                .load();

    }




    @Override
    public void onBackPressed() {
        // Back opens Kotob and finishes, removing this reader from the back stack.
        Intent a = new Intent(Ma9.this, Kotob.class);
        startActivity(a);
        finish();
    }

    public void onPageScrolled(int page, float positionOffset) {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * Goes to MainActivity, the same target as hom.
     */
    public void part (View v){
        Intent in = new Intent(Ma9.this, MainActivity.class);
        startActivity(in);
    }

    public void hom (View v){
        // Leaves this reader in the back stack beneath MainActivity, unlike onBackPressed.
        Intent in = new Intent(Ma9.this, MainActivity.class);
        startActivity(in);
    }

}
