/*
 * Loads one full-screen interstitial ad and shows it on request. init starts the SDK and a load.
 * The load callback stores the ad and attaches fullScreenCallback, which clears the stored ad and
 * notifies the AdDismissListener when the ad closes or fails to show. After that, showAd does
 * nothing until loadAd is called again, since nothing here reloads on its own.
 */
package com.obvevan.textonpics.base;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import res.StringRes;

public class InterstitialAdManager {

    public interface AdDismissListener {
        void onAdDismissed();
    }

    /**
     * Null until a load succeeds and again after each show ends; showAd checks it.
     */
    protected InterstitialAd mInterstitialAd = null;
    protected boolean shouldInitAds = true;
    private AdDismissListener listener;

    FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            mInterstitialAd = null;
            // listener is set in init just after the load starts, and this runs only after an ad
            // has loaded and been shown, so it is already assigned by then.
            listener.onAdDismissed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            mInterstitialAd = null;
            listener.onAdDismissed();
        }

        @Override
        public void onAdShowedFullScreenContent() {

        }
    };

    /**
     * The load starts at once, without waiting for initialization to complete.
     */
    private void initAds(Context context) {
        MobileAds.initialize(context, initializationStatus -> onInitComplete(initializationStatus));
        loadAd(context);
    }

    private static void onInitComplete(InitializationStatus initializationStatus) {

    }

    /**
     * When shouldInitAds is false, both the SDK initialization and the first load are skipped.
     */
    public void init(Context context, AdDismissListener adDismissListener) {
        if (shouldInitAds)
            initAds(context);

        listener = adDismissListener;
    }

    public void loadAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, and the result arrives asynchronously
        // through the callback below.
        InterstitialAd.load(context, context.getString(StringRes.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Each loaded ad is shown at most once, because both dismissal paths clear mInterstitialAd.
     */
    public void showAd(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }

}
