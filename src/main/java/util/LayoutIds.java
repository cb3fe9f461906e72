package util;

import com.obvevan.textonpics.R;

/**
 * Layouts of the about, app-list and HTML pages.
 */
public class LayoutIds {
    public static final int about = R.layout.activity_about;
    public static final int appList = R.layout.activity_app_list;
    public static final int htmlViewer = R.layout.activity_html_viewer;
}
