/*
 * Wraps a transparent, title-less dialog that shows a progress spinner as a loading overlay on the
 * given activity. The dialog is built once in the constructor and can be shown and dismissed
 * repeatedly. Both show and dismiss check isShowing first, so a second call in a row does nothing.
 */
package com.free.all.movie.download.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.free.all.movie.download.R;

public class LoadingIndicator {
    Dialog dialog;
    Activity activity;
    AppConfig appConfig = AppConfig.getInstance();
    FrameLayout container;
    ProgressBar progressBar;
    public LoadingIndicator(final Activity activity)
    {
        this.activity = activity;
        this.dialog = new Dialog(activity, R.style.Theme_Transparent);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.loading);
        // The dialog is not cancelable, so the back button does not close it; only dismiss does.
        this.dialog.setCancelable(false);
        container = dialog.findViewById(R.id.main_linear);
        progressBar = dialog.findViewById(R.id.progressBar);
        // Sizes scale the screen width against 1280: at the default 720 width the box is
        // 720*300/1280 = 168 px and the spinner 56 px.
        int size = appConfig.screenWidth*300/1280;
        container.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        int progressSize = appConfig.screenWidth*100/1280;
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(progressSize, progressSize, Gravity.CENTER));
    }
    public void dismiss()
    {
        if(dialog!=null && dialog.isShowing())
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // An exception thrown during dismiss is printed rather than passed on, so callers
                // never see it.
                e.printStackTrace();
            }
    }
    public void show()
    {
        try {
            if(dialog!=null && !dialog.isShowing())
            {
                dialog.show();
            }
        }catch (Exception e)
        {
            // An exception thrown during show is printed rather than passed on, so the overlay may
            // simply not appear.
            e.printStackTrace();
        }
    }
}
