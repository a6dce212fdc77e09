/*
 * Shows a closing screen. A tap on the thanks layout, or a four-second timer, finishes every
 * activity in this task and ends the process.
 */
package com.lanlevio.pk.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import appbase.CompatActivity;

public class Thank extends CompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank);

        // new Handler() binds to the current thread's looper, which here is the main thread.
        Handler handler = new Handler();
        RelativeLayout relativeLayout = findViewById(R.id.thanks);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Thank.this.finish();
                Thank.this.finishAffinity();
                // System.exit(0) ends the whole process after the activities are finished.
                System.exit(0);
            }
        });

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Thank.this.finish();
                finishAffinity();
                System.exit(0);
            }
        }, 4000);

    }


}
