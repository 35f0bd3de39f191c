/*
 * Abstract data-binding base for one tracker row that keeps three TextViews, which
 * ItemTrackersListBinding fills from its url, status and message ids.
 */
package com.free.all.movie.download.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTrackerItemBinding extends ViewDataBinding {
    // fields
    public final android.widget.TextView messageText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView urlText;

    /**
     * The parameter order is message, status, url, which is the reverse of their slot numbers in
     * ItemTrackersListBinding, so callers must not pass them in slot order.
     */
    protected AbstractTrackerItemBinding(Object androidxDatabindingDatabindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView messageText
        , android.widget.TextView statusText
        , android.widget.TextView urlText
    ) {
        super(androidxDatabindingDatabindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.statusText = statusText;
        this.urlText = urlText;
    }
}
