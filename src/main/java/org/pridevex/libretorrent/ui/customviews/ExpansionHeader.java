package org.pridevex.libretorrent.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The clickable header of an expandable part: shows an arrow that tells whether it is expanded. */
public class ExpansionHeader extends AppCompatTextView {
    public ExpansionHeader(Context context) { this(context, null); }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts collapsed, so the arrow points down until setExpanded(true) is called.
        setExpanded(false);
    }

    public void setExpanded(boolean expanded) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, expanded
                ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float, 0);
    }
}
