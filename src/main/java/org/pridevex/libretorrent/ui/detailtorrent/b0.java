package org.pridevex.libretorrent.ui.detailtorrent;

import androidx.databinding.BaseObservable;

/** The torrent options the info page edits: the name (f) and sequential download (i/m). */
public class b0 extends BaseObservable {
    private String name;
    private boolean sequentialDownload;

    public String f() { return name; }

    public void l(String name) {
        this.name = name;
        notifyPropertyChanged(11);
    }

    public boolean i() { return sequentialDownload; }

    public void m(boolean sequentialDownload) {
        this.sequentialDownload = sequentialDownload;
        notifyPropertyChanged(20);
    }
}
