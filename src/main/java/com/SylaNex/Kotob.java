/*
 * Shows nineteen image views, each opening its own screen, with an interstitial ad shown first
 * when one is loaded. onCreate wires the taps, then initializes the ads library and loads one
 * interstitial; until it arrives, a tap opens its screen at once. When an ad is ready, a tap saves
 * the view id to shared preferences and shows the ad; dismissal or a show failure reads the id
 * back and picks the screen in a switch. mInterstitialAd is shared by the tap handlers and ad
 * callbacks, with null meaning no ad is ready. Back goes to MainActivity.
 */
package com.SylaNex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Kotob extends AppCompatActivity {
    /**
     * Log tag for tap and ad-load messages; the show and dismissal messages are logged under the
     * literal tag "TAG" instead.
     */
    private static final String TAG = "admob";
    /**
     * Nineteen of these views, bb2 to bb20, are bound and given listeners in onCreate.
     */
    ImageView bb1, bb2, bb3, bb4, bb5, bb6, bb7, bb8, bb9, bb10, bb11, bb12, bb13, bb14, bb15, bb16, bb17, bb18, bb19, bb20;
    /**
     * Holds the one loaded interstitial, or null when none is ready. It is set in onAdLoaded and
     * cleared when the ad shows or fails to load, or after it fails to show, and each tap handler
     * chooses between ad and direct navigation by testing it.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Listeners are attached before the ads library starts, so taps work at once and simply skip
     * the ad until a load completes; the only ad load in this class starts here, once per creation
     * of the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kotob);

        // Only the title is set on this bar; no home or up button is enabled here.
        ActionBar actionBar = getSupportActionBar();
        // setting ActionBar Title
        actionBar.setTitle("مؤلفات الإمام الطريفي");
        // Every view from bb2 to bb20 must exist in activity_kotob, because each result is
        // dereferenced below when its listener is set.
        bb2 = findViewById(R.id.bb2);
        bb3 = findViewById(R.id.bb3);
        bb4 = findViewById(R.id.bb4);
        bb5 = findViewById(R.id.bb5);
        bb6 = findViewById(R.id.bb6);
        bb7 = findViewById(R.id.bb7);
        bb8 = findViewById(R.id.bb8);
        bb9 = findViewById(R.id.bb9);
        bb10 = findViewById(R.id.bb10);
        bb11 = findViewById(R.id.bb11);
        bb12 = findViewById(R.id.bb12);
        bb13 = findViewById(R.id.bb13);
        bb14 = findViewById(R.id.bb14);
        bb15 = findViewById(R.id.bb15);
        bb16 = findViewById(R.id.bb16);
        bb17 = findViewById(R.id.bb17);
        bb18 = findViewById(R.id.bb18);
        bb19 = findViewById(R.id.bb19);
        bb20 = findViewById(R.id.bb20);

        // Each listener follows one pattern: log the tap, then either show the held ad and leave
        // navigation to its callbacks, or open the target screen at once. For bb2 the target is
        // Ma2 in both branches.
        bb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb2");


                if (mInterstitialAd != null) {
                    // The id is written before show is called because the ad callbacks run later
                    // and have no view argument; they recover the tapped view through load_id.
                    // Example: tapping bb5 while an ad is held stores R.id.bb5, and on dismissal
                    // the switch maps it to Ma5.
                    save_id(bb2.getId());
                    // No navigation happens here; the next screen opens from
                    // onAdDismissedFullScreenContent, or from the show-failure callback, which
                    // calls it.
                    mInterstitialAd.show(Kotob.this);
                } else {
                    // No ad is held, because none has loaded yet, loading failed, or the single
                    // loaded ad was already shown or failed to show. The target opens directly.
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Ma2.class);
                    startActivity(intent);
                }

            }
        });

        // bb3 opens Part1 directly here and through the R.id.bb3 case after an ad; keep both
        // targets the same.
        bb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb3");


                if (mInterstitialAd != null) {
                    save_id(bb3.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part1.class);
                    startActivity(intent);
                }


            }
        });

        // Same flow for bb4 and Part2; the R.id.bb4 case in the dismissal switch must name the
        // same class.
        bb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb4");


                if (mInterstitialAd != null) {
                    save_id(bb4.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part2.class);
                    startActivity(intent);
                }

            }
        });

        // bb5 maps to Ma5 both in the direct branch and in the dismissal switch.
        bb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb5");


                if (mInterstitialAd != null) {
                    save_id(bb5.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Ma5.class);
                    startActivity(intent);
                }

            }
        });

        // bb6 leads to Part3; changing this target needs the matching change in the R.id.bb6 case.
        bb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb6");


                if (mInterstitialAd != null) {
                    save_id(bb6.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part3.class);
                    startActivity(intent);
                }

            }
        });

        // bb7 opens Ma7 on either path; the R.id.bb7 case mirrors this branch.
        bb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb7");


                if (mInterstitialAd != null) {
                    save_id(bb7.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Ma7.class);
                    startActivity(intent);
                }

            }
        });

        // bb8 goes to Part4, the same class as the R.id.bb8 case below.
        bb8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb8");


                if (mInterstitialAd != null) {
                    save_id(bb8.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part4.class);
                    startActivity(intent);
                }

            }
        });


        // bb9 pairs with Ma9 here and in the switch case for R.id.bb9.
        bb9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb9");


                if (mInterstitialAd != null) {
                    save_id(bb9.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Ma9.class);
                    startActivity(intent);
                }

            }
        });

        // bb10 pairs with Part5 in both places; keep them in step.
        bb10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb10");


                if (mInterstitialAd != null) {
                    save_id(bb10.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part5.class);
                    startActivity(intent);
                }

            }
        });

        // bb11 opens Part6, matched by the R.id.bb11 case after an ad.
        bb11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb11");
                if (mInterstitialAd != null) {
                    save_id(bb11.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part6.class);
                    startActivity(intent);
                }

            }
        });

        // bb12 opens Part7 on both paths, matching the R.id.bb12 case.
        bb12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb12");
                if (mInterstitialAd != null) {
                    save_id(bb12.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part7.class);
                    startActivity(intent);
                }

            }
        });


        // bb13 leads to Ma13; the R.id.bb13 case must agree.
        bb13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb13");
                if (mInterstitialAd != null) {
                    save_id(bb13.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Ma13.class);
                    startActivity(intent);
                }

            }
        });

        // bb14 goes to Part8 here and in the dismissal switch.
        bb14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb14");
                if (mInterstitialAd != null) {
                    save_id(bb14.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part8.class);
                    startActivity(intent);
                }

            }
        });

        // bb15 maps to Part9, mirrored by the R.id.bb15 case.
        bb15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb15");
                if (mInterstitialAd != null) {
                    save_id(bb15.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part9.class);
                    startActivity(intent);
                }

            }
        });


        // bb16 opens Part10 on either path.
        bb16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb16");
                if (mInterstitialAd != null) {
                    save_id(bb16.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part10.class);
                    startActivity(intent);
                }

            }
        });


        // bb17 opens Part11, the same class as its switch case.
        bb17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb17");
                if (mInterstitialAd != null) {
                    save_id(bb17.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part11.class);
                    startActivity(intent);
                }


            }
        });

        // bb18 pairs with Part12 in both branches and in the switch.
        bb18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb18");
                if (mInterstitialAd != null) {
                    save_id(bb18.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part12.class);
                    startActivity(intent);
                }

            }
        });

        // bb19 leads to Part13, matching the R.id.bb19 case.
        bb19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb19");
                if (mInterstitialAd != null) {
                    save_id(bb19.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part13.class);
                    startActivity(intent);
                }

            }
        });
        // bb20 opens Part14, matching the last case of the switch; a new button needs both a
        // listener here and a case there.
        bb20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "bb20");
                if (mInterstitialAd != null) {
                    save_id(bb20.getId());
                    mInterstitialAd.show(Kotob.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(Kotob.this, Part14.class);
                    startActivity(intent);
                }

            }
        });



        //ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                // The request is built only after initialization completes, so no load starts
                // before the ads library is ready; it sets no custom options.
                AdRequest adRequest = new AdRequest.Builder().build();

                // The load runs in the background and reports through onAdLoaded or
                // onAdFailedToLoad. Nothing in this class loads again, so at most one ad is shown
                // per creation of the activity.
                InterstitialAd.load(Kotob.this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until
                                // an ad is loaded.
                                mInterstitialAd = interstitialAd;
                                Log.i(TAG, "onAdLoaded");

                                // The content callback is attached in the same callback that
                                // stores the ad, so every show by a tap handler is routed through
                                // the handlers below.
                                mInterstitialAd.setFullScreenContentCallback(
                                        new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when fullscreen content is dismissed.
                                                Log.d("TAG", "The ad was dismissed.");
                                                Intent intent;
                                                // The target comes from the persisted id because
                                                // this callback cannot see which view was tapped.
                                                // Example: a tap on bb12 saved R.id.bb12, so this
                                                // switch builds an intent for Part7.
                                                switch (load_id()) {

                                                    // Each case must name the same class as the direct
                                                    // branch of the matching listener above.
                                                    case R.id.bb2:
                                                        intent = new Intent(Kotob.this, Ma2.class);
                                                        break;

                                                    case R.id.bb3:
                                                        intent = new Intent(Kotob.this, Part1.class);
                                                        break;
                                                    case R.id.bb4:
                                                        intent = new Intent(Kotob.this, Part2.class);
                                                        break;
                                                    case R.id.bb5:
                                                        intent = new Intent(Kotob.this, Ma5.class);
                                                        break;
                                                    case R.id.bb6:
                                                        intent = new Intent(Kotob.this, Part3.class);
                                                        break;
                                                    case R.id.bb7:
                                                        intent = new Intent(Kotob.this, Ma7.class);
                                                        break;
                                                    case R.id.bb8:
                                                        intent = new Intent(Kotob.this, Part4.class);
                                                        break;
                                                    case R.id.bb9:
                                                        intent = new Intent(Kotob.this, Ma9.class);
                                                        break;
                                                    case R.id.bb10:
                                                        intent = new Intent(Kotob.this, Part5.class);
                                                        break;

                                                    case R.id.bb11:
                                                        intent = new Intent(Kotob.this, Part6.class);
                                                        break;
                                                    case R.id.bb12:
                                                        intent = new Intent(Kotob.this, Part7.class);
                                                        break;
                                                    case R.id.bb13:
                                                        intent = new Intent(Kotob.this, Ma13.class);
                                                        break;
                                                    case R.id.bb14:
                                                        intent = new Intent(Kotob.this, Part8.class);
                                                        break;
                                                    case R.id.bb15:
                                                        intent = new Intent(Kotob.this, Part9.class);
                                                        break;
                                                    case R.id.bb16:
                                                        intent = new Intent(Kotob.this, Part10.class);
                                                        break;
                                                    case R.id.bb17:
                                                        intent = new Intent(Kotob.this, Part11.class);
                                                        break;
                                                    case R.id.bb18:
                                                        intent = new Intent(Kotob.this, Part12.class);
                                                        break;
                                                    case R.id.bb19:
                                                        intent = new Intent(Kotob.this, Part13.class);
                                                        break;
                                                    case R.id.bb20:
                                                        intent = new Intent(Kotob.this, Part14.class);
                                                        break;

                                                    // An id outside these cases, such as the 0 that
                                                    // load_id returns when nothing was saved, opens no
                                                    // screen and leaves the user on this activity.
                                                    default:
                                                        return;
                                                }

                                                // By this point the ad reference has already been
                                                // cleared when the ad showed, so the next tap takes
                                                // the direct path.
                                                startActivity(intent);
                                            }


                                            // The ad that failed is dropped, and the tapped
                                            // screen opens as after a dismissal.
                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                // Called when fullscreen content failed to show.
                                                Log.d("TAG", "The ad failed to show.");
                                                mInterstitialAd = null;
                                                // The id saved by the tap just before show is still
                                                // stored, so this shared routing lands on the same
                                                // screen the direct path would.
                                                onAdDismissedFullScreenContent();
                                            }

                                            // Clearing the reference as soon as the ad appears
                                            // keeps it from being shown twice; since nothing loads
                                            // a replacement, later taps open their screens
                                            // directly.
                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when fullscreen content is shown.
                                                mInterstitialAd = null;
                                                Log.d("TAG", "The ad was shown.");
                                            }
                                        });


                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                Log.i(TAG, loadAdError.getMessage());
                                // A failed load leaves the reference null with no retry, so every
                                // tap for the life of this activity instance navigates without an
                                // ad.
                                mInterstitialAd = null;
                            }
                        });
            }
        });
    }


    /**
     * Stores the tapped view id under key mID in the private preferences file saving, overwriting
     * any earlier value, so only the latest ad-path tap is kept.
     */
    private void save_id(int id) {
        SharedPreferences sp = getSharedPreferences("saving", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("mID", id);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // load_id in the dismissal callback already sees the new id.
        editor.apply();
    }

    /**
     * Returns the id stored by save_id, or 0 when none was ever stored; the value persists on
     * disk, so it can come from an earlier session until the next ad-path tap overwrites it.
     */
    private int load_id() {
        SharedPreferences sp = getSharedPreferences("saving", MODE_PRIVATE);
        return sp.getInt("mID", 0);
    }

    /**
     * Back starts MainActivity and then finishes this activity instead of only closing it, so this
     * screen does not stay on the back stack.
     */
    @Override
    public void onBackPressed() {


        startActivity(new Intent(Kotob.this, MainActivity.class));
        finish();
    }
}
