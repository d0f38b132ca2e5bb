/*
 * Tests the grid-to-pager path under Robolectric. tapInGrid builds MainActivity and returns the
 * intent its tap started, openPager feeds that intent to wallpaper_activity, and loadedPage waits
 * for Picasso to fill a page before a card is clicked. Favorites are written and read through
 * SharedPreference in the application context. Each test starts with none stored, which
 * favoritesRoundTripThroughStorage checks first.
 */
package com.app.whosyourdaddywallpapers.userinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.app.whosyourdaddywallpapers.R;
import com.app.whosyourdaddywallpapers.model.Wallpaper;
import com.app.whosyourdaddywallpapers.util.SharedPreference;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The wallpaper grid, the favorites and the pager, joined as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * The application context; favorites and WallpaperManager are both read through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreference favorites = new SharedPreference();
    private ArrayList<Wallpaper> wallpapers;

    @Before
    public void setUp() {
        // The host creates Picasso's provider, which hands Picasso its Context; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The same resource that MainActivity loads, in the same order, so wallpapers.get(n) is
        // the wallpaper at grid position n.
        wallpapers = new ArrayList<>();
        for (String url : context.getResources().getStringArray(R.array.wallpapers))
            wallpapers.add(new Wallpaper(url));
    }

    /** Taps a wallpaper in MainActivity's grid, after Favorites when asked, and returns what it started. */
    private Intent tapInGrid(boolean favoritesFirst, int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Favorites swaps the grid's adapter to the stored favorites before the tap.
        if (favoritesFirst)
            main.findViewById(R.id.favorites).performClick();
        GridView grid = main.findViewById(R.id.grid);
        // Clicks with no view; MainActivity's listener uses only the position.
        grid.performItemClick(null, position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    private static wallpaper_activity openPager(Intent intent) {
        wallpaper_activity pager = Robolectric.buildActivity(wallpaper_activity.class, intent).setup().get();
        // Runs work the pager posted during startup before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /** Lets Picasso's background loads reach the main thread until done holds, or about a second has passed. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of a 5 ms sleep plus 50 ms of looper time: about one second of real
        // time and ten seconds of looper time.
        for (int wait = 0; wait < 200 && !done.getAsBoolean(); wait++) {
            // The sleep gives Picasso's background threads real time; idleFor then runs what they
            // posted to the main looper.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The page view that the pager shows for position, once Picasso has put its image in. */
    private static View loadedPage(ViewPager pager, int position) throws Exception {
        // ViewPager keeps a page's position in a non-public field of its LayoutParams, so
        // reflection is the way to find the child for a position.
        Field pagePosition = ViewPager.LayoutParams.class.getDeclaredField("position");
        pagePosition.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (pagePosition.getInt(page.getLayoutParams()) != position)
                continue;
            ImageView image = page.findViewById(R.id.image);
            // Returns as soon as the image has a drawable; if the wait ran out, the assertion
            // below fails.
            idleUntil(() -> image.getDrawable() != null);
            assertNotNull("page image loaded", image.getDrawable());
            return page;
        }
        // Reached when the pager has not created a page for this position.
        throw new AssertionError("no page at " + position);
    }

    @Test
    public void gridTapOpensPagerAtTappedWallpaper() {
        Intent intent = tapInGrid(false, 2);

        assertEquals(wallpaper_activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        // Compared element by element with Wallpaper.equals, which goes by image address.
        assertEquals(wallpapers, intent.getSerializableExtra("list"));
        // The last tap was in the full wallpaper list.
        assertEquals("1", MainActivity.POS_IMAGE);
    }

    @Test
    public void favoritesTapOpensPagerOverFavorites() {
        // Added in the order 3 then 1, so favorites position 1 is wallpapers.get(1).
        favorites.addFavorite(context, wallpapers.get(3));
        favorites.addFavorite(context, wallpapers.get(1));

        Intent intent = tapInGrid(true, 1);

        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(Arrays.asList(wallpapers.get(3), wallpapers.get(1)), intent.getSerializableExtra("list"));
        // Checks only that POS_IMAGE no longer holds the wallpaper-list value.
        assertNotEquals("1", MainActivity.POS_IMAGE);
    }

    @Test
    public void pagerShowsTheGivenPosition() {
        wallpaper_activity pager = openPager(tapInGrid(false, 2));

        // The pager opens at the position extra, 2.
        assertEquals(2, ((ViewPager) pager.findViewById(R.id.card_viewpager)).getCurrentItem());
        assertNotNull(((ImageView) pager.findViewById(R.id.getImage)).getDrawable());
    }

    @Test
    public void settingWallpaperAfterSwipeSetsBothScreensAndAddsThatPageToFavorites() throws Exception {
        wallpaper_activity activity = openPager(tapInGrid(false, 0));
        ViewPager pager = activity.findViewById(R.id.card_viewpager);
        // Moves to page 1, so the click below must act on that page and not on page 0, where the
        // pager opened.
        pager.setCurrentItem(1);
        View page = loadedPage(pager, 1);

        page.findViewById(R.id.cvSetWallpaper).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The bitmap Picasso put into that page's image.
        Bitmap shown = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.image)).getDrawable()).getBitmap();
        WallpaperManager manager = WallpaperManager.getInstance(context);
        // assertSame: the very bitmap shown is set as both the home and the lock wallpaper.
        assertSame(shown, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertSame(shown, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        // Opened from the wallpaper list, so setting it adds that page's wallpaper to favorites,
        // once.
        assertEquals(Arrays.asList(wallpapers.get(1)), favorites.getFavorites(context));
        // True for page 1's wallpaper, which was set; false for page 0's, which was never set.
        assertTrue(activity.checkFavoriteItem(wallpapers.get(1)));
        assertFalse(activity.checkFavoriteItem(wallpapers.get(0)));
    }

    @Test
    public void settingWallpaperFromFavoritesAddsNoFavorite() throws Exception {
        favorites.addFavorite(context, wallpapers.get(2));
        // Opened through Favorites, so POS_IMAGE is not the wallpaper-list value.
        wallpaper_activity activity = openPager(tapInGrid(true, 0));

        loadedPage(activity.findViewById(R.id.card_viewpager), 0).findViewById(R.id.cvSetWallpaper).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        // Still the one stored favorite: setting from the favorites list adds no second copy.
        assertEquals(Arrays.asList(wallpapers.get(2)), favorites.getFavorites(context));
    }

    @Test
    public void settingWallpaperBeforeApi24SetsTheOneWallpaper() throws Exception {
        // Page loading runs at the configured SDK level; only the click below runs as API 23.
        View card = loadedPage(openPager(tapInGrid(false, 3)).findViewById(R.id.card_viewpager), 3).findViewById(R.id.cvSetWallpaper);
        // WallpaperManager's system and lock flags arrived in API 24, so only the system wallpaper
        // is checked afterwards.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            card.performClick();
        } finally {
            // Restored in finally, so a click that throws does not leave SDK_INT lowered for later
            // tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }

        assertNotNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(Arrays.asList(wallpapers.get(3)), favorites.getFavorites(context));
    }

    @Test
    public void tappingACardWhoseImageFailedToLoadSetsNothing() throws Exception {
        Intent intent = tapInGrid(false, 0);
        // Swaps in a one-item list whose asset does not exist, keeping position 0 from the tap.
        intent.putExtra("list", new ArrayList<>(Arrays.asList(new Wallpaper("file:///android_asset/missing.png"))));
        wallpaper_activity activity = openPager(intent);
        View spinner = activity.findViewById(R.id.loading);
        // Waits for the loading view to go, which the test treats as the failed load having been
        // reported.
        idleUntil(() -> spinner.getVisibility() == View.GONE);
        assertEquals("load failed", View.GONE, spinner.getVisibility());

        activity.findViewById(R.id.cvSetWallpaper).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing was loaded, so no bitmap was set and no favorite was stored.
        assertNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // Null rather than empty: nothing was ever written.
        assertNull(favorites.getFavorites(context));
    }

    @Test
    public void favoritesRoundTripThroughStorage() {
        // Nothing is stored yet, so getFavorites gives null.
        assertNull(favorites.getFavorites(context));

        favorites.addFavorite(context, wallpapers.get(0));
        favorites.addFavorite(context, wallpapers.get(2));

        // A new SharedPreference reads the same stored value, so the instance holds no state, and
        // the order follows the order of adding.
        assertEquals(Arrays.asList(wallpapers.get(0), wallpapers.get(2)), new SharedPreference().getFavorites(context));
    }
}
