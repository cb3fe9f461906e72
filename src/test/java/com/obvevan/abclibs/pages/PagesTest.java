/*
 * Runs the about, app-list and HTML viewer activities under Robolectric with intent extras naming
 * asset files, then checks their views and the store intents they start. runTasksInline makes
 * async tasks run at once on the posting thread before every test and reset undoes that after; one
 * test swaps the executor again to hold the load back and run it by hand. The counts, titles and
 * colours asserted depend on the contents of the named assets.
 */
package com.obvevan.abclibs.pages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import applist.AppItem;
import com.obvevan.abclibs.custom_view.AbImageButton;
import util.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Before
    public void runTasksInline() {
        // Each task runs synchronously where it is posted; the tests still idle the main looper
        // afterwards so results posted back to it are delivered.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void reset() {
        ShadowPausedAsyncTask.reset();
    }

    /**
     * The adapter's items are AppItem objects, so rows are checked as data rather than as views.
     */
    private static AppItem row(ListView list, int position) {
        return (AppItem) list.getAdapter().getItem(position);
    }

    @Test
    public void aboutListsItsAssetWithHeadersAndOpensTheStore() {
        // An empty TITLE extra is what leaves appTitle GONE below, while APPLICATION_VER fills
        // appVersion.
        Intent intent = new Intent().putExtra("TITLE", "").putExtra("FILENAME", "app_info.txt")
                .putExtra("APPLICATION_ID", "com.obvevan.textonpics").putExtra("APPLICATION_VER", "1.0");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, about.findViewById(ViewIds.appTitle).getVisibility());
        assertEquals("1.0", ((TextView) about.findViewById(ViewIds.appVersion)).getText().toString());
        ListView list = about.findViewById(ViewIds.list);
        // app_info.txt yields 8 rows with headers counted: row 0 is a header described as "About",
        // row 1 an ordinary entry.
        assertEquals(8, list.getAdapter().getCount());
        assertEquals(true, row(list, 0).isHeader());
        assertEquals("About", row(list, 0).getDescription());
        assertEquals(false, row(list, 1).isHeader());

        // Robolectric records the started intent without resolving it, so the market URI built
        // from APPLICATION_ID is what comes back.
        about.findViewById(ViewIds.storeButton).performClick();
        assertEquals("market://details?id=com.obvevan.textonpics",
                shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void appListShowsBuiltInThenLoadedEntriesAndOpensTheStoreOfTheRowShown() {
        // Holds the load task instead of running it, so the list can be checked both before and
        // after the load.
        Runnable[] load = new Runnable[1];
        ShadowPausedAsyncTask.overrideExecutor(task -> load[0] = task);
        Intent intent = new Intent().putExtra("FILENAME", "app_promo.txt");
        AppListActivity apps = Robolectric.buildActivity(AppListActivity.class, intent).setup().get();
        ListView list = apps.findViewById(ViewIds.list);
        // Before the load runs, row 0 is a built-in entry.
        assertEquals("com.obvevan.wishlist", row(list, 0).getAppId());

        load[0].run();
        shadowOf(Looper.getMainLooper()).idle();
        // After the load runs and the looper is idled the list has 4 rows, and row 0 now carries a
        // loaded title and colour.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Susun Kata", row(list, 0).getTitle());
        assertEquals(0xff3fa1b1, row(list, 0).getColor());
        assertEquals(0xff8c73ff, row(list, 3).getColor());

        // Clicking position 0 opens the store page of the app shown there after the load, not of
        // the built-in row that was first before.
        list.performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.obvevan.wordgame",
                shadowOf(apps).getNextStartedActivity().getDataString());
    }

    @Test
    public void htmlViewerShowsItsAssetUnderTheDefaultTitle() {
        Intent intent = new Intent().putExtra("FILENAME", "privacy_policy.txt");
        HTMLViewerActivity viewer = Robolectric.buildActivity(HTMLViewerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // With no TITLE extra the page title falls back to "Content", and the content view shows
        // the asset's text.
        assertEquals("Content", ((TextView) viewer.findViewById(ViewIds.pageTitle)).getText().toString());
        String content = ((TextView) viewer.findViewById(ViewIds.content)).getText().toString();
        assertEquals(true, content.startsWith("Privacy policy"));

        // The back button finishes the activity.
        viewer.findViewById(ViewIds.backButton).performClick();
        assertEquals(true, viewer.isFinishing());
    }

    @Test
    public void htmlViewerShowsNothingForAMissingAsset() {
        // The given TITLE still shows, while the missing asset leaves the content empty.
        Intent intent = new Intent().putExtra("FILENAME", "missing.txt").putExtra("TITLE", "Help");
        HTMLViewerActivity viewer = Robolectric.buildActivity(HTMLViewerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Help", ((TextView) viewer.findViewById(ViewIds.pageTitle)).getText().toString());
        assertEquals("", ((TextView) viewer.findViewById(ViewIds.content)).getText().toString());
    }

    @Test
    public void anImageButtonsBackgroundCanBeCleared() {
        // Built with a null AttributeSet; clearing the background must leave getBackground
        // returning null.
        AbImageButton button = new AbImageButton(RuntimeEnvironment.getApplication(), null);
        button.setBackgroundDrawable(null);
        assertEquals(null, button.getBackground());
    }
}
