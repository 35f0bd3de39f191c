/*
 * Shows a list of Video entries in a RecyclerView as cards, each with the video's name, a
 * thumbnail and a centred play icon. Each holder fixes its view sizes once, scaled from the
 * AppConfig screen dimensions. bind then fills in the name and has Glide load the thumbnail for
 * the video's key. A tap on a card reports its position to the VideoClickListener passed to the
 * constructor.
 */
package com.free.all.movie.download.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.graphics.Bitmap;
import com.bumptech.glide.RequestBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.databinding.VideoItemBinding;

import flutter.android.model.Video;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoHolder>{
    AppConfig appConfig = AppConfig.getInstance();
    Context context;
    /**
     * The list is held by reference, so the caller's later edits to it change what the adapter
     * reports.
     */
    ArrayList < Video > items;
    VideoClickListener listener;
    public VideoListAdapter(Context context, ArrayList < Video > items, VideoClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder( VideoHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public VideoHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        VideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_list, parent, false);
        return new VideoHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        VideoItemBinding binding;
        public VideoHolder( VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth*35/720);
            this.binding.nameView.setTypeface(appConfig.typeface);
            // The frame is 680/720 of the screen width with a height of width*720/1080; at the
            // default 720 width that gives 680 by 680*720/1080 = 453 px.
            int videoWidth = appConfig.screenWidth*680/720;
            int videoHeight = videoWidth*720/1080;
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(videoWidth, videoHeight);
            this.binding.videoFrame.setLayoutParams(param);
            int padding = appConfig.screenWidth*15/720;
            this.binding.nameView.setPadding(padding, padding, padding, padding);
            LinearLayout.LayoutParams rootParams = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Side margins scale with the width and vertical margins with the height, giving 10
            // and 20 px at the defaults.
            rootParams.leftMargin = rootParams.rightMargin = appConfig.screenWidth*10/720;
            rootParams.topMargin = rootParams.bottomMargin = appConfig.screenHeight*20/1280;
            this.binding.rootLayout.setLayoutParams(rootParams);
            // The play icon is a square 120/1280 of the screen height on a side, centred in the
            // frame.
            int size = appConfig.screenHeight*120/1280;
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
            this.binding.playView.setLayoutParams(frameParams);
        }

        public void bind(final int position)
        {
            binding.nameView.setText(items.get(position).getName());
            // The key goes straight into the thumbnail URL, and centerCrop fills the image view by
            // cutting off whatever overflows.
            RequestBuilder<Bitmap> requestBuilder =  Glide.with(context).asBitmap().load(appConfig.getYoutubeThumbnailUrl(items.get(position).getKey()));
            requestBuilder.centerCrop();
            requestBuilder.into(binding.videoImage);
            // The listener keeps the position given to this bind.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onVideoClick(position);
                }
            });
        }
    }

    public interface VideoClickListener
    {
        public void onVideoClick(int position);
    }
}
