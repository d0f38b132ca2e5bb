/*
 * Supplies a grid adapter that gives one ImageView per wallpaper, full width with its height
 * following the image, filled by Glide from the wallpaper's image address. The constructor also
 * passes the list to the overridable keepFilteredList, which stores it in a static field so code
 * outside the adapter can read it; a subclass sends it to its own static field instead.
 */
package com.app.whosyourdaddywallpapers.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.app.whosyourdaddywallpapers.model.Wallpaper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows wallpapers in MainActivity's grid, each loaded with Glide. The list shown is kept in
 * mFilteredList, where wallpaper_activity reads its top image.
 */
public class WallpaperAdapter extends BaseAdapter {
    /**
     * Static, so it holds the list of the most recently built WallpaperAdapter, across all
     * instances.
     */
    public static ArrayList<Wallpaper> mFilteredList = new ArrayList<>();
    private final ArrayList<Wallpaper> list;

    public WallpaperAdapter(ArrayList<Wallpaper> list) {
        this.list = list;
        // An overridable call from the constructor: a subclass's version runs here, so building a
        // FavoriteAdapter leaves this class's mFilteredList as it was.
        keepFilteredList(list);
    }

    /** FavoriteAdapter keeps its list in its own mFilteredList instead. */
    protected void keepFilteredList(ArrayList<Wallpaper> list) {
        mFilteredList = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Wallpaper getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // Null on first layout; a recycled view is reused, and Glide loads the new position's
        // image into it.
        if (imageView == null) {
            imageView = new ImageView(parent.getContext());
            // AbsListView params because the parent is a grid; adjustViewBounds lets the height
            // follow the image.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
        }
        Glide.with(parent.getContext()).load(getItem(position).getImageUrl()).into(imageView);
        return imageView;
    }
}
