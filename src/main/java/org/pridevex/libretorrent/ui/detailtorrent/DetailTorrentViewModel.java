package org.pridevex.libretorrent.ui.detailtorrent;

import androidx.lifecycle.ViewModel;

/** The detail screen's state: what it shows of the torrent (info) and the options it edits (j). */
public class DetailTorrentViewModel extends ViewModel {
    public final TorrentDetailInfo info = new TorrentDetailInfo();
    public final b0 j = new b0();
}
