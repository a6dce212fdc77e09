package com.lanlevio.pk.app.GAEG;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lanlevio.pk.app.RemoteConfig;

import com.lanlevio.pk.app.JUIghOp_MainActivity3;
import com.lanlevio.pk.app.R;

import appbase.CompatActivity;

import app.ads.AdCallback;
import app.ads.AdHelper;

/**
 * Category screen: each of the three buttons shows an interstitial, then opens Action, Racing or
 * ExtraCoin when it closes. Optional link tiles open the URL held in RemoteConfig.qurekaUrl.
 */
public class Category extends CompatActivity {
    public AdHelper adHelper = new AdHelper();
    public RelativeLayout actionButton, racingButton, quizButton;
    public LinearLayout nativeAdLayout, quiz1Layout, quiz3Layout, quiz4Layout;
    public View nativeAdClickView;

    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category);

        // Initialize views
        View qurekanative = findViewById(R.id.qurekanative);  // Root view
        // These three lookups are scoped to the qurekanative subtree, so the ids must exist inside
        // that view, not just anywhere in activity_category.
        nativeAdLayout = qurekanative.findViewById(R.id.nativead);
        nativeAdClickView = qurekanative.findViewById(R.id.clickqu);
        View mediaImageview = qurekanative.findViewById(R.id.quimgs);
        mediaImageview.setBackgroundResource(R.drawable.native2);
        LinearLayout templateContainer = findViewById(R.id.templateContainer);

        // nativeAdLayout is passed in here, so it must be looked up before this call.
        AdHelper.loadUnifiedAdWithFallback(this, nativeAdLayout);
        actionButton = findViewById(R.id.action);
        racingButton = findViewById(R.id.racing);
        quizButton = findViewById(R.id.quiz);
        quiz1Layout = findViewById(R.id.qu1);
        quiz3Layout = findViewById(R.id.qu3);
        quiz4Layout = findViewById(R.id.qu4);


        // When RemoteConfig.qurekaUrl is empty, the quiz rows keep the visibility set in the layout
        // and no image tile gets a listener. Otherwise all six tiles open the link.
        if (RemoteConfig.qurekaUrl.equals("")) {
            Log.e("Test", "Empty");
        } else {
            Log.e("Test", "Not Empty");
            quiz1Layout.setVisibility(View.VISIBLE);
            quiz3Layout.setVisibility(View.VISIBLE);
            quiz4Layout.setVisibility(View.VISIBLE);
            ImageView img_1 = findViewById(R.id.img1);
            img_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBrowser(Category.this);
                }


            });
            ImageView img_2 = findViewById(R.id.img2);
            img_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBrowser(Category.this);
                }


            });
            ImageView img_5 = findViewById(R.id.img5);
            img_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBrowser(Category.this);
                }


            });
            ImageView img_6 = findViewById(R.id.img6);
            img_6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBrowser(Category.this);
                }


            });
            ImageView img_7 = findViewById(R.id.img7);
            img_7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBrowser(Category.this);
                }


            });
            ImageView img_8 = findViewById(R.id.img8);
            img_8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBrowser(Category.this);
                }


            });
        }
        // This gate checks RemoteConfig.qurekaAdUrl, yet the clicks it enables still open
        // RemoteConfig.qurekaUrl through openBrowser.
        if (RemoteConfig.qurekaAdUrl.equals("")) {
            Log.e("Test", "Empty");
        } else {
            Log.e("Test", "Not Empty");

            nativeAdClickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBrowser(Category.this);

                }


            });
            nativeAdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBrowser(Category.this);

                }


            });
        }


        // Navigation waits for onComplete, so the next screen starts only once AdHelper reports
        // the interstitial step complete.
        quizButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle quiz button click
                adHelper.showInterstitialAd(Category.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                // Navigate to ExtraCoin after ad closes
                Intent intent = new Intent(Category.this, ExtraCoin.class);
                startActivity(intent);

            }
        });

            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle action button click
                adHelper.showInterstitialAd(Category.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        // Navigate to Action after ad closes
                        Intent intent = new Intent(Category.this, JUIghOp_Action.class);
                        startActivity(intent);

                    }
                });

            }
        });

        racingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle racing button click
                adHelper.showInterstitialAd(Category.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        // Navigate to Racing after ad closes
                        Intent intent = new Intent(Category.this, Racing.class);
                        startActivity(intent);

                    }
                });

            }
        });
    }

    /**
     * Tries Chrome first, then a chooser with no package restriction. Any other exception,
     * including one from the chooser launch, ends in the "Available soon" toast instead of a
     * crash.
     */
    public static void openBrowser(Category category) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.qurekaUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.chrome"); // Optional: open in Chrome if installed
            try {
                Log.d("TAG", "onClick: inTryBrowser");
                category.startActivity(intent); // Open the URL in the browser
            } catch (ActivityNotFoundException e) {
                // Chrome is not installed, fallback to default browser
                Log.e("TAG", "onClick: in inCatchBrowser", e);
                // The same intent is reused, so clearing the package is what lets the chooser list
                // other browsers.
                intent.setPackage(null); // Remove package to allow any browser
                category.startActivity(Intent.createChooser(intent, "Select Browser"));
            }
        } catch (Exception e) {
            Toast.makeText(category.getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back starts JUIghOp_MainActivity3 from the ad callback and finishes this activity.
     */
    @Override
    public final void onBackPressed() {
        // Show interstitial ad before navigating back to JUIghOp_MainActivity3
        adHelper.showInterstitialAd(this, new AdCallback() {
            @Override
            public void onComplete() {
                // Navigate to JUIghOp_MainActivity3 after ad closes
                Intent intent = new Intent(Category.this, JUIghOp_MainActivity3.class);
                startActivity(intent);
                finish();

            }
        });
    }

}
