/*
 * Collects the views of a torrent detail layout: labels for name, hash, size, file count, dates,
 * save path, comment and free space, plus row containers, two image views and a checkbox. Several
 * labels come in two fields, such as name and name1. It also holds the DetailTorrentViewModel the
 * screen shows. Every view is fixed once through the constructor, while setDetail is abstract and
 * left to a subclass.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TorrentDetailBinding extends ViewDataBinding {
    /**
     * Not set by the constructor; it remains null until a subclass assigns it.
     */
    protected org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel detail;
    public final TextView comment;
    public final TextView createDate;
    public final TextView createDate1;
    public final TextView dateAdded;
    public final TextView dateAdded1;
    /**
     * Two image views sit among the labels; this class attaches no click handling to them.
     */
    public final ImageView editNameButton;
    public final TextView fileCount;
    public final TextView fileCount1;
    public final ImageView folderChooserButton;
    public final TextView freeSpace;
    public final TextView hashSum;
    public final TextView hashSum1;
    public final TextView headerComment;
    public final TextView headerTorrentCreatedInProgram;
    /**
     * Five LinearLayout containers group the rows; they are stored like the other views, and this
     * class sets no visibility on them.
     */
    public final LinearLayout layoutCreateDate;
    public final LinearLayout layoutTorrentAdded;
    public final LinearLayout layoutTorrentComment;
    public final LinearLayout layoutTorrentCreatedInProgram;
    public final LinearLayout layoutTorrentSizeAndCount;
    public final TextView name;
    public final TextView name1;
    public final TextView savePath;
    public final TextView savePath1;
    /**
     * The only CheckBox in the layout; this class does not set its checked state.
     */
    public final CheckBox sequentialDownload;
    public final TextView size;
    public final TextView size1;
    public final TextView torrentCreatedInProgram;

    /**
     * Takes 27 views in a fixed order that must match the caller's arguments. Neighbours of the
     * same type, such as name and name1, could be swapped without a compile error.
     */
    protected TorrentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView comment, TextView createDate, TextView createDate1, TextView dateAdded, TextView dateAdded1, ImageView editNameButton, TextView fileCount, TextView fileCount1, ImageView folderChooserButton, TextView freeSpace, TextView hashSum, TextView hashSum1, TextView headerComment, TextView headerTorrentCreatedInProgram, LinearLayout layoutCreateDate, LinearLayout layoutTorrentAdded, LinearLayout layoutTorrentComment, LinearLayout layoutTorrentCreatedInProgram, LinearLayout layoutTorrentSizeAndCount, TextView name, TextView name1, TextView savePath, TextView savePath1, CheckBox sequentialDownload, TextView size, TextView size1, TextView torrentCreatedInProgram) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.createDate = createDate;
        this.createDate1 = createDate1;
        this.dateAdded = dateAdded;
        this.dateAdded1 = dateAdded1;
        this.editNameButton = editNameButton;
        this.fileCount = fileCount;
        this.fileCount1 = fileCount1;
        this.folderChooserButton = folderChooserButton;
        this.freeSpace = freeSpace;
        this.hashSum = hashSum;
        this.hashSum1 = hashSum1;
        this.headerComment = headerComment;
        this.headerTorrentCreatedInProgram = headerTorrentCreatedInProgram;
        this.layoutCreateDate = layoutCreateDate;
        this.layoutTorrentAdded = layoutTorrentAdded;
        this.layoutTorrentComment = layoutTorrentComment;
        this.layoutTorrentCreatedInProgram = layoutTorrentCreatedInProgram;
        this.layoutTorrentSizeAndCount = layoutTorrentSizeAndCount;
        this.name = name;
        this.name1 = name1;
        this.savePath = savePath;
        this.savePath1 = savePath1;
        this.sequentialDownload = sequentialDownload;
        this.size = size;
        this.size1 = size1;
        this.torrentCreatedInProgram = torrentCreatedInProgram;
    }

    /**
     * Abstract, so the subclass decides how the model is stored and how the views are refreshed.
     */
    public abstract void setDetail(org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel detail);
}
