/*
 * Builds the third screen from activity_main3 with the same native and banner loading, overlay
 * binding and qurekaAdUrl binding as JUIghOp_MainActivity2. The buttons fall into two groups.
 * game1, btn_three and btn_four open RemoteConfig.qurekaUrl with the com.android.chrome-first,
 * chooser-fallback steps that the static openGameLink also holds. btn_one, btn_game and privacy
 * each start another activity only from inside an adManager.showInterstitialAd callback. The
 * RemoteConfig strings are read once in onCreate to decide which listeners exist, and again inside
 * each listener when it fires, so those two reads can see different values.
 */
package com.lanlevio.pk.app;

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

import androidx.cardview.widget.CardView;

import com.lanlevio.pk.app.GAEG.Category;
import com.lanlevio.pk.app.gamedata.JUIghOp_StartActivity2;

import appbase.CompatActivity;

import app.ads.AdHelper;

/**
 * Menu screen reached from JUIghOp_MainActivity2. It repeats that screen's overlay and ad-area
 * setup with inter03 artwork and adds buttons that either open RemoteConfig.qurekaUrl or move to
 * other screens through an interstitial.
 */
public class JUIghOp_MainActivity3 extends CompatActivity {

    /**
     * Same view fields as in JUIghOp_MainActivity2. They are assigned in onCreate and are null
     * before then.
     */
    public LinearLayout bannerLayout, nativeAdLayout,fullAdLayout,closeAdLayout;
    public View clickView;
    public RelativeLayout titleLayout,interMainBannerLayout,descLayout,installLayout;
    public ImageView adIconImage,interBannerImage;
    /**
     * Used by every button that moves to another activity and by onBackPressed. The ad loads in
     * onCreate use AdHelper's static methods instead.
     */
    public AdHelper adManager = new AdHelper();

