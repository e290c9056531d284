/*
 * Displays book18.pdf from the app's assets in a PDFView, starting at a page chosen by the
 * launching intent. The "p" extra gives that page, and its special value swaps in the bookmark
 * stored under p_key_book18 in the "prefs" file, which the save button writes. Back goes to Kotob
 * and closes this screen, while part and hom open Part12 and MainActivity on top of it. Night mode
 * lives only in the IsNightOn field.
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
 * Full-screen reader for one bundled PDF, with a night-mode toggle, a save-page button and a
 * banner ad.
 */
public class Ma18 extends AppCompatActivity  implements OnPageScrollListener  {
    PDFView pdfView;
    /**
     * Zero-based start page for defaultPage; onCreate sets it from the "p" extra or from the
     * bookmark.
     */
    int page_num=0;
    ImageView saveButton;
    /**
     * Not saved in instance state, so it is false again whenever the activity is recreated.
     */
    boolean IsNightOn = false;
    private InterstitialAd mInterstitialAd;
    private static final String TAG = "admob";

    /**
     * IsNightOn is the only record of the current mode, so it must flip together with
     * setNightMode.
     */
    public void Mode (View view){

        // Example: the first tap sees false, takes the else branch and turns night mode on; the
        // next tap turns it off.
        if ( IsNightOn){
            pdfView.setNightMode(false);
            IsNightOn = false;
            Toast.makeText( this.getApplicationContext(), "تم الغاء تفعيل الوضع الليلي ", Toast.LENGTH_SHORT) .show();
        }

        else{


            pdfView.setNightMode(true);
            IsNightOn = true;
            Toast.makeText( this.getApplicationContext(), "تم تفعيل الوضع الليلي", Toast.LENGTH_SHORT) .show();


        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ma18);
        // getExtras is null when the intent carries no extras; the assert below acts only when
        // assertions are enabled, so otherwise the getInt call throws.
        Bundle bundle=getIntent().getExtras();
        // getInt returns 0 when "p" is absent, so the book then opens at its first page.
        assert bundle != null;page_num=bundle.getInt("p");
        // 100000 means: open at the page saved in preferences
        if (page_num==100000){

            // Each book screen has its own key in this file, so this restores the last page
            // saved in this book.
            SharedPreferences prefs =getSharedPreferences("prefs",MODE_PRIVATE);

            // Example: a save made on page index 41 stores 41, so a later launch with p = 100000
            // opens index 41; a book never saved opens at 0.
            page_num =prefs.getInt("p_key_book18",0);
        }


        saveButton=findViewById(R.id.b);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override


            public void onClick(View v){


                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.حفظ),Toast.LENGTH_LONG).show();
                    SharedPreferences preferences=getSharedPreferences("prefs",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    // getCurrentPage is zero-based, like defaultPage, so the stored value reopens
                    // the same page.
                    editor.putInt("p_key_book18",pdfView.getCurrentPage());
                    // apply updates the in-memory prefs at once and writes to disk in the
                    // background, so a reopen in the same process already reads the new page.
                    editor.apply();



            }
        });


        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The banner that loads is the layout's adView; the AdView built above is a separate
        // object and is not added to the screen.
        AdView adView=findViewById(R.id.adView);

        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        pdfView = findViewById(R.id.pdfview);
        pdfView.fromAsset("book18.pdf")
                .enableSwipe(true)
                .swipeHorizontal(false)
                .defaultPage(page_num)
                .enableAnnotationRendering(false)

                .pageFitPolicy(FitPolicy.WIDTH)
                .load();


    }
    @Override
    public void onBackPressed() {

        // finish keeps Back from returning here once Kotob is shown.
        Intent i = new Intent(this, Kotob.class);
        startActivity(i);
        finish();


    }

    @Override
    protected void onStart() {
        super.onStart();





    }
    public void part (View view){

        // part does not finish this screen, so Part12 opens on top and this reader stays in the
        // back stack.
        Intent i=new Intent(this , Part12.class);
        startActivity(i);


    }
    public void hom (View view){

        // Unlike onBackPressed, hom leaves this reader in the back stack beneath MainActivity.
        Intent i=new Intent(this , MainActivity.class);
        startActivity(i);


    }



    /**
     * Required by OnPageScrollListener; it does nothing.
     */
    @Override
    public void onPageScrolled(int i, float v) {

    }
}
