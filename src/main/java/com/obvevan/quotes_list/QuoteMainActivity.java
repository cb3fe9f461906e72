/*
 * Shows quote collections as swipeable pages with matching tabs. onCreate sets the layout, then
 * setupActionBar records the package name, populateQuotes fills the title/file list, and setupTabs
 * builds a ViewPager whose adapter creates one QuoteFragment per list entry and links it to a
 * TabLayout. The list must be filled before setupTabs, because the tab count and page count both
 * come from it. The options menu opens another app or an About screen. The lifecycle overrides
 * pause, resume and destroy the inherited banner view whenever it exists.
 */
package com.obvevan.quotes_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvevan.abclibs.pages.AboutActivity;
import com.obvevan.textonpics.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fragments.QuoteFragment;
import util.AppLauncher;

public class QuoteMainActivity extends BaseActivity
{
    /**
     * Raw List, so elements must be cast back to QuoteItem when read in setupTabs and the adapter.
     */
    private List quotes = new ArrayList<QuoteItem>();
    private QuotePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Stays empty until setupActionBar runs, then is passed to every page fragment.
     */
    private String packageName ="";

    private void setupBannerAd()
    {
        setupBanner(R.id.bannerContainer,getString(R.string.adUnitId));
    }

    private void setupActionBar()
    {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setCustomView(R.layout.toolbar);

        packageName = getApplicationContext().getPackageName();

        getSupportActionBar().show();
    }
    private void populateQuotes()
    {
        // List order sets both tab order and pager position; each file name goes to the fragment
        // for that page.
        quotes.add(new QuoteItem("Inspirasi","ql_inspirasi_en"));
        quotes.add(new QuoteItem("Motivasi 1","ql_motivasi_1_en"));
        quotes.add(new QuoteItem("Motivasi 2","ql_motivasi_2_en_en"));
        quotes.add(new QuoteItem("Mutiara","ql_mutiara_en"));
        quotes.add(new QuoteItem("Friendship","ql_friendship_en"));
        quotes.add(new QuoteItem("Life","ql_life_en"));
        quotes.add(new QuoteItem("Quote 1", "quote3_id.txt"));
        quotes.add(new QuoteItem("Quote 2", "quote1.txt"));
        quotes.add(new QuoteItem("Quote 3", "quote2.txt"));


    }

    private void setupTabs()
    {
        pagerAdapter =
                new QuotePagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Links the two views in both directions, so swiping a page selects its tab and tapping a
        // tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // The first three tabs are already declared in the layout; the rest are created here
        int i = 0;
        // Position i must match the pager page index so that tab and page stay paired.
        for(QuoteItem item:(List<QuoteItem>) quotes)
        {
            if(i<3)
            {
                // getTabAt(i) needs at least three tabs declared in the layout. With the nine
                // entries, positions 0–2 relabel existing tabs and 3–8 are appended.
                tabLayout.getTabAt(i).setText(item.getTitle());
                tabLayout.getTabAt(i).setCustomView(R.layout.tabtitle);
                TextView tab = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabText);
                tab.setText(item.getTitle());
            }else
            {
                // Appending in list order keeps tab index equal to adapter position. The custom
                // tabtitle view displays the title through its tabText view.
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(item.getTitle());
                tab.setCustomView(R.layout.tabtitle);
                TextView tabText = tab.getCustomView().findViewById(R.id.tabText);
                tabText.setText(item.getTitle());
                tabLayout.addTab(tab);
            }
            i++;
        }
    }

    /**
     * Non-static inner class, so it reads the activity's current quotes list and packageName.
     */
    public class QuotePagerAdapter extends FragmentPagerAdapter {

        @Override
        public int getCount() {
            // The page count follows the list size, nine here, matching the nine tabs built in
            // setupTabs.
            return quotes.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this when it needs a page it does not already hold. Each
            // call creates a new fragment from that position's title, file name and the package
            // name.
            return QuoteFragment.newInstance(((QuoteItem) quotes.get(position)).getTitle(),((QuoteItem) quotes.get(position)).getFileName(),packageName);
        }

        public QuotePagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }


    private void openAboutPage()
    {
        // Extras under fixed keys tell the about screen which text file and layout to show and
        // which application id and version string to display.
        Intent info = new Intent(this, AboutActivity.class);
        info.putExtra("TITLE", "");
        info.putExtra("FILENAME","app_info_2.txt");
        info.putExtra("APPLICATION_ID","com.obvevan.textonpics");
        info.putExtra("LAYOUT_ID", R.layout.about_layout);
        info.putExtra("APPLICATION_VER","Vimagtex.7.2024.1");
        startActivity(info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quote_main);

        // The package name must be set before pages are built, and the list must be filled before
        // setupTabs reads it.
        setupActionBar();
        populateQuotes();
        setupTabs();
        setupBannerAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
    @Override
    public void onDestroy()
    {
        // adView comes from the base class and stays null if no banner was created, hence the
        // check in every lifecycle method.
        if(adView!=null)
            adView.destroy();
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if(id == R.id.moreApps)
        {
            AppLauncher.launchApp(this,"com.obvevan.textonpics");
            return true;
        } else if(id == R.id.about)
        {
            openAboutPage();
            return true;
        }
        // Unhandled items, including the action bar's up button, fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Intent getSupportParentActivityIntent()
    {
        // Clears the top, so up returns to the editor that opened the list instead of rebuilding it.
        return super.getSupportParentActivityIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void onPause()
    {
        // The ad is paused before the superclass pause and resumed after the superclass resume,
        // mirroring the lifecycle order.
        if(adView!=null)
            adView.pause();
        super.onPause();
    }
    @Override
    public void onResume()
    {
        super.onResume();
        if(adView!=null)
            adView.resume();
    }

}
