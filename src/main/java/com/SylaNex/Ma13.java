/*
 * Shows the taz.pdf asset full screen in a vertical, width-fitted PDF viewer with a banner ad, a
 * night-mode toggle and a bookmark button. The start page comes only from the "p_key_taz"
 * preference, not from the intent's "p" extra, and is read before the viewer is configured. The
 * save button writes to that same preference, so the next launch resumes at the page last saved.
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

public class Ma13 extends AppCompatActivity  implements OnPageScrollListener  {
    PDFView pdfView;
    int page_num=0;
    ImageView saveButton;
    /**
     * Starts false on each new instance and is never restored from saved state, so a recreated
     * screen opens in day mode.
     */
    boolean IsNightOn = false;

    /**
     * Sets the viewer to the opposite of the flag, then flips the flag so the next call reverses
     * it.
     */
    public void Mode (View view){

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
        // Must come before setContentView, because Android only accepts window feature requests
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ma13);
        Bundle bundle=getIntent().getExtras();
        // The book opens at its saved page, or at the first page when none was saved.
        page_num = getSharedPreferences("prefs", MODE_PRIVATE).getInt("p_key_taz", 0);
        // Assertions are normally off on Android, and the bundle is not read afterwards, so a
        // launch without extras still proceeds.
        assert bundle != null;


        saveButton=findViewById(R.id.b);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override


            public void onClick(View v){


                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.حفظ),Toast.LENGTH_LONG).show();
                    SharedPreferences preferences=getSharedPreferences("prefs",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    // getCurrentPage is zero-based and is written to this book's own entry, the
                    // one it opens at.
                    editor.putInt("p_key_taz",pdfView.getCurrentPage());
                    // apply returns at once and writes the change to storage in the background.
                    editor.apply();



            }
        });



        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdView adView=findViewById(R.id.adView);

        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        pdfView = findViewById(R.id.pdfview);
        // defaultPage captures page_num at this point, so the preference must already have been
        // read.
        pdfView.fromAsset("taz.pdf")
                .enableSwipe(true)
                .swipeHorizontal(false)
                .defaultPage(page_num)
                .enableAnnotationRendering(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .load();


    }
    /**
     * Opens Kotob and finishes, so this screen leaves the back stack instead of being returned to.
     */
    @Override
    public void onBackPressed() {

        Intent i = new Intent(this, Kotob.class);
        startActivity(i);
        finish();


    }

    @Override
    protected void onStart() {
        super.onStart();





    }
    public void part (View view){

        Intent i=new Intent(this , Part13.class);
        startActivity(i);


    }
    public void hom (View view){

        Intent i=new Intent(this , MainActivity.class);
        startActivity(i);


    }



    /**
     * Required by OnPageScrollListener; the page is read from the viewer only when saving.
     */
    @Override
    public void onPageScrolled(int i, float v) {

    }
}
