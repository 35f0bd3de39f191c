/*
 * Sets the refresh spinner's colours to the app's accent colour when the view is constructed, so
 * layouts get it without extra code.
 */
package org.pridevex.libretorrent.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A SwipeRefreshLayout in the app's accent colour. */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Delegates so that the colour is set in one place for both constructors.
     */
    public ThemedSwipeRefreshLayout(Context context) { this(context, null); }

    public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(com.free.all.movie.download.R.color.colorAccent);
    }
}
