package app;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The pager of saved works. The pager starts at page 10000, which shows the middle work: page p
 * shows work p - 10000 + size/2, and a page outside the list shows nothing.
 */
public class WorksPagerAdapter extends PagerAdapter {

    private static final int START_PAGE = 10000;

    private final Context context;
    private final List<Uri> works;

    public WorksPagerAdapter(Context context, List<Uri> works) {
        this.context = context;
        this.works = works;
    }

    @Override
    public int getCount() {
        return 2 * START_PAGE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int index = position - START_PAGE + works.size() / 2;
        if (index >= 0 && index < works.size()) {
            image.setImageURI(works.get(index));
        }
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
