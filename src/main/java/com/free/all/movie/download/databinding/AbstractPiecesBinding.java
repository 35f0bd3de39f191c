/*
 * Abstract data-binding base for a pieces page that stores six view references and a
 * DetailTorrentViewModel. FragmentDetailTorrentPiecesBinding supplies the views and implements
 * setViewModel, and its rebind reads the protected viewModel field.
 */
package com.free.all.movie.download.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * viewModel is null until setViewModel runs; FragmentDetailTorrentPiecesBinding treats a null
 * model as zero pieces and shows its progress bar.
 */
public abstract class AbstractPiecesBinding extends ViewDataBinding {
    // variables
    protected org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel viewModel;

    // fields
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final org.pridevex.libretorrent.ui.detailtorrent.pages.pieces.PiecesView piecesView;
    public final android.widget.TextView pieceCountText;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView pieceMapText;
    public final android.widget.TextView pieceMapTitleText;

    // Getters and Setters
    public abstract void setViewModel(org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel ViewModel);
    /**
     * The views are stored in parameter order; FragmentDetailTorrentPiecesBinding passes its slot
     * 0, the root NestedScrollView, as scrollView.
     */
    protected AbstractPiecesBinding(Object androidxDatabindingDatabindingComponent, android.view.View root, int localFieldCount
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , org.pridevex.libretorrent.ui.detailtorrent.pages.pieces.PiecesView piecesView
        , android.widget.TextView pieceCountText
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView pieceMapText
        , android.widget.TextView pieceMapTitleText
    ) {
        super(androidxDatabindingDatabindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.piecesView = piecesView;
        this.pieceCountText = pieceCountText;
        this.scrollView = scrollView;
        this.pieceMapText = pieceMapText;
        this.pieceMapTitleText = pieceMapTitleText;
    }
}
