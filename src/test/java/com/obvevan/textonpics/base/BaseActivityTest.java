/*
 * Robolectric tests of BaseActivity through a subclass that records each permission result it is
 * handed, and of an add-text count kept in shared preferences. The first test shows which
 * permission answers get reported; the second shows that a count loaded and raised on one screen
 * carries over to the next.
 */
package com.obvevan.textonpics.base;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
        final List<String> results = new ArrayList<>();

        @Override
        public void onPermissionResult(boolean hasPermission, String permission) {
            results.add(hasPermission + " " + permission);
        }
    }

    private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Test
    public void onlyAnAnsweredStorageRequestReportsItsFirstPermission() {
        screen.onRequestPermissionsResult(52, new String[] {STORAGE, Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        screen.onRequestPermissionsResult(52, new String[0], new int[0]);
        screen.onRequestPermissionsResult(7, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        screen.onRequestPermissionsResult(52, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});

        // Only the first and last calls report: the empty answer and request code 7 give nothing,
        // and from the first answer only the storage permission, denied, is reported while the
        // camera grant is ignored.
        assertEquals("[false " + STORAGE + ", true " + STORAGE + "]", screen.results.toString());
    }

    @Test
    public void theAddTextCountIsKeptAcrossScreens() {
        screen.loadAddTextCount();
        screen.incrementAddTextCount();
        screen.incrementAddTextCount();

        Screen next = Robolectric.buildActivity(Screen.class).setup().get();
        next.loadAddTextCount();
        next.incrementAddTextCount();
        // Two raises on the first screen plus one on the next give 3, stored as k_nmr_add_txt in
        // pref_img_txt.
        assertEquals(3, next.getSharedPreferences("pref_img_txt", 0).getInt("k_nmr_add_txt", 0));
    }
}
