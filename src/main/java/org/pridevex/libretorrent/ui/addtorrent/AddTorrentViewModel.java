package org.pridevex.libretorrent.ui.addtorrent;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

/** The add screen's state: the person's choices (b), the decoded metainfo and the free space. */
public class AddTorrentViewModel extends ViewModel {
    public final s b = new s();
    public final ObservableField<TorrentMetaInfo> metaInfo = new ObservableField<>();
    public final FreeSpaceInfo freeSpace = new FreeSpaceInfo();
}