    // Opens the game link in Chrome, falling back to a browser chooser
    public static void openGameLink(JUIghOp_MainActivity3 activity) {
        // An empty RemoteConfig.qurekaUrl gets the toast only when the com.android.chrome package
        // is missing. With that package present, the intent is started as is.
        try {
            final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.qurekaUrl));
            url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A pinned package that cannot handle the URI makes startActivity throw
            // ActivityNotFoundException, and that is the only path into the fallback below.
            url_inTryBrowser.setPackage("com.android.chrome");
            try {
                Log.d("TAG", "onClick: inTryBrowser");
                // Started on the passed activity because the method is static and has no activity
                // of its own. The caller must pass an activity that is still alive.
                activity.startActivity(url_inTryBrowser);
            } catch (ActivityNotFoundException inCatchBrowser) {
                // An empty RemoteConfig.qurekaUrl shows the toast instead of opening the chooser
                // with no URL to offer.
                if (RemoteConfig.qurekaUrl.equals("")){
                    Toast.makeText(activity.getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                }else {
                    Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                    // Clearing the package opens the intent to every app that handles this URI,
                    // and the chooser lists them under the title Select Browser.
                    url_inTryBrowser.setPackage(null);
                    activity.startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                }
            }
        } catch (Exception e) {
            // Catches any other failure in parsing the URL or starting either intent and shows the
            // same toast, so nothing propagates to the caller.
            Toast.makeText(activity.getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same order rules as in JUIghOp_MainActivity2: setContentView before any lookup, and each
     * view found before it gets a background or a listener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        bannerLayout = findViewById(R.id.qurekabanner);

        // The nativead, clickqu and quimgs lookups below are scoped to this included block, not to
        // the whole layout.
        View bindingNative = findViewById(R.id.qurekanative);

        nativeAdLayout = bindingNative.findViewById(R.id.nativead);
        clickView = bindingNative.findViewById(R.id.clickqu);
        View mediaImageview = bindingNative.findViewById(R.id.quimgs);
        // Puts native1 art in the media slot before loadUnifiedAdWithFallback runs below.
        mediaImageview.setBackgroundResource(R.drawable.native1);

        AdHelper.loadUnifiedAdWithFallback(this,nativeAdLayout);
        // What gets placed in nativeAdLayout, rel_banr or qurekabanner is decided inside AdHelper.
        // bannerLayout above refers to the same qurekabanner view.
        AdHelper.loadBannerAdWithFallback(this,findViewById(R.id.rel_banr),findViewById(R.id.qurekabanner));

        fullAdLayout=findViewById(R.id.fullqureka);
        closeAdLayout=findViewById(R.id.lay_close_ad);
        titleLayout = findViewById(R.id.lay_title);
        interMainBannerLayout = findViewById(R.id.lay_inter_main_banner);
        descLayout = findViewById(R.id.lay_desc);
        installLayout = findViewById(R.id.lay_install);
        adIconImage = findViewById(R.id.iv_ad_icon);
        interBannerImage = findViewById(R.id.iv_inter_main_banner);
        // Using inter03 here, against inter04 in JUIghOp_MainActivity2, is the only difference in
        // overlay setup between the two screens.
        adIconImage.setBackgroundResource(R.drawable.inter03);
        interBannerImage.setBackgroundResource(R.drawable.inter03);

        // Whether the overlay shows, and whether its four parts get click listeners, is decided
        // once here. If RemoteConfig.fullQurekaUrl is empty, the overlay keeps its layout
        // visibility and its parts stay without listeners, even if RemoteConfig.fullQurekaUrl
        // changes later.
        if(RemoteConfig.fullQurekaUrl.equals("")){
            // This branch only logs under tag Test, so the four overlay parts get no listener from
            // this class.
            Log.e("Test","Empty");
        }else {
            Log.e("Test","Not Empty");
            // The overlay becomes visible and its listeners are attached in the same onCreate
            // call, so it is never drawn here without them.
            fullAdLayout.setVisibility(View.VISIBLE);

            titleLayout.setOnClickListener(v -> {
                try {
                    // The URL is read at click time, so every click uses the current value of
                    // RemoteConfig.fullQurekaUrl rather than the value seen in onCreate.
                    final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.fullQurekaUrl));
                    // FLAG_ACTIVITY_NEW_TASK starts the browser in its own task instead of on top
                    // of this screen.
                    url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If that package is missing or cannot handle the URI, startActivity throws
                    // ActivityNotFoundException, and control moves to the chooser below.
                    url_inTryBrowser.setPackage("com.android.chrome");
                    try {
                        Log.d("TAG", "onClick: inTryBrowser");
                        startActivity(url_inTryBrowser);
                    } catch (ActivityNotFoundException inCatchBrowser) {
                        Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                        // This fallback has no empty-string check. An empty
                        // RemoteConfig.fullQurekaUrl only gets here if the value changed after
                        // onCreate attached the listener, because binding required it to be
                        // non-empty.
                        url_inTryBrowser.setPackage(null);
                        startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                    }
                } catch (Exception e) {
                    // Any other exception from parsing the URL or starting an activity ends in
                    // this toast instead of leaving the click handler.
                    Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                }
            });
            // interMainBannerLayout, descLayout and installLayout repeat the titleLayout handler
            // unchanged, so all four overlay parts open the same URL.
            interMainBannerLayout.setOnClickListener(v -> {
                try {
                    final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.fullQurekaUrl));
                    url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    url_inTryBrowser.setPackage("com.android.chrome");
                    try {
                        Log.d("TAG", "onClick: inTryBrowser");
                        startActivity(url_inTryBrowser);
                    } catch (ActivityNotFoundException inCatchBrowser) {
                        Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                        url_inTryBrowser.setPackage(null);
                        startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                }
            });
            descLayout.setOnClickListener(v -> {
                try {
                    final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.fullQurekaUrl));
                    url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    url_inTryBrowser.setPackage("com.android.chrome");
                    try {
                        Log.d("TAG", "onClick: inTryBrowser");
                        startActivity(url_inTryBrowser);
                    } catch (ActivityNotFoundException inCatchBrowser) {
                        Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                        url_inTryBrowser.setPackage(null);
                        startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                }
            });
            installLayout.setOnClickListener(v -> {
                try {
                    final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.fullQurekaUrl));
                    url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    url_inTryBrowser.setPackage("com.android.chrome");
                    try {
                        Log.d("TAG", "onClick: inTryBrowser");
                        startActivity(url_inTryBrowser);
                    } catch (ActivityNotFoundException inCatchBrowser) {
                        Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                        url_inTryBrowser.setPackage(null);
                        startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                }
            });


        }

        // This is bound whatever RemoteConfig.fullQurekaUrl holds. Closing only hides the overlay
        // and does not detach the listeners on its parts.
        closeAdLayout.setOnClickListener(v -> {
            fullAdLayout.setVisibility(View.GONE);
        });

        // game1, btn_three and btn_four each repeat inline the same steps as openGameLink, so any
        // change to how RemoteConfig.qurekaUrl is opened has to be made in every copy.
        CardView game1 = findViewById(R.id.game1);
        // Reads RemoteConfig.qurekaUrl when clicked and is bound regardless of its value. An empty
        // value is therefore handled only by the check inside the fallback.
        game1.setOnClickListener(view -> {
            try {
                final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.qurekaUrl));
                url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                url_inTryBrowser.setPackage("com.android.chrome");
                try {
                    Log.d("TAG", "onClick: inTryBrowser");
                    startActivity(url_inTryBrowser);
                } catch (ActivityNotFoundException inCatchBrowser) {
                    // Example: if RemoteConfig.qurekaUrl is "" and the pinned package is absent,
                    // startActivity throws, this test is true and the toast shows. With that
                    // package present, this line is never reached.
                    if (RemoteConfig.qurekaUrl.equals("")){
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }else {
                        Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                        url_inTryBrowser.setPackage(null);
                        startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                    }
                }
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
            }
        });

        // btn_one opens JUIghOp_StartActivity2 only when the interstitial callback runs. This
        // screen is not finished, so it stays beneath the new one.
        LinearLayout btnone =findViewById(R.id.btn_one);
        btnone.setOnClickListener(view -> {
            adManager.showInterstitialAd(this,()->{
                Intent intent = new Intent(JUIghOp_MainActivity3.this, JUIghOp_StartActivity2.class);
                startActivity(intent);
            });
        });

        LinearLayout btngame =findViewById(R.id.btn_game);
        btngame.setOnClickListener(view -> {
            // Same pattern as btn_one: Category starts only from inside the interstitial
            // callback.
            adManager.showInterstitialAd(this,()->{
                Intent intent = new Intent(JUIghOp_MainActivity3.this, Category.class);
                startActivity(intent);
            });
        });

        LinearLayout btnthree =findViewById(R.id.btn_three);
        // btn_three and btn_four run the same steps as game1 on the same RemoteConfig.qurekaUrl,
        // so all three buttons open one destination.
        btnthree.setOnClickListener(view -> {
            try {
                final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.qurekaUrl));
                url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                url_inTryBrowser.setPackage("com.android.chrome");
                try {
                    Log.d("TAG", "onClick: inTryBrowser");
                    startActivity(url_inTryBrowser);
                } catch (ActivityNotFoundException inCatchBrowser) {
                    if (RemoteConfig.qurekaUrl.equals("")){
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }else {
                        Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                        url_inTryBrowser.setPackage(null);
                        startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                    }
                }
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
            }
        });

        LinearLayout btnfour =findViewById(R.id.btn_four);
        btnfour.setOnClickListener(view -> {
            try {
                final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.qurekaUrl));
                url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                url_inTryBrowser.setPackage("com.android.chrome");
                try {
                    Log.d("TAG", "onClick: inTryBrowser");
                    startActivity(url_inTryBrowser);
                } catch (ActivityNotFoundException inCatchBrowser) {
                    if (RemoteConfig.qurekaUrl.equals("")){
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }else {
                        Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                        url_inTryBrowser.setPackage(null);
                        startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                    }
                }
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
            }
        });

        // privacy follows the btn_one pattern: PrivacyPolicy starts inside the interstitial
        // callback, and this screen is not finished.
        LinearLayout privacy =findViewById(R.id.privacy);
        privacy.setOnClickListener(view -> {
            adManager.showInterstitialAd(this,()->{
                Intent intent = new Intent(JUIghOp_MainActivity3.this, PrivacyPolicy.class);
                startActivity(intent);
            });
        });

        // clickView, nativeAdLayout and bannerLayout open RemoteConfig.qurekaAdUrl only if it is
        // non-empty when onCreate runs. Otherwise no click listener is attached to them here.
        if (RemoteConfig.qurekaAdUrl.equals("")){
            Log.e("Test","Empty");
        }else {
            Log.e("Test","Not Empty");
            // clickView sits inside nativeAdLayout, so a tap on clickView runs this listener and
            // not the one on its parent.
            clickView.setOnClickListener(view -> {
                try {
                    // The URL is read at click time, so a later change to RemoteConfig.qurekaAdUrl
                    // is picked up, though the decision to bind was made once above.
                    final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.qurekaAdUrl));
                    url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    url_inTryBrowser.setPackage("com.android.chrome");
                    try {
                        Log.d("TAG", "onClick: inTryBrowser");
                        startActivity(url_inTryBrowser);
                    } catch (ActivityNotFoundException inCatchBrowser) {
                        // There is no empty check here. Binding already required a non-empty
                        // value, and if the value later becomes empty it still goes to
                        // startActivity as it is.
                        Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                        url_inTryBrowser.setPackage(null);
                        startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                }
            });
            // Bound to the native-ad container that loadUnifiedAdWithFallback received, with the
            // same handler as clickView.
            nativeAdLayout.setOnClickListener(view -> {
                try {
                    final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.qurekaAdUrl));
                    url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    url_inTryBrowser.setPackage("com.android.chrome");
                    try {
                        Log.d("TAG", "onClick: inTryBrowser");
                        startActivity(url_inTryBrowser);
                    } catch (ActivityNotFoundException inCatchBrowser) {
                        Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                        url_inTryBrowser.setPackage(null);
                        startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                }
            });
            // bannerLayout is the qurekabanner view passed to loadBannerAdWithFallback, and it
            // gets the same handler as clickView.
            bannerLayout.setOnClickListener(view -> {
                try {
                    final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.qurekaAdUrl));
                    url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    url_inTryBrowser.setPackage("com.android.chrome");
                    try {
                        Log.d("TAG", "onClick: inTryBrowser");
                        startActivity(url_inTryBrowser);
                    } catch (ActivityNotFoundException inCatchBrowser) {
                        Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                        url_inTryBrowser.setPackage(null);
                        startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                    }
                } catch (Exception e) {
                    // Any failure in the banner handler shows this toast, and the click ends
                    // there.
                    Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                }
            });
        }



    }

    /**
     * Back starts JUIghOp_MainActivity2 after the interstitial callback and finishes this screen.
     */
    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so Back leaves this screen only through this
        // callback. If the callback never runs, the screen stays.
        adManager.showInterstitialAd(this,()->{
            Intent intent = new Intent(JUIghOp_MainActivity3.this, JUIghOp_MainActivity2.class);
            startActivity(intent);
            // Finishing after JUIghOp_MainActivity2 has been started removes this screen, so it is
            // not left under the new instance.
            finish();
        });
    }
}
