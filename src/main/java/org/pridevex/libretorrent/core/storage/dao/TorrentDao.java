/*
 * Declares torrent storage operations: lookup by hash in blocking, Single and Flowable forms,
 * listing all torrents, and adding, updating or deleting a Torrent.
 */
package org.pridevex.libretorrent.core.storage.dao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import org.pridevex.libretorrent.core.model.data.entity.Torrent;

public interface TorrentDao {

    Torrent getTorrent(String hash);

    List<Torrent> getAllTorrents();

    Flowable<Torrent> observeTorrent(String hash);

    Single<Torrent> getTorrentSingle(String hash);

    void addTorrent(Torrent torrent);

    void updateTorrent(Torrent torrent);

    void deleteTorrent(Torrent torrent);
}
