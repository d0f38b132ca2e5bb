/*
 * Builds the wallpaper list from the wallpapers string-array resource and shows it in the grid;
 * Favorites swaps in the stored favorites. Both handlers set shown and shownList together, so the
 * two always describe what the grid holds. The item click reads both: it copies shownList into the
 * static POS_IMAGE and sends the tapped position and the shown list as intent extras.
 */
package com.app.whosyourdaddywallpapers.userinterface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.whosyourdaddywallpapers.R;
import com.app.whosyourdaddywallpapers.adapter.FavoriteAdapter;
import com.app.whosyourdaddywallpapers.adapter.WallpaperAdapter;
import com.app.whosyourdaddywallpapers.model.Wallpaper;
import com.app.whosyourdaddywallpapers.util.SharedPreference;

import java.util.ArrayList;

/**
 * The wallpaper grid; Favorites shows the stored favorites in it instead. A tap opens wallpaper_activity
 * at the tapped wallpaper, with POS_IMAGE telling it which list that is: "1" the wallpapers, "2" the
 * favorites.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static: set here on each tap and kept after this activity has gone.
     */
    public static String POS_IMAGE = "1";
    GridView grid;
    ArrayList<Wallpaper> shown;
    String shownList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        grid = findViewById(R.id.grid);

        shown = new ArrayList<>();
        for (String url : getResources().getStringArray(R.array.wallpapers))
            shown.add(new Wallpaper(url));
        shownList = "1";
        grid.setAdapter(new WallpaperAdapter(shown));

        findViewById(R.id.favorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Wallpaper> favorites = new SharedPreference().getFavorites(MainActivity.this);
                // getFavorites returns null when nothing is stored; an empty list keeps the
                // adapter and the later intent extra non-null.
                shown = favorites == null ? new ArrayList<Wallpaper>() : favorites;
                shownList = "2";
                // FavoriteAdapter leaves WallpaperAdapter.mFilteredList untouched, so that field
                // still holds the full wallpaper list.
                grid.setAdapter(new FavoriteAdapter(shown));
            }
        });

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copied at tap time rather than when Favorites is pressed, so it always matches
                // the list sent in the same intent.
                POS_IMAGE = shownList;
                Intent intent = new Intent(MainActivity.this, wallpaper_activity.class);
                // A position in shown, e.g. tapping the second favorite sends 1 together with the
                // favorites list.
                intent.putExtra("position", position);
                intent.putExtra("list", shown);
                startActivity(intent);
            }
        });
    }
}
