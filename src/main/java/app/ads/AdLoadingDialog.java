/*
 * Keeps one static Dialog that shows ads_dialog3 while an ad loads. showDialog dismisses any
 * earlier dialog before it creates a new one that cannot be cancelled, and scheduleDialogHide
 * dismisses the current dialog 5000 ms after it is called, if it is still showing.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.lanlevio.pk.app.R;

public final class AdLoadingDialog {
    public static Dialog dialog;

    public static void showDialog(Activity activity) {
        System.out.println("Show");
        // Dismissing the previous dialog first keeps at most one of these dialogs open.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new Dialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.ads_dialog3, null);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // Showing a dialog on an activity that is finishing is skipped.
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public static void hideDialog() {
        System.out.println("Hide");
    }

    public static void scheduleDialogHide() {
        // The delayed dismissal runs on the calling thread's looper, so the caller needs one.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.out.println("Hide");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, 5000);

    }
}
