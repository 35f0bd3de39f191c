package org.pridevex.libretorrent.ui.filemanager;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/** The file manager's state: how it was opened and the name typed or picked. */
public class FileManagerViewModel extends ViewModel {
    public FileManagerConfig config;
    public final ObservableField<String> fileName = new ObservableField<>();
}
