package com.app.whosyourdaddywallpapers.model;

import java.io.Serializable;

/**
 * One wallpaper, known by the address of its image. Equal by that address, so that favorites read back
 * from storage match the wallpapers shown.
 */
public class Wallpaper implements Serializable {
    private final String imageUrl;

    public Wallpaper(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Wallpaper && imageUrl.equals(((Wallpaper) other).imageUrl);
    }

    @Override
    public int hashCode() {
        return imageUrl.hashCode();
    }
}
