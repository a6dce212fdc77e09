/*
 * Opens the URL passed in the "v_path" extra through an ACTION_VIEW intent that is configured by
 * hand with Custom Tabs extras and pinned to one browser package. onCreate makes the window
 * fullscreen and sets the layout, then adds the URL-bar, title, session, instant-app,
 * toolbar-colour and share-state extras. Finally it starts the intent.
 */
package com.lanlevio.pk.app.gamedata;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import appbase.CompatActivity;

import com.lanlevio.pk.app.R;

import contentutil.ContextHelper;

import customtabs.ColorSchemeBuilder;
import customtabs.TabIntent;

import osutil.BundleHelper;

public class WebActivity extends CompatActivity
{
    public WebView webView;



    @Override
    public final void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.weblayout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent in = new Intent(Intent.ACTION_VIEW);

        ColorSchemeBuilder intentbuilder = new ColorSchemeBuilder();

        // OR-ing with 0xff000000 forces the alpha byte to fully opaque, so for example 0x00123456
        // becomes 0xff123456.
        intentbuilder.toolbarColor = (ContextHelper.getColor(this, R.color.purple_200) | 0xff000000);
        in.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
        in.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);


        webView = findViewById(R.id.webView);

        String loaded = getIntent().getStringExtra("v_path");
        Uri uri = Uri.parse(loaded);
        // The session key is added with a null binder only when it is absent, so the intent always
        // carries that key.
        if(!in.hasExtra("android.support.customtabs.extra.SESSION"))
        {
            Bundle bd = new Bundle();
            BundleHelper.putBinder(bd, "android.support.customtabs.extra.SESSION", null);
            in.putExtras(bd);
        }
        in.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer clr = intentbuilder.toolbarColor;
        Bundle bundle = new Bundle();
        if(clr != null)
        {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", clr);
        }

        in.putExtras(bundle);
        in.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        TabIntent tabIntent = new TabIntent(in);
        Uri urlf = Uri.parse(String.valueOf(uri));
        // setPackage limits resolution to that single package, and startActivity throws
        // ActivityNotFoundException if it is not installed.
        tabIntent.intent.setPackage("com.android.chrome");
        tabIntent.intent.setData(urlf);
        // A null options bundle starts the activity with default transitions.
        ContextHelper.ActivityStarter.startActivity(this, tabIntent.intent, null);

    }



    /**
     * This override only defers to the default back behaviour.
     */
    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }

}
