/*
 * Holds one stored torrent row, keyed by its info hash in id. The magnet link is set only through
 * the constructor and read through getMagnet; error, downloadingMetadata and visibility start at
 * null, false and 0.
 */
package org.pridevex.libretorrent.core.model.data.entity;

import android.net.Uri;

/** A stored torrent (table Torrent): its hash is the key. */
public class Torrent {
    public String id;
    public String name;
    public Uri downloadPath;
    public long dateAdded;
    public String error;
    public boolean manuallyPaused;
    private String magnet;
    public boolean downloadingMetadata;
    public int visibility;

    public Torrent(String id, String magnet, Uri downloadPath, String name, boolean manuallyPaused, long dateAdded) {
        this.id = id;
        this.magnet = magnet;
        this.downloadPath = downloadPath;
        this.name = name;
        this.manuallyPaused = manuallyPaused;
        this.dateAdded = dateAdded;
    }

    public String getMagnet() {
        return magnet;
    }
}
