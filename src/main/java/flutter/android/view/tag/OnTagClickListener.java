/*
 * Told of a tap: the layout, the tapped view and its position.
 */
package flutter.android.view.tag;

import android.view.View;

public interface OnTagClickListener {
    void onTagClick(TagLayout parent, View view, int position);
}
