/*
 * Second question screen, opened from question1_activity. It inflates activity3, shows a native ad
 * in native_ad_layout through AdManger, and wires two answer buttons and a back button. Either
 * answer shows an interstitial and opens question3 from the onDismiss callback, so both choices
 * lead to the same next screen. Back opens question1_activity directly, with no ad.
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

public class question2_activity extends AppCompatActivity {
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;
    AdManger adManger;
    ImageButton image_buttona,image_buttonb,back;

    FrameLayout native_ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity3);
        // Must follow setContentView, since showNative is handed the frame looked up from this
        // layout.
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

                        // Navigation waits for AdManger to call onDismiss; nothing in this handler
                        // opens question3 by itself.
                        Intent intent=new Intent(question2_activity.this,question3.class);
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

                        Intent intent=new Intent(question2_activity.this,question3.class);
                        startActivity(intent);

                    }
                });
            }
        });



        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back by starting question1_activity with a fresh intent; this activity is
                // not finished by the tap.
                Intent intent=new Intent(question2_activity.this,question1_activity.class);
                startActivity(intent);
            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
