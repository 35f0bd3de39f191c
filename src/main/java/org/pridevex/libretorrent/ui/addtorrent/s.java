package org.pridevex.libretorrent.ui.addtorrent;

import androidx.databinding.BaseObservable;

/**
 * What the person chooses on the add screen: name (h/r), save folder (e), start at once (l/q),
 * sequential download (m/s), first and last pieces first (n/u) and the folder's free space (j).
 */
public class s extends BaseObservable {
    private String name;
    private String dirPath;
    private boolean startAfterAdd = true;
    private boolean sequentialDownload;
    private boolean firstLastPiecesFirst;
    private long freeSpace;

    public String h() { return name; }

    public void r(String name) {
        this.name = name;
        notifyPropertyChanged(11);
    }

    public String e() { return dirPath; }

    public void p(String dirPath) {
        this.dirPath = dirPath;
        notifyPropertyChanged(5);
    }

    public boolean l() { return startAfterAdd; }

    public void q(boolean startAfterAdd) {
        this.startAfterAdd = startAfterAdd;
        notifyPropertyChanged(9);
    }

    public boolean m() { return sequentialDownload; }

    public void s(boolean sequentialDownload) {
        this.sequentialDownload = sequentialDownload;
        notifyPropertyChanged(20);
    }

    public boolean n() { return firstLastPiecesFirst; }

    public void u(boolean firstLastPiecesFirst) {
        this.firstLastPiecesFirst = firstLastPiecesFirst;
        notifyPropertyChanged(22);
    }

    public long j() { return freeSpace; }

    public void o(long freeSpace) {
        this.freeSpace = freeSpace;
        notifyPropertyChanged(24);
    }
}
