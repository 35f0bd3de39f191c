package org.pridevex.libretorrent.ui.addfeed;

import androidx.lifecycle.ViewModel;

/** The add-channel dialog's state. */
public class AddFeedViewModel extends ViewModel {
}
