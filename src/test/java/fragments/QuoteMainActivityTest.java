/*
 * Robolectric tests of the quotes screen: its nine tabs and pages, its menu, a page that lists
 * quotes handed to it and returns the one picked, pages left empty when no quotes are loaded, and
 * a page removed before its load finishes. Setup runs AsyncTask work inline and idles the main
 * looper, so each page's load has already run when a test starts. Pages are looked up among the
 * fragments attached to the activity by their file_name argument.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvevan.abclibs.pages.AboutActivity;
import com.obvevan.quotes_list.QuoteMainActivity;
import com.obvevan.quotes_list.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;

import app.quotes.MotivationFragment;
import app.quotes.Quote;
import res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class QuoteMainActivityTest {

    private QuoteMainActivity activity;

    @Before
    public void open() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(QuoteMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        ShadowPausedAsyncTask.reset();
    }

    /**
     * Only pages the ViewPager has already created are attached; any other name fails with an
     * AssertionError carrying the name.
     */
    private QuoteFragment page(String fileName) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fileName.equals(fragment.getArguments().getString("file_name"))) {
                return (QuoteFragment) fragment;
            }
        }
        throw new AssertionError(fileName);
    }

    private static RecyclerView list(QuoteFragment page) {
        return page.getView().findViewById(IdRes.quotes_recycler);
    }

    @Test
    public void opensWithNineTitledTabsAndPages() {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(9, tabs.getTabCount());
        assertEquals("Inspirasi", tabs.getTabAt(0).getText());
        assertEquals("Quote 1", tabs.getTabAt(6).getText());
        assertEquals("Quote 3", tabs.getTabAt(8).getText());
        assertEquals(9, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void menuOpensTheAboutPageAndTheEditorApp() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.about));
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("app_info_2.txt", about.getStringExtra("FILENAME"));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.moreApps));
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.obvevan.textonpics", launch.getComponent().getPackageName());
    }

    @Test
    public void aPageShowsItsQuotesAndAPickReturnsOne() {
        QuoteFragment page = page("ql_inspirasi_en");
        // Hands the page two quotes directly through its load callback; the idle lets the list lay
        // out, without which findViewHolderForAdapterPosition below finds no holder.
        page.onQuotesLoaded(Arrays.asList(new Quote("Carpe diem"), new Quote("Keep going")));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = list(page);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.pick_button).performClick();
        // Picking the second quote sets RESULT_OK with its text in the QUOTE extra and finishes
        // the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Keep going", shadowOf(activity).getResultIntent().getStringExtra("QUOTE"));
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void aMissingQuoteFileLeavesItsPageEmptyInBothModes() {
        assertEquals(0, list(page("ql_inspirasi_en")).getAdapter().getItemCount());

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list(page("quote3_id.txt")).getAdapter().getItemCount());
    }

    @Test
    public void aPageRemovedBeforeItsQuotesArriveIsLeftAlone() {
        MotivationFragment page = MotivationFragment.newInstance(1, "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Added and removed at once with commitNow, so any quote load the page started is still
        // pending; the idle then delivers it to a page that is no longer added, and the test
        // passes if that does not throw.
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, page.isAdded());
    }
}
