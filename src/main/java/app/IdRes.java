/*
 * Re-exposes generated R.id view IDs as static fields in package app, so code there names views
 * briefly; each field holds the same int as its R.id counterpart.
 */
package app;

import com.obvevan.textonpics.R;

/**
 * NavDrawerActivity compares these values with View.getId() in onClick and with menu item IDs in
 * its drawer listener, using if-else chains.
 */
public class IdRes {
    public static final int adView = R.id.adView;
    public static final int backButton = R.id.backButton;
    public static final int cameraButton = R.id.cameraButton;
    public static final int drawerLayout = R.id.drawerLayout;
    public static final int navApps = R.id.navApps;
    public static final int navigationView = R.id.navigationView;
    public static final int navPrivacy = R.id.navPrivacy;
    public static final int navQuotes = R.id.navQuotes;
    public static final int navWorks = R.id.navWorks;
    public static final int photoEditorView = R.id.photoEditorView;
    public static final int redoButton = R.id.redoButton;
    public static final int saveButton = R.id.saveButton;
    public static final int shareButton = R.id.shareButton;
    public static final int shareFab = R.id.shareFab;
    public static final int toolsRecycler = R.id.toolsRecycler;
    public static final int undoButton = R.id.undoButton;
    public static final int worksPager = R.id.worksPager;
}
