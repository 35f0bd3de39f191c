/*
 * Holds the add screen's choices as an observable bean for data binding. Each setter stores its
 * value and then calls notifyPropertyChanged with a fixed property id, so bound views pick up the
 * change. startAfterAdd defaults to true and the other flags to false, while name and dirPath stay
 * null until the view model fills them.
 */
package org.pridevex.libretorrent.ui.addtorrent;

import androidx.databinding.BaseObservable;

/**
 * What the person chooses on the add screen: name, save folder, start at once, sequential
 * download, first and last pieces first and the folder's free space.
 */
public class AddTorrentParams extends BaseObservable {
    private String name;
    private String dirPath;
    /**
     * On by default; AddTorrentViewModel.add passes its negation to the Torrent constructor.
     */
    private boolean startAfterAdd = true;
    private boolean sequentialDownload;
    private boolean firstLastPiecesFirst;
    /**
     * Bytes usable in the chosen folder as File.getUsableSpace reports them; set by
     * AddTorrentViewModel.setDir.
     */
    private long freeSpace;

    public String getName() { return name; }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(11);
    }

    public String getDirPath() { return dirPath; }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
        notifyPropertyChanged(5);
    }

    public boolean isStartAfterAdd() { return startAfterAdd; }

    public void setStartAfterAdd(boolean startAfterAdd) {
        this.startAfterAdd = startAfterAdd;
        notifyPropertyChanged(9);
    }

    public boolean isSequentialDownload() { return sequentialDownload; }

    public void setSequentialDownload(boolean sequentialDownload) {
        this.sequentialDownload = sequentialDownload;
        notifyPropertyChanged(20);
    }

    public boolean isFirstLastPiecesFirst() { return firstLastPiecesFirst; }

    public void setFirstLastPiecesFirst(boolean firstLastPiecesFirst) {
        this.firstLastPiecesFirst = firstLastPiecesFirst;
        notifyPropertyChanged(22);
    }

    public long getFreeSpace() { return freeSpace; }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
        notifyPropertyChanged(24);
    }
}
