package org.pridevex.libretorrent.core.logger;

import java.util.ArrayList;
import java.util.List;

/** What the torrent section has done in this run (added, paused, resumed, removed, errors), oldest first. */
public final class Log {
    /** One entry: its tag, message and time (ms). */
    public static final class Entry {
        public final String tag;
        public final String message;
        public final long time;

        Entry(String tag, String message, long time) {
            this.tag = tag;
            this.message = message;
            this.time = time;
        }
    }

    /**
     * The list only grows while the process runs, since nothing removes entries.
     */
    private static final List<Entry> entries = new ArrayList<>();

    private Log() { }

    /**
     * All access goes through the class lock.
     */
    public static synchronized void add(String tag, String message) {
        entries.add(new Entry(tag, message, System.currentTimeMillis()));
    }

    public static synchronized List<Entry> entries() {
        // This returns a copy, so callers can iterate while others add.
        return new ArrayList<>(entries);
    }
}
