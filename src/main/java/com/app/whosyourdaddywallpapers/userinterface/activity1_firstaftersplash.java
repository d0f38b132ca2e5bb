/*
 * Launch screen whose one action, Start, asks AdManger for an interstitial and opens
 * question1_activity from the dismiss callback. AdManger is built in onCreate, so its first load
 * is already under way when Start is tapped; if no ad is ready, the next screen opens at once.
 */
package com.app.whosyourdaddywallpapers.userinterface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.app.whosyourdaddywallpapers.Ads.AdManger;
import com.app.whosyourdaddywallpapers.R;

/**
 * Launch screen. Start opens question1_activity once the interstitial is dismissed.
 */
public class activity1_firstaftersplash extends AppCompatActivity {
    AdManger adManger;
    ImageButton start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1);
        adManger = new AdManger(this);
        start = findViewById(R.id.start);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an ad is shown, the question screen opens only after onAdHidden reports it
                // closed.
                adManger.showInterstitial(new AdManger.adDismiss() {
                    @Override
                    public void onDismiss() {

                        Intent intent=new Intent(activity1_firstaftersplash.this,question1_activity.class);
                        startActivity(intent);

                    }
                });
            }
        });
    }
}
