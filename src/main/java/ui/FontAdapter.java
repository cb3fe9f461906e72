/*
 * Shows each font name in the spinner's closed row and in its drop-down rows through
 * ArrayAdapter's standard layouts, then sets that TextView's typeface to the font loaded from the
 * asset of the same name. Loaded typefaces are kept in a map by name, so each asset is read once
 * per adapter however often rows are rebound.
 */
package ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Spinner rows of font file names under assets/fonts/, each name shown in its own font.
 */
public class FontAdapter extends ArrayAdapter<String> {

    private final Map<String, Typeface> typefaces = new HashMap<>();

    public FontAdapter(Context context, List fonts) {
        // The raw List is cast unchecked to List<String>; getItem later returns these entries as
        // asset file names, so each must be a String.
        super(context, android.R.layout.simple_spinner_item, (List<String>) fonts);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return inFont(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return inFont(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Both getView and getDropDownView route through here, so the closed spinner and its list
     * style rows alike; the cast holds because both simple_spinner layouts are a single TextView.
     */
    private View inFont(View row, int position) {
        String font = getItem(position);
        Typeface typeface = typefaces.get(font);
        if (typeface == null) {
            // Example: item "a.ttf" loads assets/fonts/a.ttf; createFromAsset throws when that
            // asset does not exist, so a name without a matching file fails here.
            typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + font);
            typefaces.put(font, typeface);
        }
        ((TextView) row).setTypeface(typeface);
        return row;
    }
}
