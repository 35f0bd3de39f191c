package org.pridevex.libretorrent.ui.createtorrent;

import androidx.databinding.BaseObservable;

/**
 * What a new torrent is built from: the source path (j), the files to skip (e/q), trackers (l/y),
 * web seeds (m/z), comment (k/w), private (n/r), sequential download (o/t) and start seeding (p/x).
 */
public class t extends BaseObservable {
    private String path;
    private String skipFiles;
    private String trackerUrls;
    private String webSeedUrls;
    private String comments;
    private boolean privateTorrent;
    private boolean sequential;
    private boolean startSeed;

    public String j() { return path; }

    public void i(String path) {
        this.path = path;
        notifyPropertyChanged(19);
    }

    public String e() { return skipFiles; }

    public void q(String skipFiles) {
        this.skipFiles = skipFiles;
        notifyPropertyChanged(3);
    }

    public String l() { return trackerUrls; }

    public void y(String trackerUrls) {
        this.trackerUrls = trackerUrls;
        notifyPropertyChanged(27);
    }

    public String m() { return webSeedUrls; }

    public void z(String webSeedUrls) {
        this.webSeedUrls = webSeedUrls;
        notifyPropertyChanged(30);
    }

    public String k() { return comments; }

    public void w(String comments) {
        this.comments = comments;
        notifyPropertyChanged(21);
    }

    public boolean n() { return privateTorrent; }

    public void r(boolean privateTorrent) {
        this.privateTorrent = privateTorrent;
        notifyPropertyChanged(13);
    }

    public boolean o() { return sequential; }

    public void t(boolean sequential) {
        this.sequential = sequential;
        notifyPropertyChanged(16);
    }

    public boolean p() { return startSeed; }

    public void x(boolean startSeed) {
        this.startSeed = startSeed;
        notifyPropertyChanged(23);
    }
}
