/*
 * Stand-in for net.cachapa.expandablelayout.ExpandableLayout (the library is not served):
 * a FrameLayout that shows or hides its content, with the members the app calls.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) { this(context, null); }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(false);
    }

    public boolean isExpanded() { return expanded; }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // No animation here, unlike the library's.
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void toggle() { setExpanded(!expanded); }
}
