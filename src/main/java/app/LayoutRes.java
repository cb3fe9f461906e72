/*
 * Aliases R.layout IDs for activity content views in package app.
 */
package app;

import com.obvevan.textonpics.R;

public class LayoutRes {
    public static final int activityMain = R.layout.activity_main;
    public static final int activityMyWorks = R.layout.activity_my_works;
}
