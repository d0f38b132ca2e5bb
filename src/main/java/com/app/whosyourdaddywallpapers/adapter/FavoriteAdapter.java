package com.app.whosyourdaddywallpapers.adapter;

import com.app.whosyourdaddywallpapers.model.Wallpaper;

import java.util.ArrayList;

/**
 * Shows the favorite wallpapers as WallpaperAdapter does, keeping them in its own mFilteredList.
 */
public class FavoriteAdapter extends WallpaperAdapter {
    public static ArrayList<Wallpaper> mFilteredList = new ArrayList<>();

    public FavoriteAdapter(ArrayList<Wallpaper> list) {
        super(list);
    }

    @Override
    protected void keepFilteredList(ArrayList<Wallpaper> list) {
        mFilteredList = list;
    }
}
