/*
 * Builds a screen whose image tiles each call the static openBrowser, which sends an ACTION_VIEW
 * intent for RemoteConfig.qurekaUrl, first restricted to Chrome and then offered through a
 * chooser. onCreate asks AdHelper for a unified ad before wiring the tiles. The back key goes
 * through an interstitial whose completion callback opens Category and finishes this activity. The
 * URL is read on each click, so a value set in RemoteConfig after onCreate still applies.
 */
package com.lanlevio.pk.app.GAEG;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanlevio.pk.app.RemoteConfig;

import com.lanlevio.pk.app.R;

import appbase.CompatActivity;

import app.ads.AdCallback;
import app.ads.AdHelper;

/**
 * Grid of fourteen game tiles, all opening the same URL, RemoteConfig.qurekaUrl, through
 * openBrowser.
 */
public class ExtraCoin extends CompatActivity {

    /**
     * Per-activity helper used only by onBackPressed; the ad load in onCreate goes through a
     * static call instead.
     */
    public AdHelper adHelper = new AdHelper();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_coin);

        // Only the activity is passed here, unlike Category, which also hands over the layout the
        // native ad fills.
        AdHelper.loadUnifiedAd(this);


        // Each id must exist in activity_extra_coin: findViewById returns null for a missing id,
        // and the following setOnClickListener would then throw and abort onCreate.
        ImageView img_1 = findViewById(R.id.gameimg1);
        img_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ExtraCoin.this is needed because plain this inside the anonymous listener is the
                // listener, not the activity.
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_2 = findViewById(R.id.gameimg2);
        img_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_3 = findViewById(R.id.gameimg3);
        img_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_4 = findViewById(R.id.gameimg4);
        img_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_5 = findViewById(R.id.gameimg5);
        img_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_6 = findViewById(R.id.gameimg6);
        img_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_7 = findViewById(R.id.gameimg7);
        img_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_8 = findViewById(R.id.gameimg8);
        img_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_9 = findViewById(R.id.gameimg9);
        img_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_10 = findViewById(R.id.gameimg10);
        img_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_11 = findViewById(R.id.gameimg11);
        img_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_12 = findViewById(R.id.gameimg12);
        img_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_13 = findViewById(R.id.gameimg13);
        img_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });
        ImageView img_14 = findViewById(R.id.gameimg14);
        img_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(ExtraCoin.this);
            }


        });


    }

    /**
     * Same flow as Category.openBrowser, except the empty check on RemoteConfig.qurekaUrl runs only
     * after Chrome fails to resolve. With Chrome installed, an empty value still reaches
     * startActivity.
     */
    public static void openBrowser(ExtraCoin coin) {
        try {
            // A null qurekaUrl makes Uri.parse throw a NullPointerException, which lands in the
            // outer catch and shows the toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.qurekaUrl));
            // Starts the browser in its own task rather than stacking it on this activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Pinning the package means that, when Chrome is absent, startActivity throws
            // ActivityNotFoundException, and the inner catch handles that case.
            intent.setPackage("com.android.chrome"); // Optional: open in Chrome if installed
            try {
                Log.d("TAG", "onClick: inTryBrowser");
                coin.startActivity(intent); // Open the URL in the browser
            } catch (ActivityNotFoundException e) {
                // Reached only when Chrome did not resolve, so an empty URL is stopped here before
                // the chooser is shown.
                if (RemoteConfig.qurekaUrl.equals("")) {
                    Toast.makeText(coin.getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("TAG", "onClick: in inCatchBrowser", e);
                    // Clearing the package lets every app that handles ACTION_VIEW for this Uri be
                    // listed.
                    intent.setPackage(null); // Remove package to allow any browser
                    // If the chooser launch itself throws, the exception escapes the inner catch
                    // and the outer catch shows the toast.
                    coin.startActivity(Intent.createChooser(intent, "Select Browser"));

                }
                // Chrome is not installed, fallback to default browser

            }
        } catch (Exception e) {
            // Catches any other failure while building or launching either intent, so a tap never
            // crashes the screen.
            Toast.makeText(coin.getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back opens Category from the ad callback and finishes this screen.
     */
    @Override
    public final void onBackPressed() {
        // Show interstitial ad before navigating back to Category
        adHelper.showInterstitialAd(this, new AdCallback() {
            @Override
            public void onComplete() {
                // Navigate to Category after ad closes
                Intent intent = new Intent(ExtraCoin.this, Category.class);
                // Runs only after AdHelper calls onComplete; until then, pressing back does not
                // leave this screen.
                startActivity(intent);
                // finish removes this screen from the back stack, so backing out of Category does
                // not return here.
                finish();

            }
        });
    }
}
