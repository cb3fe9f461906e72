/*
 * Aliases R.string resource IDs for code in package app.
 */
package app;

import com.obvevan.textonpics.R;

/**
 * NavDrawerActivity passes openDrawer and closeDrawer to ActionBarDrawerToggle as the drawer's
 * accessibility descriptions, and resolves the others with getString for snackbars, the progress
 * dialog and the privacy page title.
 */
public class StringRes {
    public static final int closeDrawer = R.string.closeDrawer;
    public static final int noWorkToShare = R.string.noWorkToShare;
    public static final int openDrawer = R.string.openDrawer;
    public static final int openFailed = R.string.openFailed;
    public static final int permissionDenied = R.string.permissionDenied;
    public static final int privacyPolicy = R.string.privacyPolicy;
    public static final int saveFailed = R.string.saveFailed;
    public static final int saving = R.string.saving;
    public static final int shareChooserTitle = R.string.shareChooserTitle;
    public static final int shareSubject = R.string.shareSubject;
    public static final int shareText = R.string.shareText;
    public static final int workSaved = R.string.workSaved;
}
