/*
 * Robolectric tests of how the app saves a picture with text as a PNG in the IMAGE_TEXT folder of
 * a faked external storage, shares it through its file provider, reports an empty folder or a
 * refused storage permission, pages through saved works and opens its other screens from the
 * drawer. Before each test the folder is emptied and removed and the storage permission is
 * granted, so every count and existence check starts from nothing. AsyncTask work runs inline on
 * the calling thread, and idling the main looper then delivers what it posted, so a click's result
 * can be asserted on the next line.
 */
package com.obvevan.textonpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.obvevan.abclibs.pages.AppListActivity;
import com.obvevan.abclibs.pages.HTMLViewerActivity;
import com.obvevan.quotes_list.QuoteMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.IdRes;
import app.StringRes;
import app.WorksPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorksTest {

    /** One storage folder for all tests, as on a device: the file provider keeps the first it sees. */
    private static File storage;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * IMAGE_TEXT under the faked external storage; the editor's save writes there and the works
     * screen reads from it.
     */
    private File works;

    @Before
    public void grantStorage() throws Exception {
        if (storage == null) {
            storage = java.nio.file.Files.createTempDirectory("storage").toFile();
        }
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        works = new File(Environment.getExternalStorageDirectory(), "IMAGE_TEXT");
        File[] old = works.listFiles();
        // listFiles gives null when the folder does not exist, which the loop condition covers;
        // the files go first because File.delete only removes an empty directory.
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        // Removing the folder lets the denied-permission test use its absence to prove nothing was
        // saved.
        works.delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Runs each AsyncTask's background work at once on the thread that executes it, so saving
        // has finished when the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void reset() {
        ShadowPausedAsyncTask.reset();
    }

    /**
     * setup takes the activity through create, start and resume and shows it; the idle runs
     * whatever the click posted to the main looper, such as a save's completion.
     */
    private NavDrawerActivity editorAfter(int button) {
        NavDrawerActivity editor = Robolectric.buildActivity(NavDrawerActivity.class).setup().get();
        editor.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private Intent sharedFrom(android.app.Activity activity) {
        // Takes a recorded started intent, which must be a chooser; the intent wrapped in its
        // EXTRA_INTENT is the one it offers.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void saveWritesTheWorkWhichMyWorksThenShares() {
        editorAfter(IdRes.saveButton);
        File[] saved = works.listFiles();
        // Exactly one file, since the folder was removed before the test; the works screen opened
        // next has only this one to share.
        assertEquals(1, saved.length);

        MyWorksActivity myWorks = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        myWorks.findViewById(IdRes.shareFab).performClick();
        Uri shared = sharedFrom(myWorks).getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI carries the app's provider authority and the saved file's name as its
        // last segment.
        assertEquals("com.obvevan.textonpics.provider", shared.getAuthority());
        assertEquals(saved[0].getName(), shared.getLastPathSegment());
    }

    @Test
    public void shareSavesTheWorkAndSharesItThroughTheProvider() {
        NavDrawerActivity editor = editorAfter(IdRes.shareButton);
        Intent send = sharedFrom(editor);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Sharing from the editor also saves first: the stream points at the one file now in the
        // folder, through a content URI.
        assertEquals("content", shared.getScheme());
        assertEquals(works.listFiles()[0].getName(), shared.getLastPathSegment());
    }

    @Test
    public void myWorksWithNoWorkSharesNothing() {
        MyWorksActivity myWorks = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        myWorks.findViewById(IdRes.shareFab).performClick();
        // With the folder removed there is nothing to share, so the screen only shows a toast and
        // starts no chooser.
        assertEquals(context.getString(StringRes.noWorkToShare), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(myWorks).getNextStartedActivity());
    }

    @Test
    public void aDeniedStoragePermissionIsToldAndNothingSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        MyWorksActivity myWorks = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        // Request code 52 with a denied result, as the system would deliver after the prompt; the
        // screen answers with the permission-denied toast.
        myWorks.onRequestPermissionsResult(52, storage, denied);
        assertEquals(context.getString(StringRes.permissionDenied), ShadowToast.getTextOfLatestToast());

        NavDrawerActivity editor = editorAfter(IdRes.saveButton);
        editor.onRequestPermissionsResult(52, storage, denied);
        // Save was clicked without the permission, and the folder removed in setup was never
        // created.
        assertEquals(false, works.exists());
    }

    @Test
    public void pageTenThousandShowsTheMiddleWork() throws Exception {
        List<Uri> uris = new ArrayList<>();
        works.mkdirs();
        for (int width = 1; width <= 3; width++) {
            File file = new File(works, width + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each work is one pixel high and as many pixels wide as its number, so a
                // drawable's intrinsic width tells which file a page shows.
                Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            uris.add(Uri.fromFile(file));
        }
        WorksPagerAdapter adapter = new WorksPagerAdapter(context, uris);
        FrameLayout pager = new FrameLayout(context);
        int[] widths = new int[5];
        for (int page = 9998; page <= 10002; page++) {
            Drawable shown = ((ImageView) adapter.instantiateItem(pager, page)).getDrawable();
            widths[page - 9998] = shown == null ? 0 : shown.getIntrinsicWidth();
        }
        // Pages 9998 to 10002 land in slots 0 to 4: 9999, 10000 and 10001 show works 1, 2 and 3,
        // and the pages either side show no picture.
        assertEquals("[0, 1, 2, 3, 0]", java.util.Arrays.toString(widths));
    }

    @Test
    public void theDrawerOpensFromTheActionBarAndStartsEachScreen() {
        NavDrawerActivity editor = Robolectric.buildActivity(NavDrawerActivity.class).setup().get();
        List<Integer> states = new ArrayList<>();
        ((DrawerLayout) editor.findViewById(IdRes.drawerLayout)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                states.add(state);
            }
        });
        editor.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // The home button starts the drawer moving, so the listener's first state change is
        // settling, before any animation completes.
        assertEquals(DrawerLayout.STATE_SETTLING, (int) states.get(0));

        NavigationView drawer = editor.findViewById(IdRes.navigationView);
        drawer.getMenu().performIdentifierAction(IdRes.navWorks, 0);
        assertEquals(MyWorksActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(IdRes.navQuotes, 0);
        // The quotes screen is started for a result, so its intent is read from the for-result
        // record instead.
        assertEquals(QuoteMainActivity.class.getName(),
                shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(IdRes.navApps, 0);
        Intent apps = shadowOf(editor).getNextStartedActivity();
        assertEquals(AppListActivity.class.getName(), apps.getComponent().getClassName());
        assertEquals("app_promo.txt", apps.getStringExtra("FILENAME"));
        drawer.getMenu().performIdentifierAction(IdRes.navPrivacy, 0);
        Intent privacy = shadowOf(editor).getNextStartedActivity();
        assertEquals(HTMLViewerActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy_policy.txt", privacy.getStringExtra("FILENAME"));
        assertEquals("Privacy policy", privacy.getStringExtra("TITLE"));
    }
}
