/*
 * Shows multi-search results (movies, TV shows and people) in a RecyclerView and runs the search
 * itself through the Filterable interface. A filter call sends the query to ApiService.searchMulti
 * asynchronously. When a successful response arrives, ad placeholder entries are spliced into the
 * results if MainApplication.showAds is set, the items list is replaced in place and the view is
 * refreshed. getItemViewType turns placeholders into ad rows by name or title, while content rows
 * choose poster, text and rating from the media type. Taps report media type and id to a
 * SearchItemListener.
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
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.FrameLayoutBinding;
import com.free.all.movie.download.databinding.RatingBinding;
import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import api.ApiClient;
import api.ApiService;
import flutter.android.model.MediaItem;
import flutter.android.model.SearchResponse;
import flutter.android.util.NetworkUtils;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collection;

import org.pridevex.libretorrent.MainApplication;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    Context context;
    /**
     * Chooses the next ad sentinel. It flips on every inserted ad and lives as long as the
     * adapter, so a new search continues the alternation instead of restarting with facebook.
     */
    boolean facebookTurn=true;
    AppConfig config= AppConfig.getInstance();

    /**
     * The caller's list, stored by reference. getItemCount treats null as empty, but the filter's
     * clear and addAll need a non-null list.
     */
    ArrayList<MediaItem> items;
    SearchItemListener listener;

    public SearchAdapter(Context context, ArrayList<MediaItem> items, SearchItemListener listener) {
        this.context=context;
        this.items= items;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items!=null?items.size():0;
    }

    @Override
    public Filter getFilter() {
        return new SearchFilter();
    }

    @Override
    public int getItemViewType(int position) {
        if ((items.get(position).getName()!=null && items.get(position).getName().equals("list_ads_facebook"))
        ||(items.get(position).getName()!=null && items.get(position).getName().equals("list_ads_google"))
        ||(items.get(position).getTitle()!=null && items.get(position).getTitle().equals("list_ads_facebook"))
        ||(items.get(position).getTitle()!=null && items.get(position).getTitle().equals("list_ads_google"))){
            return 2;
        }else{
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder was built by onCreateViewHolder for this position's view type, so the cast
        // matches.
        if (getItemViewType(position)==1){
            ((SearchHolder)holder).bind(position);
        }else{
            ((SearchAdsHolder)holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==1){
            RatingBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.list_main,parent,false);
            return new SearchHolder(binding);
        }else{
            FrameLayoutBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.abc_screen,parent,false);
            return new SearchAdsHolder(binding);
        }
    }

    public class SearchHolder extends RecyclerView.ViewHolder {
        RatingBinding binding;

        public SearchHolder(RatingBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // The info icon is hidden once, here, and bind never shows it, so search rows have no
            // info button even though its size is still set below.
            this.binding.icon.setVisibility(View.GONE);
            this.binding.poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Raw pixel sizes in integer arithmetic: 1080*35/720 gives 52 and 1080*30/720 gives 45
            // on a 1080-pixel-wide screen.
            this.binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*35/720));
            this.binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*30/720));
            this.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*35/720));
            this.binding.info.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*35/720));
            this.binding.title.setTypeface(config.typeface, Typeface.BOLD);
            this.binding.subtitle.setTypeface(config.typeface);
            this.binding.label.setTypeface(config.typeface);
            this.binding.info.setTypeface(config.typeface);

            // On a 1920-pixel-high screen the row is 300 pixels, the poster 270 high and
            // 270*121/180 = 181 wide, and label and info are 225 wide.
            int coverHeight=config.screenHeight*200/1280;
            LinearLayout.LayoutParams coverLayout= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,coverHeight);
            this.binding.mainLayout.setLayoutParams(coverLayout);
            this.binding.frameLayout.setLayoutParams(coverLayout);
            int imageHeight=config.screenHeight*180/1280;
            int imageWidth=imageHeight*121/180;
            LinearLayout.LayoutParams imageLayout= new LinearLayout.LayoutParams(imageWidth,imageHeight);
            imageLayout.leftMargin=config.screenWidth*15/720;
            imageLayout.rightMargin=config.screenWidth*30/720;
            this.binding.poster.setLayoutParams(imageLayout);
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

            // getMediaType must be non-null. For a type other than movie, tv or person no branch
            // runs, so poster, texts and rating bar keep what an earlier bind of this recycled
            // holder set.
            if (items.get(position).getMediaType().equals("movie")){
                RequestBuilder<Bitmap> request=
                        Glide.with(context).asBitmap().load(config.getPosterUrl(items.get(position).getPosterPath()));
                request.placeholder(R.drawable.holder_movie);
                request.into(binding.poster);

                binding.title.setText(""+items.get(position).getTitle());
                binding.subtitle.setText(""+items.get(position).getSubtitle());
                binding.info.setText(""+items.get(position).getDetails());
                binding.ratingBar.setVisibility(View.VISIBLE);
                // The rating is halved before the float cast, so 7 shows 3.5 on the bar.
                binding.ratingBar.setRating((float) (items.get(position).getRating()/2.0));
            }else if (items.get(position).getMediaType().equals("tv")){
                RequestBuilder<Bitmap> request=
                        Glide.with(context).asBitmap().load(config.getPosterUrl(items.get(position).getPosterPath()));
                // TV rows use their own placeholder and read the name rather than the title.
                request.placeholder(R.drawable.holder_tv);
                request.into(binding.poster);

                binding.title.setText(""+items.get(position).getName());
                binding.subtitle.setText(""+items.get(position).getSubtitle());
                binding.info.setText(""+items.get(position).getDetails());
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.ratingBar.setRating((float) (items.get(position).getRating()/2.0));
            }else if (items.get(position).getMediaType().equals("person")){
                RequestBuilder<Bitmap> request=
                        Glide.with(context).asBitmap().load(config.getThumbPosterUrl(items.get(position).getProfilePath()));
                request.placeholder(R.drawable.holder_person);
                request.into(binding.poster);

                binding.title.setText(""+items.get(position).getName());
                binding.subtitle.setText("");
                binding.info.setText("");
                binding.ratingBar.setVisibility(View.GONE);
            }
            // The item is looked up when the tap happens, using the position captured at bind. If
            // the list was replaced without a rebind, the entry now at that index is reported.
            binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(items.get(position).getMediaType(),items.get(position).getId());
                }
            });
        }
    }

    public class SearchAdsHolder extends RecyclerView.ViewHolder {
        FrameLayoutBinding binding;

        public SearchAdsHolder(FrameLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void bind(int position) {
            // A facebook sentinel in either name or title passes false; otherwise the entry holds
            // the google sentinel and passes true.
            if ((items.get(position).getName()!=null && items.get(position).getName().equals("list_ads_facebook"))
                    ||(items.get(position).getTitle()!=null && items.get(position).getTitle().equals("list_ads_facebook"))){
                AdManager.getInstance().showListAd(context,binding.adbar,false);
            }else{
                AdManager.getInstance().showListAd(context,binding.adbar,true);
            }
        }
    }

    private class SearchFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults= new FilterResults();

            ApiService apiService= ApiClient.create(ApiService.class);
            // constraint must be non-null, since toString is called on it. The page argument is
            // fixed at 1, so only the first page of results is requested.
            retrofit2.Call<SearchResponse> call=apiService.searchMulti(""+constraint.toString(),ApiClient.primaryId,
                    NetworkUtils.getPreferredLanguage(context),"1");
            // enqueue returns at once, so the filterResults returned below may still be empty when
            // publishResults runs. The real list replacement happens inside onResponse.
            call.enqueue(new retrofit2.Callback<SearchResponse>() {
                @Override
                public void onResponse(retrofit2.Call<SearchResponse> call, Response<SearchResponse> response) {
                    // Unsuccessful responses, like failures, leave the current list unchanged.
                    if (response.isSuccessful()){
                        ArrayList<MediaItem> searchItems=response.body().getResults();
                        int lastNumber=0;
                        if (MainApplication.showAds){
                            // Insert an ad entry at index 6 and then seven places after each inserted ad
                            for (int i = 0; i < searchItems.size(); i++) {
                                // The loop bound reads the list size on each pass, so inserted ads
                                // count toward it. With 15 results: an ad goes in at 6 (size 16),
                                // then at 13 (size 17), and i reaching 20 ends the loop.
                                if (i!=0 && i==6){
                                    MediaItem item= new MediaItem();
                                    if (facebookTurn){
                                        item.setName("list_ads_facebook");
                                        item.setTitle("list_ads_facebook");
                                    }else{
                                        item.setName("list_ads_google");
                                        item.setTitle("list_ads_google");
                                    }
                                    facebookTurn=!facebookTurn;
                                    searchItems.add(i,item);
                                }
                                else{
                                    // After an insert at i the displaced result moves to i+1,
                                    // which the loop visits next. This test fires seven places
                                    // after the last ad, leaving six results between ads.
                                    if ((lastNumber+6+1)==i){
                                        MediaItem item= new MediaItem();
                                        if (facebookTurn){
                                            item.setName("list_ads_facebook");
                                            item.setTitle("list_ads_facebook");
                                        }else{
                                            item.setName("list_ads_google");
                                            item.setTitle("list_ads_google");
                                        }
                                        facebookTurn=!facebookTurn;
                                        searchItems.add(i,item);
                                    }else{
                                        // Skipping the update keeps lastNumber on the index of the
                                        // most recent ad.
                                        continue;
                                    }
                                }
                                lastNumber=i;
                            }

                            // lastNumber is still 0 only if no ad was inserted, which happens when
                            // there were six results or fewer. One ad is then appended at the end,
                            // so even an empty result yields a single ad row.
                            if (lastNumber==0) {
                                MediaItem item = new MediaItem();

                                if (facebookTurn) {
                                    item.setName("list_ads_facebook");
                                    item.setTitle("list_ads_facebook");
                                } else {
                                    item.setName("list_ads_google");
                                    item.setTitle("list_ads_google");
                                }
                                facebookTurn = !facebookTurn;
                                searchItems.add(item);
                            }
                        }
                        // These fields are set inside the callback, usually after performFiltering
                        // has already returned the same object.
                        filterResults.values=searchItems;
                        filterResults.count=searchItems!=null?searchItems.size():0;

                        // Clearing and refilling keeps the list object the constructor received as
                        // the one displayed.
                        items.clear();
                        if (searchItems!=null) {
                            items.addAll(searchItems);
                            notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<SearchResponse> call, Throwable t) {

                }
            });
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Results substitute the list: the response callback may have placed them already.
            if (results.values!=null) {
                // Clearing first makes filled results replace the list instead of being appended
                // after entries onResponse already added.
                items.clear();
                items.addAll((Collection<? extends MediaItem>) results.values);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * type is the entry's media type string as compared in bind (movie, tv or person), and id is
     * its getId value.
     */
    public interface SearchItemListener {
        public void onItemClick(String type, String id);
    }
}
