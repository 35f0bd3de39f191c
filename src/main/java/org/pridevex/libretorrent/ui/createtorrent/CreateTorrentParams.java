/*
 * Holds the create form's input as an observable bean for two-way data binding. Each setter stores
 * its value and then calls notifyPropertyChanged with its property id, so bound views refresh.
 * CreateTorrentViewModel reads every field on its worker when a build starts. All strings start
 * null and all flags start false.
 */
package org.pridevex.libretorrent.ui.createtorrent;

import androidx.databinding.BaseObservable;

/**
 * What a new torrent is built from: the source path, the files to skip, trackers, web seeds,
 * comment, private, sequential download and start seeding.
 */
public class CreateTorrentParams extends BaseObservable {
    /**
     * Backs getSourcePath and setSourcePath; the dialog's chooser results and the bound text field
     * both write it.
     */
    private String path;
    /**
     * Handed unparsed to TorrentBuilder.skipFiles.
     */
    private String skipFiles;
    /**
     * Kept as raw text and turned into a URL list by TorrentBuilder.urls at build time; web seeds
     * are handled the same way.
     */
    private String trackerUrls;
    private String webSeedUrls;
    private String comments;
    private boolean privateTorrent;
    /**
     * Read only when startSeed is set, for the torrent added after the build.
     */
    private boolean sequential;
    /**
     * When set, the finished .torrent is also added to the torrent list, with the source's parent
     * folder as save folder.
     */
    private boolean startSeed;

    public String getSourcePath() { return path; }

    public void setSourcePath(String path) {
        this.path = path;
        notifyPropertyChanged(19);
    }

    public String getSkipFiles() { return skipFiles; }

    public void setSkipFiles(String skipFiles) {
        this.skipFiles = skipFiles;
        notifyPropertyChanged(3);
    }

    public String getTrackerUrls() { return trackerUrls; }

    public void setTrackerUrls(String trackerUrls) {
        this.trackerUrls = trackerUrls;
        notifyPropertyChanged(27);
    }

    public String getWebSeedUrls() { return webSeedUrls; }

    public void setWebSeedUrls(String webSeedUrls) {
        this.webSeedUrls = webSeedUrls;
        notifyPropertyChanged(30);
    }

    public String getComments() { return comments; }

    public void setComments(String comments) {
        this.comments = comments;
        notifyPropertyChanged(21);
    }

    public boolean isPrivateTorrent() { return privateTorrent; }

    public void setPrivateTorrent(boolean privateTorrent) {
        this.privateTorrent = privateTorrent;
        notifyPropertyChanged(13);
    }

    public boolean isSequential() { return sequential; }

    public void setSequential(boolean sequential) {
        this.sequential = sequential;
        notifyPropertyChanged(16);
    }

    public boolean isStartSeeding() { return startSeed; }

    public void setStartSeeding(boolean startSeed) {
        this.startSeed = startSeed;
        notifyPropertyChanged(23);
    }
}
