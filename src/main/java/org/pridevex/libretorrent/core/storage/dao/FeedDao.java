/*
 * Declares the channel and item operations the feed code uses, in blocking, RxJava Single and
 * Flowable forms; AppDatabase_Impl hands out FeedDaoImpl as the implementation.
 */
package org.pridevex.libretorrent.core.storage.dao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;

public interface FeedDao {
    void deleteChannels(List<FeedChannel> channels);

    void insertItems(List<FeedItem> items);

    void markItemUnread(String id);

    long[] insertChannelsGetIds(List<FeedChannel> channels);

    int updateChannel(FeedChannel channel);

    Single<FeedChannel> getChannelSingle(long id);

    void deleteChannel(FeedChannel channel);

    FeedChannel getChannel(long id);

    Single<List<FeedItem>> getItemsSingle(long feedId);

    List<FeedItem> getItemsByIds(String... ids);

    /**
     * AddFeedViewModel stores the returned value as the new channel's id.
     */
    long insertChannel(FeedChannel channel);

    void markItemRead(String id);

    Single<List<FeedChannel>> getAllChannelsSingle();

    /**
     * FeedFetcher passes the fetch time minus KEEP_MILLIS as the cutoff.
     */
    void deleteOldItems(long fetchDate);

    List<FeedChannel> getAllChannels();

    Flowable<List<FeedItem>> observeItems(long feedId);

    /**
     * FeedFetcher checks new items against these ids, built as channel id, colon and guid, to skip
     * items already stored.
     */
    List<String> getItemIdsByFeed(long feedId);

    void markItemsRead(List<Long> feedIds);

    List<String> findItemTitles(List<String> titles);

    Flowable<List<FeedChannel>> observeChannels();
}
