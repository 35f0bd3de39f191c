/*
 * Shows a list of MovieItem entries in a RecyclerView, mixing movie rows with ad rows.
 * getItemViewType marks an entry as an ad row when its title equals one of two sentinel strings.
 * onCreateViewHolder inflates the layout and holder for that type, and onBindViewHolder casts to
 * the same holder and binds by position. Movie rows size their views from the AppConfig
 * singleton's screen size, load the poster with Glide and report taps to a MovieClickListener; ad
 * rows pass their container to AdManager.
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
import com.free.all.movie.download.databinding.FrameLayoutBinding;
import com.free.all.movie.download.databinding.RatingBinding;
import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import flutter.android.model.MovieItem;

import java.util.ArrayList;

public class MovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Singleton giving both holders the screen width and height in pixels and the typeface. Sizes
     * below scale against a 720 by 1280 reference and are set once, when a holder is created.
     */
    AppConfig config= AppConfig.getInstance();

    /**
     * The constructor stores the caller's list itself, not a copy, so any change made through
     * either reference changes what this adapter shows.
     */
    ArrayList<MovieItem> items;
    MovieClickListener listener;

    public MovieAdapter(Context context,ArrayList<MovieItem> items,MovieClickListener listener) {
        this.context=context;
        this.items= items;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getTitle().equals("list_ads_facebook")
                || items.get(position).getTitle().equals("list_ads_google")){
            return 2;
        }else{
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder passed in was created by onCreateViewHolder for this position's view type, so
        // type 1 gets a MovieHolder and anything else a MovieAdsHolder.
        if (getItemViewType(position)==1){
            ((MovieHolder)holder).bind(position);
        }else{
            ((MovieAdsHolder)holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==1){
            RatingBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.list_main,parent,false);
            return new MovieHolder(binding);
        }else{
            FrameLayoutBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.abc_screen,parent,false);
            return new MovieAdsHolder(binding);
        }
    }

    public class MovieHolder extends RecyclerView.ViewHolder {
        RatingBinding binding;

        public MovieHolder(RatingBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            this.binding.poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Text sizes are raw pixels in integer arithmetic. On a 1080-pixel-wide screen,
            // 1080*35/720 gives 52 (from 52.5) and 1080*30/720 gives 45.
            this.binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*35/720));
            this.binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*30/720));
            this.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*35/720));
            this.binding.info.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*35/720));
            this.binding.title.setTypeface(config.typeface, Typeface.BOLD);
            this.binding.subtitle.setTypeface(config.typeface);
            this.binding.label.setTypeface(config.typeface);
            this.binding.info.setTypeface(config.typeface);
            // One params object is shared by mainLayout and frameLayout, so both get the same
            // height. On a 1920-pixel-high screen that is 1920*200/1280 = 300.
            int coverHeight=config.screenHeight*200/1280;
            LinearLayout.LayoutParams coverLayout= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,coverHeight);
            this.binding.mainLayout.setLayoutParams(coverLayout);
            this.binding.frameLayout.setLayoutParams(coverLayout);
            int imageHeight=config.screenHeight*180/1280;
            // The poster keeps a 121:180 width-to-height ratio. With a 1920-pixel screen,
            // imageHeight is 270 and imageWidth is 270*121/180 = 181, which is 30 pixels shorter
            // than the 300-pixel row.
            int imageWidth=imageHeight*121/180;
            LinearLayout.LayoutParams imageLayout= new LinearLayout.LayoutParams(imageWidth,imageHeight);
            imageLayout.leftMargin=config.screenWidth*15/720;
            imageLayout.rightMargin=config.screenWidth*30/720;
            this.binding.poster.setLayoutParams(imageLayout);
            // label and info share one width derived from the poster height: 270*150/180 = 225 in
            // the example above.
            int infoWidth=imageHeight*150/180;
            LinearLayout.LayoutParams infoLayout= new LinearLayout.LayoutParams(infoWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
            this.binding.label.setLayoutParams(infoLayout);
            this.binding.info.setLayoutParams(infoLayout);
            LinearLayout.LayoutParams subLayout= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            subLayout.topMargin=config.screenHeight*9/1280;
            subLayout.bottomMargin=config.screenHeight*9/1280;
            this.binding.subtitle.setLayoutParams(subLayout);
            int iconSize=config.screenHeight*40/1280;
            LinearLayout.LayoutParams iconLayout= new LinearLayout.LayoutParams(iconSize,iconSize);
            iconLayout.leftMargin=config.screenWidth*20/720;
            this.binding.icon.setLayoutParams(iconLayout);
        }

        public void bind(int position) {
            binding.poster.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.frameLayout.setVisibility(View.GONE);

            binding.title.setText(""+items.get(position).getTitle());
            binding.subtitle.setText(""+items.get(position).getSubtitle());
            binding.info.setText(""+items.get(position).getDetails());
            // The rating is halved for the bar, so a value of 7 shows 3.5.
            binding.ratingBar.setRating(items.get(position).getRating()/2.0F);
            // getInfoLink must be non-null. An empty link hides the icon, so no info tap is
            // possible for that movie.
            if (items.get(position).getInfoLink().equals("")){
                binding.icon.setVisibility(View.GONE);
            }else{
                binding.icon.setVisibility(View.VISIBLE);
            }
            RequestBuilder<Bitmap> request=
                    Glide.with(context).asBitmap().load(config.getPosterUrl(items.get(position).getPosterPath()));
            request.placeholder(R.drawable.holder_movie);
            request.into(binding.poster);

            // Each listener captures the position passed to this bind. Rebinding replaces both
            // listeners, so a tap reports the position the row was last bound with.
            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onInfoClick(position);
                }
            });

            binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPlayClick(position);
                }
            });
        }
    }

    public class MovieAdsHolder extends RecyclerView.ViewHolder {
        FrameLayoutBinding binding;

        public MovieAdsHolder(FrameLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void bind(int position) {
            // The boolean is false only for the facebook sentinel. Any other title reaching this
            // holder is, by getItemViewType, the google sentinel and gets true.
            if (items.get(position).getTitle().equals("list_ads_facebook")){
                AdManager.getInstance().showListAd(context,binding.adbar,false);
            }else{
                AdManager.getInstance().showListAd(context,binding.adbar,true);
            }
        }
    }

    /**
     * Both callbacks receive an adapter position that indexes the same items list, and only movie
     * rows set listeners that call them.
     */
    public interface MovieClickListener{
        public void onPlayClick(int position);
        public void onInfoClick(int position);
    }
}
