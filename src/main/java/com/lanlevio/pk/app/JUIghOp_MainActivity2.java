/*
 * Builds the second screen from activity_main2. It finds the native-ad and banner views, asks
 * AdHelper's static loaders to fill them, and puts fixed drawables on the overlay images. Two
 * RemoteConfig strings are checked once in onCreate to decide which views get click listeners.
 * Each such listener builds an ACTION_VIEW intent from the matching RemoteConfig field when it
 * fires, tries the com.android.chrome package first, falls back to a chooser, and turns any other
 * failure into a short toast. Leaving the screen, forward or back, goes through
 * adManager.showInterstitialAd, and the next activity starts only inside its callback, so no
 * navigation happens unless that callback runs.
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

import appbase.CompatActivity;

import app.ads.AdHelper;

/**
 * Second screen of the flow. It sets up the ad slots, an optional full-screen overlay and the links
 * driven by RemoteConfig.fullQurekaUrl, RemoteConfig.qurekaUrl and RemoteConfig.qurekaAdUrl. It
 * moves on to JUIghOp_MainActivity3 through an interstitial.
 */
public class JUIghOp_MainActivity2 extends CompatActivity {

    public static final int ZERO = 0;

    /**
     * One AdHelper per activity instance. Both the start button and onBackPressed go through it,
     * while the ad loads in onCreate use AdHelper's static methods and do not touch this field.
     */
    public AdHelper adManager = new AdHelper();

    /**
     * These are assigned in onCreate from activity_main2 and stay null until setContentView and
     * the lookups have run, so no code may use them before onCreate.
     */
    public LinearLayout bannerLayout, nativeAdLayout,fullAdLayout,closeAdLayout;
    public ImageView adIconImage,interBannerImage;
    /**
     * These are the four clickable parts of the full-screen overlay. They only get listeners when
     * RemoteConfig.fullQurekaUrl is non-empty at onCreate.
     */
    public RelativeLayout titleLayout,interMainBannerLayout,descLayout,installLayout;
    /**
     * clickView lives inside the included qurekanative block, so it is looked up through that
     * block rather than from the activity root.
     */
    public View clickView;

