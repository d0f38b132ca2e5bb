/*
 * First question screen. It inflates activity2_xml, asks AdManger to fill the native_ad_layout
 * frame with a native ad, and wires three buttons. Both answer buttons do the same thing, so the
 * choice does not change the route: each shows an interstitial and opens question2_activity from
 * the onDismiss callback. The back button returns to activity1_firstaftersplash at once, with no
 * ad.
 */
package com.app.whosyourdaddywallpapers.userinterface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.app.whosyourdaddywallpapers.Ads.AdManger;
import com.app.whosyourdaddywallpapers.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class question1_activity extends AppCompatActivity {
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;
    AdManger adManger;
    ImageButton image_buttona,image_buttonb,back;
    FrameLayout native_ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_xml);
        // Created after setContentView because the native ad is placed in a frame that exists only
        // in the inflated layout.
        adManger = new AdManger(this);
        FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
        adManger.showNative(frameLayout);
        image_buttona=findViewById(R.id.image_buttona);
        image_buttonb=findViewById(R.id.image_buttonb);
        back=findViewById(R.id.back);

        image_buttona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManger.showInterstitial(new AdManger.adDismiss() {
                    @Override
                    public void onDismiss() {

                        // The next question starts only when AdManger calls onDismiss; until then
                        // the user stays on this screen.
                        Intent intent=new Intent(question1_activity.this,question2_activity.class);
                        startActivity(intent);

                    }
                });
            }
        });

        image_buttonb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManger.showInterstitial(new AdManger.adDismiss() {
                    @Override
                    public void onDismiss() {

                        Intent intent=new Intent(question1_activity.this,question2_activity.class);
                        startActivity(intent);

                    }
                });
            }
        });



        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the previous screen with a new intent instead of calling finish, so this
                // activity is not closed here.
                Intent intent=new Intent(question1_activity.this,activity1_firstaftersplash.class);
                startActivity(intent);
            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
