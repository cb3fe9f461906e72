/*
 * Shared activity base with ad banner and interstitial setup, runtime permission requests,
 * progress, snackbar and toast helpers, image sharing, and a stored count of text additions. A
 * subclass calls setupBanner with a container id and unit id. The banner is built after the
 * container is laid out, so its adaptive size matches the container width, and the lifecycle
 * methods forward pause, resume and destroy to the AdView once it exists. Permission requests use
 * request code 52, and results for that code reach the overridable onPermissionResult.
 * loadAddTextCount must run before incrementAddTextCount, because it creates the preferences
 * handle that the increment writes through.
 */
package com.obvevan.textonpics.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import app.StringRes;

public class BaseActivity extends AppCompatActivity {
    protected AdView adView;
    protected FrameLayout adContainer;
    private String adUnitId;
    private InterstitialAdManager interstitialManager;
    private ProgressDialog progressDialog;
    private SharedPreferences prefs;
    /**
     * In-memory copy of the stored counter, read by loadAddTextCount and written back by each
     * increment.
     */
    private int addTextCount = 0;
    private boolean bannerLoaded = false;
    /**
     * Never changed within this class, so setupBanner takes the ad-loading branch.
     */
    private boolean adsEnabled = true;

    /**
     * Adaptive banners take a width in dp. For example, a container 1080 px wide at density 2.625
     * gives 1080 / 2.625 = 411.43, which is truncated to 411 dp.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {

    }

    /**
     * Clears the container first, so repeated calls leave exactly one AdView in it; adView is
     * replaced by the new view.
     */
    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Reports the current grant synchronously. When it returns false, the answer arrives later
     * through onRequestPermissionsResult and then onPermissionResult.
     */
    public boolean requestPermissionIfNeeded(String permission) {
        boolean hasPermission = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;

        if (!hasPermission) {
            ActivityCompat.requestPermissions(this, new String[] {permission}, 52);
        }

        return hasPermission;
    }

    /**
     * Requires initInterstitialAd to have run first; while no interstitial is loaded, nothing is
     * shown.
     */
    protected void showInterstitialAd() {
        interstitialManager.showAd(this);
    }

    /**
     * Creates a new dialog on each call and replaces the stored reference, so hideProgressDialog
     * dismisses only the latest one. It cannot be cancelled with back, so callers must hide it
     * themselves.
     */
    protected void showProgressDialog(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Hook for subclasses; by default the result is ignored.
     */
    public void onPermissionResult(boolean hasPermission, String permission) {

    }

    /**
     * Uses a snackbar on the content view when one exists and otherwise falls back to a toast.
     */
    protected void showSnackbar(String message) {
        View view = findViewById(android.R.id.content);
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares image, a file in IMAGE_TEXT/, through the app's file provider.
     */
    protected void shareWork(File image){

        // The authority must match a FileProvider declared for the app, and the file must sit in a
        // path that provider exposes, or getUriForFile throws IllegalArgumentException.
        Uri imageUri= FileProvider.getUriForFile(this,
                "com.obvevan.textonpics.provider",
        image);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_EMAIL, "");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringRes.shareSubject));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(StringRes.shareText));
        sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        sharingIntent.setType("image/*");
        // Gives the chosen receiver temporary read access to the content URI; without it the
        // receiving app cannot open the image.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, getString(StringRes.shareChooserTitle)));


    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * commit writes synchronously, so the new count is stored when this returns; prefs is null
     * until loadAddTextCount has run.
     */
    protected void incrementAddTextCount() {
        addTextCount += 1;
        prefs.edit().putInt("k_nmr_add_txt", addTextCount).commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty arrays
        if (requestCode == 52 && grantResults.length > 0 && permissions.length > 0) {
            // Only the first entry is passed on, which covers the single-permission requests made
            // by requestPermissionIfNeeded.
            onPermissionResult(grantResults[0] == PackageManager.PERMISSION_GRANTED,
                    permissions[0]);
        }
    }

    protected void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected void setupBanner(int containerId, String unitId) {
        adContainer = findViewById(containerId);

        if (adsEnabled) {
            adUnitId = unitId;

            // The initialization result is ignored, and the banner load below does not wait for
            // it.
            MobileAds.initialize(this, initializationStatus -> onAdsInitialized(initializationStatus));
            // Posting defers loadBannerAd until after layout, so computeAdSize sees the
            // container's real width instead of 0.
            adContainer.post(() -> loadBannerAd());
        }
        else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the SDK and the first interstitial load; the dismiss callback here does nothing.
     */
    protected void initInterstitialAd() {
        interstitialManager = new InterstitialAdManager();
        interstitialManager.init(this, new InterstitialAdManager.AdDismissListener() {
            @Override
            public void onAdDismissed() {

            }
        });
    }

    protected void loadAddTextCount() {
        prefs = getSharedPreferences("pref_img_txt", MODE_PRIVATE);
        addTextCount = prefs.getInt("k_nmr_add_txt", 0);
    }

    @Override
    public void onDestroy() {
        // adView stays null until setupBanner's posted load runs, hence the null checks in all
        // three lifecycle methods.
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
