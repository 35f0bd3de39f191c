/*
 * Holds the widgets of an expandable comment section: a header, an ExpandableLayout, two dividers,
 * a title text and a text input inside a TextInputLayout. Subclasses pass these widgets through
 * the protected constructor and own the mComment value, which this class declares but never reads
 * or writes.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommentExpansionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText commentInput;
    @NonNull
    public final android.widget.TextView expansionTitle;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final net.cachapa.expandablelayout.ExpandableLayout expandableLayout;
    @NonNull
    public final org.pridevex.libretorrent.ui.customviews.ExpansionHeader expansionHeader;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout commentLayout;
    /**
     * Starts null; only subclass code, such as a comment setter, stores into it.
     */
    protected String mComment;

    /**
     * divider1 and divider2 are adjacent plain View parameters, so passing them swapped compiles
     * and binds each field to the other line.
     */
    protected CommentExpansionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText commentInput, android.widget.TextView expansionTitle, android.view.View divider1, android.view.View divider2, net.cachapa.expandablelayout.ExpandableLayout expandableLayout, org.pridevex.libretorrent.ui.customviews.ExpansionHeader expansionHeader, com.google.android.material.textfield.TextInputLayout commentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput;
        this.expansionTitle = expansionTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader;
        this.commentLayout = commentLayout;
    }
}
