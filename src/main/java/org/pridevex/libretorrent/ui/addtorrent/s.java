package org.pridevex.libretorrent.ui.addtorrent;

import androidx.databinding.BaseObservable;

/**
 * What the person chooses on the add screen: name (h/r), save folder (e), start at once (l/q),
 * sequential download (m/s), ignore the free space (n/u) and the folder's free space (j).
 */
public class s extends BaseObservable {
    private String name;
    private String dirPath;
    private boolean startAfterAdd = true;
    private boolean sequentialDownload;
    private boolean ignoreFreeSpace;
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

    public boolean n() { return ignoreFreeSpace; }

    public void u(boolean ignoreFreeSpace) {
        this.ignoreFreeSpace = ignoreFreeSpace;
        notifyPropertyChanged(22);
    }

    public long j() { return freeSpace; }

    public void o(long freeSpace) {
        this.freeSpace = freeSpace;
        notifyPropertyChanged(24);
    }
}
