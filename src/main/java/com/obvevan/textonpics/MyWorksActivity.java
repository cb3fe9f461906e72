/*
 * Shows the pictures saved in IMAGE_TEXT/ on external storage as pages, and lets the user share
 * the one on screen. Once the storage permission is held, either at once in onCreate or later in
 * onPermissionResult, loadSavedWorks fills two parallel lists and setupPager builds the pager over
 * the URI list. The share button maps the pager position back to an index into the file list.
 * After a share, the shareRequested flag makes the next onResume show an interstitial ad. The
 * banner ad follows the activity's pause, resume and destroy.
 */
package com.obvevan.textonpics;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.IdRes;
import app.LayoutRes;
import app.StringRes;
import app.WorksPagerAdapter;

import com.obvevan.textonpics.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyWorksActivity extends BaseActivity {


    private WorksPagerAdapter worksAdapter;
    /**
     * Parallel to workFiles: index i in both lists refers to the same file, so a pager index can
     * pick the File to share.
     */
    private List workUris=new ArrayList<>();
    private List workFiles=new ArrayList<>();
    private AdView bannerAdView;
    private ViewPager worksPager;
    private boolean shareRequested=false;

    private void initAds(){

        MobileAds.initialize(this);
        bannerAdView = findViewById(IdRes.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

    }

    private void setupPager(){

        worksAdapter=new WorksPagerAdapter(this,workUris);

        worksPager=findViewById(IdRes.worksPager);
        worksPager.setAdapter(worksAdapter);
        // The pager starts at position 10000, which the share button treats as the middle of the
        // list.
        worksPager.setCurrentItem(10000);


        FloatingActionButton share=findViewById(IdRes.shareFab);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // map the pager position, which starts at 10000, back to a list index
                int pos=(worksPager.getCurrentItem()-10000)+(workUris.size()/2);

                // Example with 5 works: position 10000 gives 0 + 5/2 = 2, and 10001 gives 3.
                // Positions that map outside 0 to size-1 show a toast instead, and so does an
                // empty list.
                if(pos>=0&&pos<workUris.size()){

                    // Set before sharing so that the next onResume, after the share screen closes,
                    // shows the interstitial.
                    shareRequested=true;
                    File current=(File) workFiles.get(pos);
                    shareWork(current);

                }else {

                    Toast.makeText(MyWorksActivity.this,getString(StringRes.noWorkToShare),Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    private void loadSavedWorks(){

        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/IMAGE_TEXT/");

        if(directory.isDirectory()){
            // listFiles gives no guaranteed order, so page order follows whatever the file system
            // returns.
            for(final File file : directory.listFiles()){

                final Uri imageUri=Uri.fromFile(file);
                workUris.add(imageUri);
                workFiles.add(file);

            }
        }


    }

    @Override
    public void onPermissionResult(boolean granted, String permission) {

        if(granted){
            loadSavedWorks();
            setupPager();


        }else {

            showToast(getString(StringRes.permissionDenied));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activityMyWorks);

        // When the permission is already held this returns true and the works load now. Otherwise
        // the load waits for onPermissionResult.
        if(requestPermissionIfNeeded(Manifest.permission.WRITE_EXTERNAL_STORAGE)){

            loadSavedWorks();
            setupPager();
        }
        // Ads are set up whether or not the permission was granted.
        initAds();
        initInterstitialAd();


    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        if(shareRequested){
            // The flag is cleared first, so each share shows the interstitial only once.
            shareRequested=false;
            showInterstitialAd();
        }
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }
}
