/*
 * Observable name and sequential-download flag: load sets both, rename sets the name, and each
 * setter notifies bindings under its own fixed property id so bound views read the getter again.
 */
package org.pridevex.libretorrent.ui.detailtorrent;

import androidx.databinding.BaseObservable;

/** The torrent options the info page edits: the name and sequential download. */
public class TorrentDetailOptions extends BaseObservable {
    private String name;
    private boolean sequentialDownload;

    public String getName() { return name; }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(11);
    }

    public boolean isSequentialDownload() { return sequentialDownload; }

    public void setSequentialDownload(boolean sequentialDownload) {
        this.sequentialDownload = sequentialDownload;
        notifyPropertyChanged(20);
    }
}
