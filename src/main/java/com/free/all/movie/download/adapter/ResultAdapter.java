/*
 * Shows torrent search results (ResultItem) in a RecyclerView, with ad placeholder entries mixed
 * in. An entry whose title equals one of two sentinel strings gets view type 2 and an ad holder
 * that passes its container to AdManager.showResultAd. Every other entry is type 1 and shows
 * title, seeders, size and leechers. Both holders scale sizes from the AppConfig singleton's
 * screen size against a 720 by 1280 reference. Taps on a result row go by position to a
 * ResultClickListener.
 */
package com.free.all.movie.download.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.FrameLayoutBinding;
import com.free.all.movie.download.databinding.TorrentItemBaseBinding;
import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import app.core.torrent.ResultItem;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    AppConfig config= AppConfig.getInstance();

    /**
     * The caller's own list, stored without copying, so it and this adapter always see the same
     * entries.
     */
    ArrayList<ResultItem> items;
    ResultClickListener listener;

    public ResultAdapter(Context context, ArrayList<ResultItem> items,ResultClickListener listener) {
        this.context=context;
        this.items=items;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).title.equals("list_ads_facebook")
        || items.get(position).title.equals("list_ads_google")){
            return 2;
        }else{
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder was created for this position's view type, so each cast matches the holder
        // that onCreateViewHolder built.
        if (getItemViewType(position)==1){
            ((ResultHolder)holder).bind(position);
        }else{
            ((ResultAdsHolder)holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==1){
            TorrentItemBaseBinding binding=
                    DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.result_list,parent,false);
            return new ResultHolder(binding);
        }else{
            FrameLayoutBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.abc_screen,parent,false);
            return new ResultAdsHolder(binding);
        }
    }

    public class ResultHolder extends RecyclerView.ViewHolder {
        TorrentItemBaseBinding binding;

        public ResultHolder(TorrentItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // All seven text views use 30/720 of the screen width. A 1080-pixel-wide screen gives
            // 45-pixel text.
            this.binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*30/720));
            this.binding.seed1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*30/720));
            this.binding.seed2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*30/720));
            this.binding.size1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*30/720));
            this.binding.size2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*30/720));
            this.binding.leeches1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*30/720));
            this.binding.leeches2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(config.screenWidth*30/720));
            this.binding.title.setTypeface(config.typeface, Typeface.BOLD);
            this.binding.seed1.setTypeface(config.typeface);
            this.binding.seed2.setTypeface(config.typeface);
            this.binding.size1.setTypeface(config.typeface);
            this.binding.size2.setTypeface(config.typeface);
            this.binding.leeches1.setTypeface(config.typeface);
            this.binding.leeches2.setTypeface(config.typeface);

            // The row height is 220/1280 of the screen height, with 10/1280 margins above and
            // below. On a 1920-pixel screen that is 330 pixels with 15-pixel margins.
            int m_height=config.screenHeight*220/1280;
            LinearLayout.LayoutParams mainLayout=
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,m_height);
            mainLayout.topMargin=config.screenHeight*10/1280;
            mainLayout.bottomMargin=config.screenHeight*10/1280;
            this.binding.mainLinear.setLayoutParams(mainLayout);

            LinearLayout.LayoutParams titleLayout=
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,1.0f);
            titleLayout.topMargin=config.screenHeight*10/1280;
            titleLayout.bottomMargin=config.screenHeight*10/1280;
            titleLayout.leftMargin=config.screenWidth*20/720;
            titleLayout.rightMargin=config.screenWidth*20/720;
            this.binding.title.setLayoutParams(titleLayout);

            int tagHeight=config.screenHeight*67/1280;
            // The tag keeps a 74:67 ratio. A 1280-pixel screen gives 67 by 74; a 1920-pixel screen
            // gives height 100 and width 100*74/67 = 110.
            int tagWidth=tagHeight*74/67;
            LinearLayout.LayoutParams tagLayout= new LinearLayout.LayoutParams(tagWidth,tagHeight);
            this.binding.tagImage.setLayoutParams(tagLayout);

            LinearLayout.LayoutParams bottomLayout= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,1.0f);
            bottomLayout.bottomMargin=config.screenHeight*20/1280;
            this.binding.bottomLinear.setLayoutParams(bottomLayout);
            // Screen width sets all four paddings, including top and bottom, so the padding is
            // equal on every side: 15 pixels on a 1080-pixel-wide screen.
            this.binding.adBar.setPadding(config.screenWidth*10/720,config.screenWidth*10/720,
                    config.screenWidth*10/720,config.screenWidth*10/720);
        }

        public void bind(int position) {
            // In this layout a result row shows title and bottom section and hides its own adBar.
            binding.title.setVisibility(View.VISIBLE);
            binding.bottomLinear.setVisibility(View.VISIBLE);
            binding.adBar.setVisibility(View.GONE);

            // Concatenating with an empty string turns numbers into text and a null into the text
            // null.
            binding.title.setText(""+ items.get(position).title);
            binding.seed2.setText(""+ items.get(position).seeders);
            binding.size2.setText(""+ items.get(position).size);
            binding.leeches2.setText(""+ items.get(position).leechers);

            // quality must be non-null. INVISIBLE keeps the tag's space, so the layout is the same
            // with or without the HD tag.
            if (items.get(position).quality.contains("HD")){
                binding.tagImage.setVisibility(View.VISIBLE);
            }else{
                binding.tagImage.setVisibility(View.INVISIBLE);
            }

            // The captured position is the one from this bind. A rebind installs a new listener.
            binding.mainLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    public class ResultAdsHolder extends RecyclerView.ViewHolder {
        FrameLayoutBinding binding;

        public ResultAdsHolder(FrameLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // Ad rows get the same width-based padding as result rows plus the result list
            // background.
            this.binding.adbar.setPadding(config.screenWidth*10/720,config.screenWidth*10/720,
                    config.screenWidth*10/720,config.screenWidth*10/720);
            this.binding.adbar.setBackgroundResource(R.drawable.result_list_back);
        }

        public void bind(int position) {
            // false is passed only for the facebook sentinel; the google sentinel, the only other
            // title routed here, passes true.
            if (items.get(position).title.equals("list_ads_facebook")){
                AdManager.getInstance().showResultAd(context,binding.adbar,false);
            }else{
                AdManager.getInstance().showResultAd(context,binding.adbar,true);
            }
        }
    }

    /**
     * position is the adapter position of the tapped result row and indexes the shared items list.
     */
    public interface ResultClickListener {
        public void onItemClick(int position);
    }
}
