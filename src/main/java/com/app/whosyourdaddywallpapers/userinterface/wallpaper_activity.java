/*
 * Full-screen viewer that pages through a list of wallpapers and applies the tapped one to the
 * device. onCreate reads the start index and the serialized list from the launching intent, shows
 * the start image in getImage, then builds a ViewPager whose adapter inflates one card per entry
 * and loads its image with Picasso. The field position starts at the launch index and follows the
 * page-change listener; setWallpaer uses it to choose the entry saved as a favorite. Tapping a
 * card hands that card's ImageView to setWallpaer, which takes its bitmap, shows an interstitial
 * and sets the wallpaper.
 */
package com.app.whosyourdaddywallpapers.userinterface;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.whosyourdaddywallpapers.Ads.AdManger;
import com.app.whosyourdaddywallpapers.R;
import com.app.whosyourdaddywallpapers.adapter.FavoriteAdapter;
import com.app.whosyourdaddywallpapers.adapter.WallpaperAdapter;
import com.app.whosyourdaddywallpapers.model.Wallpaper;
import com.app.whosyourdaddywallpapers.util.SharedPreference;
import com.bumptech.glide.Glide;
import com.ocnyang.pagetransformerhelp.transformer.DepthPageTransformer;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class wallpaper_activity extends AppCompatActivity {

    ImageView getImage ;
    /**
     * Index of the page in view; it indexes wallList and, in onCreate, the static filtered list
     * chosen by MainActivity.POS_IMAGE, so both lists must share one order.
     */
    int position = 0;
    String tag = "gray";
    ViewPager mViewPager;
    ArrayList<Wallpaper> wallList;
    CardView cvSetWallpaper;
    SharedPreference sharedPreference;
    AdManger adManger;

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saved for recreation, but onCreate reads it back only when the intent carries no extras.
        outState.putInt("position", position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        // Lets the layout extend under the status bar, which then gets a translucent color so the
        // image shows through it.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        getWindow().setStatusBarColor(0x44000000);

        setContentView(R.layout.activity_details);
        adManger = new AdManger(this);
        wallList = new ArrayList<>();

        Bundle extras = getIntent().getExtras();
        // Intent extras win over saved state; with neither, the start index is 1 and wallList
        // stays the empty list made above, so the pager has no pages.
        if (extras != null)
        {
            this.position = extras.getInt("position");
            this.wallList = (ArrayList<Wallpaper>) extras.getSerializable("list");
        }
        else
        {
            if (savedInstanceState != null)
            {
                this.position = savedInstanceState.getInt("position");
            }
            else
            {
                this.position = 1;
            }
        }

        sharedPreference = new SharedPreference();

        getImage = findViewById(R.id.getImage);

        // POS_IMAGE "1" takes the image from WallpaperAdapter's list, any other value from
        // FavoriteAdapter's; for position 4 the chosen list needs at least five entries.
        if (MainActivity.POS_IMAGE.equals("1"))
            Glide.with(wallpaper_activity.this).load(WallpaperAdapter.mFilteredList.get(position).getImageUrl()).into(getImage);
        else
            Glide.with(wallpaper_activity.this).load(FavoriteAdapter.mFilteredList.get(position).getImageUrl()).into(getImage);


        setupViewPager();

    }

    public void setWallpaer(ImageView imageView) {
        // Until the page's image has loaded, or when its load failed, the ImageView holds no
        // BitmapDrawable and the tap does nothing.
        if (!(imageView.getDrawable() instanceof BitmapDrawable))
            return;
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        // The onDismiss callback is empty, so the wallpaper code below runs straight after this
        // call rather than waiting for the ad to close.
        adManger.showInterstitial(new AdManger.adDismiss() {
            @Override
            public void onDismiss() {

            }
        });
        WallpaperManager instance = WallpaperManager.getInstance(getApplicationContext());
        try {
            // The four-argument setBitmap exists from API 24. A null crop hint uses the whole
            // bitmap, backup is allowed, and the home and lock screens are set in separate calls.
            // Older versions have one wallpaper, set with the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                instance.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                instance.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                instance.setBitmap(bitmap);
            }
            Toast.makeText(wallpaper_activity.this, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
            // Only images from the main list are added to favorites. A failure in addFavorite is
            // printed and does not undo the wallpaper. The field position follows the pager's
            // current page.
            if (MainActivity.POS_IMAGE.equals("1"))
            {
                try
                {
                    sharedPreference.addFavorite(wallpaper_activity.this, wallList.get(position));
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            // Only IOException from setBitmap is caught; in that case no favorite is added.
            Toast.makeText(wallpaper_activity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True if any stored favorite equals checkWallpaper under Wallpaper.equals. A null favorites
     * list counts as no match.
     */
    public boolean checkFavoriteItem(Wallpaper checkWallpaper) 
    {
        boolean check = false;

        List<Wallpaper> favorites = sharedPreference.getFavorites(wallpaper_activity.this);

        if (favorites != null) 
        {
            // Stops at the first match; an empty list returns false.
            for (Wallpaper wallpaper: favorites) 
            {
                if (wallpaper.equals(checkWallpaper))
                {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    public void setupViewPager() {
        mViewPager = findViewById(R.id.card_viewpager);

        // Keeps three pages on each side of the current one alive, so up to seven cards and their
        // images exist at once; pages are 40 pixels apart.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageMargin(40);

        mViewPager.setPageTransformer(true, new DepthPageTransformer());

        ImagePagerAdapter adapter = new ImagePagerAdapter();
        mViewPager.setAdapter(adapter);
        // Set before the listener is added, so this jump does not pass through onPageSelected;
        // position already holds the start index.
        mViewPager.setCurrentItem(this.position);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int page, float pageOffset, int pageOffsetPixels) {
            }

            @Override
            public void onPageSelected(int page) {
                // Keeps position on the page in view, so a later tap saves the matching list entry
                // as a favorite.
                position = mViewPager.getCurrentItem();

            }});
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        public ImagePagerAdapter() {
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount()
        {
            return wallList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // instantiateItem returns the inflated view itself as the page key, so the two must be
            // the same object.
            return view.equals(object);
        }


        @Override
        public Object instantiateItem(ViewGroup container, final int position)
        {
            // The parameter position is this page's index and hides the activity field of the same
            // name inside this method.
            View imageLayout = inflater.inflate(R.layout.item_stylish_viewpager, container, false);

            CardView setWallpaperCard = imageLayout.findViewById(R.id.cvSetWallpaper);
            ImageView imageView = imageLayout.findViewById(R.id.image);
            final ProgressBar spinner = imageLayout.findViewById(R.id.loading);

            setWallpaperCard.setOnClickListener(new View.OnClickListener()

            {
                public void onClick(View view)
                {
                    // Each card passes its own ImageView, so the bitmap applied is the one this
                    // card loaded.
                    setWallpaer(imageView);
                }
            });


            // Loads asynchronously; the card's spinner stays visible until one of the two
            // callbacks runs.
            Picasso.get()
                    .load(wallList.get(position).getImageUrl())
                    .into(imageView, new Callback() {

                        @Override
                        public void onSuccess() {
                            // The spinner is hidden on both success and error. A failed load
                            // leaves an empty card whose tap does nothing.
                            spinner.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            spinner.setVisibility(View.GONE);
                        }
                    });

            container.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem, so it can be cast and removed
            // directly.
            container.removeView((View) object);
        }
    }
}
