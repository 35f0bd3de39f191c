/*
 * Backs an AdapterView with a generic list whose String entries are shown as tag rows in the
 * shared typeface. The adapter owns its list: setItems replaces the contents and addItems appends,
 * and each ends with a single notifyDataSetChanged. isEvenPosition answers the ItemStriping query,
 * so positions 0, 2 and 4 count as even.
 */
package com.free.all.movie.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.ads.AppConfig;

import flutter.android.view.tag.ItemStriping;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter < T > extends BaseAdapter implements ItemStriping {
    AppConfig appConfig = AppConfig.getInstance();
    private final List < T > items;
    private final Context context;
    public SearchHistoryAdapter(Context context) {
        this.context = context;
        items = new ArrayList < T > ();
    }
    @Override
    public boolean isEvenPosition(int position) {
        return position % 2 == 0;
    }
    public void setItems(List < T > items) {
        this.items.clear();
        this.addItems(items);
    }
    public void addItems(List < T > items) {
        // The elements are copied into the internal list, so later edits to the passed list are
        // not seen here.
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return items.size();
    }
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an entry's id changes when it moves.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused; entries that are not
        // Strings keep the layout's default text.
        View rowView = LayoutInflater.from(context).inflate(R.layout.tag_item, null);
        TextView tagTv = rowView.findViewById(R.id.tv_tag);
        tagTv.setTypeface(appConfig.typeface);
        T object = items.get(position);
        if (object instanceof String) {
            String item = (String) object;
            tagTv.setText(item);
        }
        return rowView;
    }
}
