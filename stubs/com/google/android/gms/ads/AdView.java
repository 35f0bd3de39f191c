/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner view (AdView): a load reports "no fill" to the listener, on the main thread, later. */
public class AdView extends FrameLayout {
    private c_2 listener;

    public AdView(Context context) { super(context); }

    public void setAdUnitId(String id) { }

    public void setAdSize(f_2 size) { }

    public void setAdListener(c_2 listener) { this.listener = listener; }

    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.H(new k());
            }
        });
    }
}
