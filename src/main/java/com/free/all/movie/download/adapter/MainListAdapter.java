/*
 * Feeds a RecyclerView from a list of TvModel entries, mixing movie rows with ad rows. An entry
 * whose name is one of two ad marker strings becomes view type 2, and any other entry becomes type
 * 1. onCreateViewHolder inflates a RatingBinding for type 1 and a FrameLayoutBinding for type 2,
 * and onBindViewHolder casts the holder back using the same type test, so the two methods must
 * agree on that mapping. Each holder sizes its views once at creation from the shared AppConfig
 * screen dimensions and typeface, and binding fills in the per-row data. Taps are forwarded by
 * position to the MainClickListener given to the constructor.
 */
package com.free.all.movie.download.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.graphics.Bitmap;
import com.bumptech.glide.RequestBuilder;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.databinding.FrameLayoutBinding;
import com.free.all.movie.download.databinding.RatingBinding;

import flutter.android.model.TvModel;

import java.util.ArrayList;

public class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The list is held by reference, so later edits the caller makes to it change what this
     * adapter reports.
     */
    ArrayList<TvModel> items;
    AppConfig appConfig = AppConfig.getInstance();
    Context context;
    MainClickListener listener;
    public MainListAdapter(Context context, ArrayList < TvModel > items, MainClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // getName() is called on every entry, so no entry may have a null name; ad rows are
        // recognised only by these two exact strings.
        if(items.get(position).getName().equals("list_ads_facebook")||items.get(position).getName().equals("list_ads_google")){
            return 2;
        }
        else
        {
            return 1;
        }
    }
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder built this holder for the same view type; any
        // type other than 1 is treated as an ad.
        if(getItemViewType(position)==1)
        {
            MovieHolder movieHolder = (MovieHolder)holder;
            movieHolder.bindMovie(position);
        }
        else
        {
            AdHolder adHolder = (AdHolder) holder;
            adHolder.bindAd(position);
        }
    }

    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        if(viewType==1)
        {
            RatingBinding ratingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_main, parent, false);
            return new MovieHolder(ratingBinding);
        }
        else
        {
            FrameLayoutBinding frameLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.abc_screen, parent, false);
            return new AdHolder(frameLayoutBinding);
        }

    }
    public class MovieHolder extends RecyclerView.ViewHolder {
        RatingBinding binding;
        public MovieHolder( RatingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sizes are scaled from a 720x1280 reference layout
            this.binding.poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // With the default 720 width the font sizes come out as 35 and 30 px; on a 1080-wide
            // screen 1080*35/720 gives 52 px. Multiplying before dividing keeps the integer
            // rounding to one step.
            this.binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth*35/720);
            this.binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth*30/720);
            this.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth*35/720);
            this.binding.info.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth*35/720);
            this.binding.title.setTypeface(appConfig.typeface, Typeface.BOLD);
            this.binding.subtitle.setTypeface(appConfig.typeface);
            this.binding.label.setTypeface(appConfig.typeface);
            this.binding.info.setTypeface(appConfig.typeface);
            // A row is 200/1280 of the screen height and the poster is 180/1280 at a 121:180 width
            // ratio; at a 1920 height the card is 270 px tall and 270*121/180 = 181 px wide.
            int height = appConfig.screenHeight*200/1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            // One params object is given to both layouts, so altering it later changes both of
            // them.
            this.binding.mainLayout.setLayoutParams(params);
            this.binding.frameLayout.setLayoutParams(params);
            int cardHeight = appConfig.screenHeight*180/1280;
            int cardWidth = cardHeight*121/180;
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardWidth, cardHeight);
            cardParams.leftMargin = appConfig.screenWidth*15/720;
            cardParams.rightMargin = appConfig.screenWidth*30/720;
            this.binding.poster.setLayoutParams(cardParams);
            // The text column width comes from the card height, not the screen width: 270*150/180
            // = 225 px at a 1920 height.
            int containerWidth = cardHeight*150/180;
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(containerWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            // label and info share one params object, so they always get the same width.
            this.binding.label.setLayoutParams(textParams);
            this.binding.info.setLayoutParams(textParams);
            LinearLayout.LayoutParams year = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            year.topMargin = year.bottomMargin = appConfig.screenHeight*9/1280;
            this.binding.subtitle.setLayoutParams(year);
            int iconSize = appConfig.screenHeight*40/1280;
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize,iconSize);
            iconParams.leftMargin = appConfig.screenWidth*20/720;
            this.binding.icon.setLayoutParams(iconParams);
        }
        public void bindMovie(final int position)
        {
            // Visibilities are set on every bind because holders are recycled; this restores the
            // movie layout and hides frameLayout whatever a previous bind left.
            binding.poster.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.frameLayout.setVisibility(View.GONE);
            TvModel model = items.get(position);
            binding.title.setText(""+model.getName());
            binding.info.setText(""+model.getDescription());
            // The model rating is halved for the bar, so a rating of 8 shows as 4.0.
            binding.ratingBar.setRating(model.getRating()/2.0F);
            // getLink() must not be null; the info icon shows only when the link is non-empty.
            if(model.getLink().equals(""))
            {
                binding.icon.setVisibility(View.GONE);
            }
            else
            {
                binding.icon.setVisibility(View.VISIBLE);
            }
            // AppConfig builds the poster URL from the path, and Glide loads it as a bitmap into
            // the poster view, showing holder_tv while it loads.
            RequestBuilder<Bitmap> requestBuilder =  Glide.with(context)
                    .asBitmap().load(appConfig.getPosterUrl(model.getPosterPath()));
            requestBuilder.placeholder(R.drawable.holder_tv);
            requestBuilder.into(binding.poster);
            // Both listeners capture the position passed to this bind, so a tap reports that
            // position until the row is bound again.
            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onInfoClick(position);
                }
            });
            binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPosterClick(position);
                }
            });
        }
    }
    public class AdHolder extends RecyclerView.ViewHolder {
        FrameLayoutBinding binding;
        public AdHolder( FrameLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Ad rows use the same 200/1280 height as movie rows, so both kinds of row are equally
            // tall.
            int height = appConfig.screenHeight*200/1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            this.binding.adbar.setLayoutParams(params);
        }
        public void bindAd(final int position)
        {
            // Only type-2 rows reach this method, so the else branch covers the google marker.
            // showListAd gets false for the facebook marker and true otherwise, and the ad goes
            // into adbar.
            if(items.get(position).getName().equals("list_ads_facebook")){
                AdManager.getInstance().showListAd(context, binding.adbar, false);
            }
            else{
                AdManager.getInstance().showListAd(context, binding.adbar, true);
            }
        }
    }
    /**
     * onInfoClick comes from a tap on the icon and onPosterClick from a tap anywhere on
     * mainLayout, each with the position that was bound.
     */
    public interface MainClickListener
    {
        public void onInfoClick(int position);
        public void onPosterClick(int position);
    }
}
