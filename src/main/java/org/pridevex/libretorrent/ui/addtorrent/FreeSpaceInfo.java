package org.pridevex.libretorrent.ui.addtorrent;

import androidx.databinding.BaseObservable;

/** The free space of the chosen save folder, in bytes. */
public class FreeSpaceInfo extends BaseObservable {
    private long freeSpace;

    public long getFreeSpace() { return freeSpace; }

    /**
     * setDir sets this along with AddTorrentParams' copy, using the same folder.
     */
    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
        notifyPropertyChanged(24);
    }
}
