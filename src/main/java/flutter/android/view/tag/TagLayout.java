/*
 * A ViewGroup that asks a BaseAdapter for one view per item, rebuilds them all whenever the
 * adapter reports a change, and places them left to right, starting a new row when the next one
 * would pass the width. onMeasure and onLayout apply the same wrapping rule, so the measured
 * height matches where the children end up.
 */
package flutter.android.view.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Lays out one tag per adapter item in rows that wrap, and reports taps on a tag. Striping
 * adapters get alternating backgrounds.
 */
public class TagLayout extends ViewGroup {
    /**
     * Pixels left after each tag and between rows.
     */
    private static final int GAP = 8;
    private BaseAdapter adapter;
    private OnTagClickListener listener;
    private int tagCheckedMode;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }

        @Override
        public void onInvalidated() {
            reload();
        }
    };

    public TagLayout(Context context) { super(context); }

    public TagLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /** 0: tags are never shown as checked. */
    public void setTagCheckedMode(int mode) {
        this.tagCheckedMode = mode;
    }

    public void setAdapter(BaseAdapter adapter) {
        // The old adapter is unregistered first so its later changes no longer rebuild this
        // layout.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        reload();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    private void reload() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // No view is recycled: each reload passes null and asks for fresh views.
            final View tag = adapter.getView(i, null, this);
            // Only adapters implementing ItemStriping get a background, one color for even
            // positions and another for the rest.
            if (adapter instanceof ItemStriping)
                tag.setBackgroundColor(((ItemStriping) adapter).isEvenPosition(i) ? 0xFFE3E8F0 : 0xFFD0D8E4);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In any nonzero mode the tap toggles the selected state before the listener
                    // runs, so the listener sees the new state.
                    if (tagCheckedMode != 0) v.setSelected(!v.isSelected());
                    if (listener != null) listener.onTagClick(TagLayout.this, v, position);
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit every tag stays on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts a tag wider than the row alone on its own row instead of leaving
            // an empty one. E.g. width 100 and three 40-wide tags: x goes 0, 48, 96; 96 + 40 >
            // 100, so the third starts a row at y = rowHeight + 8.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + GAP;
            // The width includes the gap after the last tag of the widest row.
            width = Math.max(width, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l, x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + GAP;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
