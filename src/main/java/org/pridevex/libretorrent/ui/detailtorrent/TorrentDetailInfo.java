/*
 * Observable holder for what the detail pages show: DetailTorrentViewModel.load fills all six
 * values, and rename replaces the torrent. Each setter stores its value and then calls
 * notifyPropertyChanged with a fixed property id, so bindings that watch that id read the getter
 * again.
 */
package org.pridevex.libretorrent.ui.detailtorrent;

import androidx.databinding.BaseObservable;

import org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

/** What the detail pages show of one torrent: stored entity, metainfo, engine state, folder. */
public class TorrentDetailInfo extends BaseObservable {
    private Torrent torrent;
    private TorrentMetaInfo metaInfo;
    private TorrentInfo torrentInfo;
    private AdvancedTorrentInfo advancedInfo;
    /**
     * Set by load to the path of the folder named by the torrent's downloadPath.
     */
    private String dirPath;
    /**
     * Bytes usable in the save folder, as load takes them from File.getUsableSpace.
     */
    private long freeSpace;

    public Torrent getTorrent() { return torrent; }

    public void setTorrent(Torrent torrent) {
        this.torrent = torrent;
        // Each setter's id must stay the binding id of its own property, or the views showing that
        // property are not told of the change.
        notifyPropertyChanged(25);
    }

    public TorrentMetaInfo getMetaInfo() { return metaInfo; }

    public void setMetaInfo(TorrentMetaInfo metaInfo) {
        this.metaInfo = metaInfo;
        notifyPropertyChanged(10);
    }

    public TorrentInfo getTorrentInfo() { return torrentInfo; }

    public void setTorrentInfo(TorrentInfo torrentInfo) {
        this.torrentInfo = torrentInfo;
        notifyPropertyChanged(26);
    }

    public AdvancedTorrentInfo getAdvancedInfo() { return advancedInfo; }

    public void setAdvancedInfo(AdvancedTorrentInfo advancedInfo) {
        this.advancedInfo = advancedInfo;
        notifyPropertyChanged(1);
    }

    public String getDirPath() { return dirPath; }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
        notifyPropertyChanged(5);
    }

    public long getFreeSpace() { return freeSpace; }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
        notifyPropertyChanged(24);
    }
}
