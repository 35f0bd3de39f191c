package org.pridevex.libretorrent.ui.log;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.TextRowBinding;
import com.free.all.movie.download.databinding.ToolbarFrameBinding;

import org.pridevex.libretorrent.core.logger.Log;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/** The section's log: what it has done in this run, with times, newest last. */
public class LogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.lib_main);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.log);
        List<Log.Entry> entries = Log.entries();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return entries.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextRowBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_log_list, parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextRowBinding row = DataBindingUtil.getBinding(holder.itemView);
                Log.Entry entry = entries.get(position);
                row.tag.setText(entry.tag);
                row.msg.setText(entry.message);
                row.timeStamp.setText(DateFormat.getDateTimeInstance().format(new Date(entry.time)));
            }
        });
        binding.mainFragmentContainer.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.mainFrame.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
