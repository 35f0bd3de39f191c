/* Stand-in for the Google Mobile Ads SDK no ad is ever filled. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The media view of a native ad. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setMediaContent(Object content) { }
}
