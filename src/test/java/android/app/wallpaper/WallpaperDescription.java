// Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which android-all 15 lacks;
// without it any WallpaperManager use in a test throws NoClassDefFoundError.
package android.app.wallpaper;

public final class WallpaperDescription {
}
