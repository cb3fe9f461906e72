/*
 * Forwards the activity lifecycle to an optional banner ad held in adView, which subclasses
 * assign. The ad is paused before the activity pauses, resumed after it resumes, and destroyed
 * before it is destroyed.
 */
package com.obvevan;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

public class BaseActivity extends AppCompatActivity
{
	protected AdView adView;
	private boolean adsEnabled = true;
	
	@Override
	public void onDestroy()
	{
		if (adView != null)
		{
			adView.destroy();
		}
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
