package org.pridevex.libretorrent.ui.errorreport;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.CommentExpansionBinding;

import org.pridevex.libretorrent.core.logger.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Shows an error of the torrent section: the message, the details (the error's trace) under an
 * expandable header, and a field for the person's comment. The error goes to the section's log.
 */
public final class ErrorReportDialog {
    private ErrorReportDialog() { }

    public static AlertDialog show(Activity activity, String message, Throwable error) {
        // Always logged. Without an error only the message is logged.
        Log.add("Error", message + (error == null ? "" : ": " + error.getMessage()));
        CommentExpansionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_error, null, false);
        StringWriter trace = new StringWriter();
        // With no error the details part stays empty.
        if (error != null) error.printStackTrace(new PrintWriter(trace));
        ((com.free.all.movie.download.databinding.DialogErrorBinding) binding).setComment(trace.toString());
        binding.expansionHeader.setOnClickListener(v -> {
            binding.expandableLayout.toggle();
            // Read after toggling, so the arrow follows the new state.
            binding.expansionHeader.setExpanded(binding.expandableLayout.isExpanded());
        });
        // OK only dismisses. The comment field's text is not read here.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.error)
                .setMessage(message)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
