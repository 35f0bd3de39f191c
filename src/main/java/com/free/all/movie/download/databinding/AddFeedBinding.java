/*
 * Declares the view references of a feed-entry form: URL, name and filter text fields with their
 * layouts, a regex checkbox, auto-start and sequential checkboxes, a folder chooser button, a
 * header line and an expandable options panel. A concrete subclass supplies the views to the
 * constructor and implements setViewModel, which stores the AddFeedViewModel that bound
 * expressions read.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.pridevex.libretorrent.ui.addfeed.AddFeedViewModel;

public abstract class AddFeedBinding extends ViewDataBinding {

    public final CheckBox checkBoxAutoStart;

    public final ImageButton folderChooserButton;

    public final View headerLine;

    public final CheckBox checkBoxSequential;

    public final ExpandableLayout expandableOptions;

    public final TextInputEditText filterEdit;
    public final TextInputLayout filterLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout urlLayout;
    public final TextInputEditText nameEdit;
    public final TextInputEditText urlEdit;
    public final CheckBox regexCheckBox;

    /**
     * Holds the model that setViewModel receives; it stays null until that call is made.
     */
    protected AddFeedViewModel viewModel;

    /**
     * Subclasses pass the views in this exact positional order, which differs from the field
     * declaration order, so a swapped argument of the same type would compile but bind the wrong
     * widget.
     */
    protected AddFeedBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBoxAutoStart, ImageButton folderChooserButton, View headerLine, CheckBox checkBoxSequential, ExpandableLayout expandableOptions, TextInputEditText filterEdit, TextInputLayout filterLayout, TextInputLayout nameLayout, TextInputLayout urlLayout, TextInputEditText nameEdit, TextInputEditText urlEdit, CheckBox regexCheckBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBoxAutoStart = checkBoxAutoStart;
        this.folderChooserButton = folderChooserButton;
        this.headerLine = headerLine;
        this.checkBoxSequential = checkBoxSequential;
        this.expandableOptions = expandableOptions;
        this.filterEdit = filterEdit;
        this.filterLayout = filterLayout;
        this.nameLayout = nameLayout;
        this.urlLayout = urlLayout;
        this.nameEdit = nameEdit;
        this.urlEdit = urlEdit;
        this.regexCheckBox = regexCheckBox;
    }

    /**
     * Implementations are expected to store the model in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(AddFeedViewModel viewModel);
}
