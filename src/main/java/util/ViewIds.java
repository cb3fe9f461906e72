/*
 * Each constant equals the R.id field of the same name; PagesTest finds list, storeButton,
 * pageTitle, content and backButton on those pages by them.
 */
package util;

import com.obvevan.textonpics.R;

/**
 * Views of the about, app-list and HTML pages.
 */
public class ViewIds {
    public static final int appTitle = R.id.appTitle;
    public static final int appVersion = R.id.appVersion;
    public static final int backButton = R.id.backButton;
    public static final int content = R.id.content;
    public static final int list = R.id.list;
    public static final int pageTitle = R.id.pageTitle;
    public static final int storeButton = R.id.storeButton;
}
