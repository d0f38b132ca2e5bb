/*
 * Third question screen, opened from question2_activity. It inflates activity4, puts a native ad
 * into native_ad_layout through AdManger, and wires two answer buttons plus a back button. Both
 * answers show an interstitial and, from its onDismiss callback, open q_lastactivity, so the
 * sequence ends there whichever is chosen. Back opens question2_activity directly, without an ad.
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

public class question3 extends AppCompatActivity {
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;
    AdManger adManger;
    ImageButton image_buttona,image_buttonb,back;

    FrameLayout native_ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity4);
        // Needs the layout set first, because the native ad is shown in a frame found in it.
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

                        // q_lastactivity opens only from inside onDismiss, after AdManger reports
                        // the interstitial closed.
                        Intent intent=new Intent(question3.this,q_lastactivity.class);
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

                        Intent intent=new Intent(question3.this,q_lastactivity.class);
                        startActivity(intent);

                    }
                });
            }
        });



        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns by starting question2_activity with a new intent; this screen is not
                // finished.
                Intent intent=new Intent(question3.this,question2_activity.class);
                startActivity(intent);
            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
