package org.pridevex.libretorrent;

import org.pridevex.libretorrent.core.storage.AppDatabase;

/** The program keeps one database a process; each test is a new process, so its database is closed after it. */
public final class TestDatabase {
    private TestDatabase() { }

    /**
     * Reaches the static "instance" field by name, so renaming it breaks this with
     * NoSuchFieldException. A null there means no database was opened.
     */
    public static void reset() throws Exception {
        java.lang.reflect.Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDatabase db = (AppDatabase) instance.get(null);
        if (db != null) db.close();
        instance.set(null, null);
    }
}
