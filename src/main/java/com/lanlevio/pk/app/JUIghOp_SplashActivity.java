/*
 * Serves as the startup screen. It initialises the ad and push SDKs, shows a blocking notice when
 * there is no network, and fetches a remote JSON config whose first data entry fills the static
 * RemoteConfig fields. UrlDecryptor supplies the config address, and fetchData enqueues a
 * StringRequest by hand on a new RequestQueue. The screen moves on to JUIghOp_MainActivity, after
 * loading ads, only when the response's flag string is "true". Any other flag, a parse error or a
 * network error, which SplashErrorListener only logs, leaves the splash showing. onDestroy stops
 * the queue.
 */
package com.lanlevio.pk.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.ads.AdHelper;
import app.ads.ApiItem;
import app.ads.InterstitialAdManager;
import ads.UrlDecryptor;

import com.facebook.ads.AudienceNetworkAds;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

import appbase.CompatActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import adsdk.AdsManager;

import org.json.JSONArray;
import org.json.JSONObject;

import net.DefaultRetryPolicy;
import net.Request;
import net.RequestQueue;
import net.Response;

import toolbox.QueueFactory;
import toolbox.StringRequest;

public class JUIghOp_SplashActivity extends CompatActivity {

    /**
     * Created by fetchData and kept so that onDestroy can stop it. It stays null if decryption
     * throws before fetchData runs.
     */
    private RequestQueue queue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The second argument is null here, while MyApplication passes an AppStartupTask in its
        // own call.
        AdsManager.getInstance().initialize(this, null);

        OneSignal.initWithContext(JUIghOp_SplashActivity.this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");


        AudienceNetworkAds.initialize(this);

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the check below treats
        // that as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The config fetch further down still runs when offline. This dialog is only a notice the
        // user cannot dismiss.
        if (networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable()) {
             Dialog dialog = new Dialog(JUIghOp_SplashActivity.this);
            dialog.setContentView(R.layout.alert_dialog);
            // Neither an outside tap nor Back closes the dialog, so Try again is the only way out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
            Button tryAgain = dialog.findViewById(R.id.btn_try_again);
            tryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // recreate() runs onCreate again, which repeats the SDK setup, the network
                    // check and the fetch.
                    recreate();
                }
            });
            dialog.show();
        }


        // Any exception from decryption or request setup is printed and swallowed, so the splash
        // stays without navigating.
        try {
            String decrypted = UrlDecryptor.decrypt();
            Log.d("TEST", "decrypted:" + decrypted);
            fetchData(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a string request for the given link and hands it to a new queue. On success the
     * parsed config fills the RemoteConfig fields and the main screen opens.
     */
    public final void fetchData(String link) {
        queue = QueueFactory.newRequestQueue(JUIghOp_SplashActivity.this);
        Request stringRequest = new StringRequest(link, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    JSONArray jsonArray1 = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject singleItem = jsonArray1.getJSONObject(i);

                    }

                    // getString throws when flag is absent, and the catch below swallows that. Any
                    // value other than the exact string "true" skips the whole block.
                    if (jsonObject.getString("flag").equals("true")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        Gson gson = new Gson();
                        // The TypeToken subclass keeps the ArrayList<ApiItem> element type, so
                        // Gson builds ApiItem objects instead of generic maps.
                        Type type = new ApiItemListType().getType();
                        ArrayList<ApiItem> itemsArray = gson.fromJson(jsonArray.toString(), type);


                        // Only index 0 is read. An empty data array throws
                        // IndexOutOfBoundsException here, which the catch below absorbs, and no
                        // navigation happens.
                        Log.e("qureka", "onResponse: * * *  " + itemsArray.get(0).getQurekaUrl());
                        Log.e("AddID", "onResponse: * * *  " + itemsArray.get(0).getBannerId());
                        Log.e("AddID", "onResponse: * * *  " + itemsArray.get(0).getInterstitialId());
                        Log.e("AddID", "onResponse: * * *  " + itemsArray.get(0).getAppOpenId());
                        Log.e("AddID", "onResponse: * * *  " + "Native" + itemsArray.get(0).getNativeId());

                        RemoteConfig.interstitialAdUnitId = itemsArray.get(0).getBannerId();
                        RemoteConfig.bannerAdUnitId = itemsArray.get(0).getSponsorId();
                        RemoteConfig.nativeAdUnitId = itemsArray.get(0).getNativeId();
                        RemoteConfig.appId = itemsArray.get(0).getAppId();
                        RemoteConfig.qurekaUrl = itemsArray.get(0).getQurekaUrl();
                        RemoteConfig.fbInterstitialId = itemsArray.get(0).getFbBannerId();
                        RemoteConfig.fbNativeId = itemsArray.get(0).getFbInterstitialId();
                        RemoteConfig.fbBannerId = itemsArray.get(0).getFbNativeId();
                        RemoteConfig.qurekaAdUrl = itemsArray.get(0).getAppOpenId();
                        RemoteConfig.adStatus = itemsArray.get(0).getAdStatus();
                        RemoteConfig.fullQurekaUrl = itemsArray.get(0).getAdType();
                        RemoteConfig.startupAdStatus = itemsArray.get(0).getStartupAdStatus();
                        // A non-numeric interval makes parseInt throw before navigation, so the
                        // splash stays on screen.
                        RemoteConfig.adInterval = Integer.parseInt(itemsArray.get(0).getAdInterval());

                        Log.e("AddID", "onResponse: * * *  " + "startupNative " + itemsArray.get(0).getStartupNativeId());

                        Log.e("qureka", RemoteConfig.qurekaUrl);
                        Log.e("AppID", RemoteConfig.appId);


                        // Ads load only after RemoteConfig is filled, so any IDs the loaders take
                        // from it are already set.
                        AdHelper.loadInterstitialAd(JUIghOp_SplashActivity.this);
                        InterstitialAdManager.load(JUIghOp_SplashActivity.this);

                        startActivity(new Intent(JUIghOp_SplashActivity.this, JUIghOp_MainActivity.class));
                        // finish removes the splash, so Back from the main screen does not return
                        // here.
                        finish();

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        }, new SplashErrorListener());
        // 120000 ms is a two-minute timeout, set before a dispatcher can take the request.
        stringRequest.retryPolicy = new DefaultRetryPolicy(120000, 2);
        // The request is enqueued by hand. It is linked to the queue, registered in
        // currentRequests under that set's lock, numbered, marked, announced and routed.
        stringRequest.requestQueue = queue;
        // Dispatcher threads also touch currentRequests, so it is changed only while holding its
        // monitor.
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(stringRequest);
        }
        // Each request gets a distinct, increasing number from the queue's shared atomic counter.
        stringRequest.sequence = queue.sequenceGenerator.incrementAndGet();
        stringRequest.addMarker("add-to-queue");
        queue.sendRequestEvent(stringRequest, 0);
        // With shouldCache false the request goes straight to the network queue. Otherwise it goes
        // through the cache queue first.
        if (!stringRequest.shouldCache) {
            queue.networkQueue.add(stringRequest);
        } else {
            queue.cacheQueue.add(stringRequest);
        }
    }

    /** Stops this screen's queue, whose dispatcher threads would otherwise outlive it. */
    @Override
    protected void onDestroy() {
        // queue is null when fetchData never ran, for example after a decryption failure.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }
}