    /**
     * Order matters here: setContentView must come before every findViewById, and each view must
     * be found before it gets a background or a listener. The listeners read the fields when a
     * click happens, not when they are attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // The same qurekabanner id is looked up again in the banner call below, so bannerLayout
        // and that argument refer to the same view.
        bannerLayout = findViewById(R.id.qurekabanner);

        // The root of the included native-ad layout. The next three lookups are scoped to it, so
        // nativead, clickqu and quimgs resolve inside this block.
        View bindingNative = findViewById(R.id.qurekanative);

        nativeAdLayout = bindingNative.findViewById(R.id.nativead);
        clickView = bindingNative.findViewById(R.id.clickqu);
        View mediaImageview = bindingNative.findViewById(R.id.quimgs);
        // Gives the media slot the native1 art before loadUnifiedAdWithFallback runs below.
        mediaImageview.setBackgroundResource(R.drawable.native1);

        // This must run after nativeAdLayout has been found, since that view is passed in. What
        // gets placed there is decided inside AdHelper.
        AdHelper.loadUnifiedAdWithFallback(this,nativeAdLayout);
        // Two containers are passed, rel_banr and qurekabanner. Which one is filled, and with
        // what, is decided inside AdHelper.
        AdHelper.loadBannerAdWithFallback(this,findViewById(R.id.rel_banr),findViewById(R.id.qurekabanner));


        // fullAdLayout is only ever set VISIBLE or GONE in this class, so its starting visibility
        // comes from the layout file.
        fullAdLayout=findViewById(R.id.fullqureka);
        closeAdLayout=findViewById(R.id.lay_close_ad);
        titleLayout = findViewById(R.id.lay_title);
        interMainBannerLayout = findViewById(R.id.lay_inter_main_banner);
        descLayout = findViewById(R.id.lay_desc);
        installLayout = findViewById(R.id.lay_install);
        adIconImage = findViewById(R.id.iv_ad_icon);
        interBannerImage = findViewById(R.id.iv_inter_main_banner);
        // Both overlay images get the same inter04 drawable. JUIghOp_MainActivity3 does the same
        // with inter03.
        adIconImage.setBackgroundResource(R.drawable.inter04);
        interBannerImage.setBackgroundResource(R.drawable.inter04);



        // Whether the overlay shows, and whether its four parts get click listeners, is decided
        // once here. If RemoteConfig.fullQurekaUrl is empty, the overlay keeps its layout
        // visibility and its parts stay without listeners, and a later change to
        // RemoteConfig.fullQurekaUrl does not bring it back.
        if(RemoteConfig.fullQurekaUrl.equals("")){
            // This branch only logs, under tag Test at error level as in the other branch, so the
            // outcome can be read from logcat.
            Log.e("Test","Empty");
        }else {
            Log.e("Test","Not Empty");
            fullAdLayout.setVisibility(View.VISIBLE);

            titleLayout.setOnClickListener(v -> {
                try {
                    // The URL is read when the click happens, not when onCreate runs, so each
                    // click uses the current value of RemoteConfig.fullQurekaUrl.
                    final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.fullQurekaUrl));
                    // FLAG_ACTIVITY_NEW_TASK starts the browser in its own task instead of on top
                    // of this activity's stack.
                    url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Pinning the package makes startActivity throw ActivityNotFoundException when
                    // that package cannot handle the URI, and that exception is what leads to the
                    // chooser fallback.
                    url_inTryBrowser.setPackage("com.android.chrome");
                    try {
                        Log.d("TAG", "onClick: inTryBrowser");
                        startActivity(url_inTryBrowser);
                    } catch (ActivityNotFoundException inCatchBrowser) {
                        Log.e("TAG", "onClick: in inCatchBrowser", inCatchBrowser);
                        // Clearing the package lets every app that handles ACTION_VIEW for this
                        // URI appear in the chooser.
                        url_inTryBrowser.setPackage(null);
                        // If starting the chooser throws as well, the outer catch below shows the
                        // toast.
                        startActivity(Intent.createChooser(url_inTryBrowser, "Select Browser"));
                    }
                } catch (Exception e) {
                    // Any other exception from parsing the URL or starting an activity ends here,
                    // instead of leaving the click handler.
                    Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                }
            });
            // interMainBannerLayout, descLayout and installLayout repeat the titleLayout handler
            // step for step, so a change to one must be copied to all four.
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
        // and leaves the listeners on its parts attached.
        closeAdLayout.setOnClickListener(v -> {
            fullAdLayout.setVisibility(View.GONE);
        });

        // The start button only asks for the interstitial. JUIghOp_MainActivity3 is started inside
        // the callback, and unlike onBackPressed, this activity is not finished here.
        LinearLayout start =findViewById(R.id.start);
        start.setOnClickListener(view -> {
            adManager.showInterstitialAd(this,()->{
                Intent intent = new Intent(JUIghOp_MainActivity2.this, JUIghOp_MainActivity3.class);
                startActivity(intent);
            });
        });

        // qur2 opens RemoteConfig.qurekaUrl. Unlike the overlay and ad views, it is bound whatever
        // that value holds.
        CardView qur2 = findViewById(R.id.qur2);
        qur2.setOnClickListener(view -> {
            try {
                final Intent url_inTryBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.qurekaUrl));
                url_inTryBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                url_inTryBrowser.setPackage("com.android.chrome");
                try {
                    Log.d("TAG", "onClick: inTryBrowser");
                    startActivity(url_inTryBrowser);
                } catch (ActivityNotFoundException inCatchBrowser) {
                    // The empty check for RemoteConfig.qurekaUrl runs only in this fallback. When
                    // the com.android.chrome package is present, the intent is started even with an
                    // empty value.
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

        LinearLayout share = findViewById(R.id.share);
        share.setOnClickListener(view -> {
            // ACTION_SEND with type text/plain. The subject and body travel as extras, and a
            // chooser is always shown so the user picks the target app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            // The message is built as blank line, recommendation, blank line, store link, blank
            // line, and the result is sent as EXTRA_TEXT.
            String shareMessage= "\nLet me recommend you this application\n\n";
            // The store link is built from the fixed id com.lanlevio.pk.app, not read from the running
            // package, so it has to be edited by hand if the application id changes.
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.lanlevio.pk.app" +"\n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(sendIntent, "choose one"));

        });
        // clickView, nativeAdLayout and bannerLayout open RemoteConfig.qurekaAdUrl only if it is
        // non-empty when onCreate runs. Otherwise they get no click listener here.
        if (RemoteConfig.qurekaAdUrl.equals("")){
            Log.e("Test","Empty");
        }else {
            Log.e("Test","Not Empty");
            // Same handler shape as the overlay parts, but it reads RemoteConfig.qurekaAdUrl when
            // clicked. nativeAdLayout and bannerLayout below repeat it.
            clickView.setOnClickListener(view -> {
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
            // clickView sits inside nativeAdLayout, so a tap on clickView is handled by
            // clickView's own listener and does not also fire this one.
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
            // bannerLayout is the same qurekabanner view handed to loadBannerAdWithFallback, so
            // this listener is on the container AdHelper may fill.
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
                    Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                }
            });
        }



    }

    /**
     * Back starts JUIghOp_MainActivity once the interstitial callback runs, and finishes this
     * activity.
     */
    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so Back does nothing on its own. Leaving the screen
        // depends on the interstitial callback running.
        adManager.showInterstitialAd(this,()->{
            Intent intent = new Intent(JUIghOp_MainActivity2.this, JUIghOp_MainActivity.class);
            startActivity(intent);
            // Finishing after startActivity keeps this screen from staying under the new
            // JUIghOp_MainActivity.
            finish();
        });

    }

}
