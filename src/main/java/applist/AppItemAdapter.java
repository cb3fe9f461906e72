/*
 * Turns a list of AppItem objects into ListView rows: getView inflates app_list_item or reuses a
 * recycled row, then fills title, description and colour strip from the item at that position.
 * Headers hide title and strip and show the description bold; the row at selectedPosition is
 * highlighted when next bound.
 */
package applist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvevan.textonpics.R;

import java.util.List;

/**
 * Rows of a ListView of AppItems. A header row shows its text in bold on its own; an entry shows
 * its title (when it has one), its description and a strip of its colour. The selected row is
 * highlighted.
 */
public class AppItemAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Raw list: every element must be an AppItem, because getView casts it and would throw
     * ClassCastException otherwise.
     */
    private final List items;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public AppItemAdapter(Context context, List items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Only stores the position; visible rows change when getView runs again, for instance after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : inflater.inflate(R.layout.app_list_item, parent, false);
        AppItem item = (AppItem) items.get(position);

        TextView title = row.findViewById(R.id.itemTitle);
        TextView description = row.findViewById(R.id.itemDescription);
        View color = row.findViewById(R.id.itemColor);

        // Every view is set on each bind, because a recycled row still carries the previous item's
        // visibility, typeface and colours.
        boolean hasTitle = !item.isHeader() && !TextUtils.isEmpty(item.getTitle());
        title.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        title.setText(item.getTitle());
        description.setText(item.getDescription());
        description.setTypeface(null, item.isHeader() ? Typeface.BOLD : Typeface.NORMAL);
        color.setVisibility(item.isHeader() ? View.GONE : View.VISIBLE);
        color.setBackgroundColor(item.getColor());
        row.setBackgroundColor(position == selectedPosition ? 0x338c73ff : Color.TRANSPARENT);
        return row;
    }
}
