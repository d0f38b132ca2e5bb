package com.app.whosyourdaddywallpapers.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.whosyourdaddywallpapers.model.Wallpaper;

import java.util.ArrayList;

/**
 * The favorite wallpapers, kept in the app's SharedPreferences as their image addresses, one a line.
 */
public class SharedPreference {
    private static final String PREFS_NAME = "wallpapers";
    private static final String FAVORITES = "favorites";

    public void addFavorite(Context context, Wallpaper wallpaper) {
        String stored = preferences(context).getString(FAVORITES, null);
        String url = wallpaper.getImageUrl();
        preferences(context).edit().putString(FAVORITES, stored == null ? url : stored + "\n" + url).apply();
    }

    /** The favorites in the order they were added, or null when none were stored. */
    public ArrayList<Wallpaper> getFavorites(Context context) {
        String stored = preferences(context).getString(FAVORITES, null);
        if (stored == null)
            return null;
        ArrayList<Wallpaper> favorites = new ArrayList<>();
        for (String url : stored.split("\n"))
            favorites.add(new Wallpaper(url));
        return favorites;
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
