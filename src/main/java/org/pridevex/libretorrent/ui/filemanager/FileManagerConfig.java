package org.pridevex.libretorrent.ui.filemanager;

/** How the file manager is opened: to pick a file or a folder. */
public class FileManagerConfig {
    public static final int FILE_CHOOSER_MODE = 1;
    public static final int DIR_CHOOSER_MODE = 2;

    public int mode;

    public FileManagerConfig(int mode) {
        this.mode = mode;
    }
}
