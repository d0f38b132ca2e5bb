/*
 * Last screen of the question sequence, reached from question3. It inflates activitylast and wires
 * three buttons. The first two buttons each ask AdManger to show an interstitial and start their
 * target, MainActivity or activity1_firstaftersplash, from inside the onDismiss callback, so the
 * next screen opens only when AdManger invokes that callback. The rate button opens the app's
 * store listing directly, with no ad, and no native ad is placed on this screen.
 */
package com.app.whosyourdaddywallpapers.userinterface;

import android.content.Intent;
import android.net.Uri;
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

public class q_lastactivity extends AppCompatActivity {
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;
    AdManger adManger;
    ImageButton image_buttona,image_buttonb,rateus;

    FrameLayout native_ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitylast);
        // Created before any listener is set, since each ad-gated click handler below uses it.
        adManger = new AdManger(this);
        image_buttona=findViewById(R.id.image_buttona);
        image_buttonb=findViewById(R.id.image_buttonb);
        rateus=findViewById(R.id.rateus);

        image_buttona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManger.showInterstitial(new AdManger.adDismiss() {
                    @Override
                    public void onDismiss() {

                        // Runs only when AdManger calls onDismiss on this callback; this activity
                        // is not finished here, so it stays below the screen it starts.
                        Intent intent=new Intent(q_lastactivity.this,MainActivity.class);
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

                        Intent intent=new Intent(q_lastactivity.this,activity1_firstaftersplash.class);
                        startActivity(intent);

                    }
                });
            }
        });


        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listing link is built from the running app's own package name, so a package
                // a.b opens the details?id=a.b page.
                String packageName = getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW,
                         Uri.parse("https://play.google.com/store/apps/details?id="+packageName)));
            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
