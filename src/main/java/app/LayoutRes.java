package app;

import com.obvevan.textonpics.R;

public class LayoutRes {
    public static final int activityMain = R.layout.activity_main;
}
