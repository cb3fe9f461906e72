/*
 * Shows a bottom-anchored dialog with a spinner of font file names and two buttons that step the
 * text size, and forwards both to a FontPickerListener. The spinner's adapter is built from fonts,
 * a list copied from a fixed array of file names. A non-empty selectedFont is preselected when it
 * is found in that list. Choosing a spinner item reports the selected name, and the increase and
 * decrease buttons report steps of +1 and -1.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;

import ui.Anims;
import ui.FontAdapter;
import ui.IdRes;
import ui.LayoutRes;

public class FontPickerDialog {
    private Dialog dialog;
    private Spinner fontSpinner;
    private FontPickerListener listener;
    private Context context;
    /**
     * File names kept as given; they are only copied into fonts and reach the screen through the
     * adapter.
     */
    private static String[] fontFiles = new String[] {
            "AIRSTREA.ttf",
            "Arkhip_font.ttf",
            "Audiowide-Regular.ttf",
            "Bangers.ttf",
            "Barrio-Regular.otf",
            "BBrick.ttf",
            "BloggerSans-Italic.ttf",
            "bonbon.ttf",
            "Bukhari Script.otf",
            "Canter Bold.otf",
            "christmasmount.ttf",
            "coolstory regular.ttf",
            "Diplomata.ttf",
            "eater.ttf",
            "FabfeltScript.otf",
            "goodvibes.ttf",
            "Govory.otf",
            "hamster.otf",
            "Homestead-Inline.ttf",
            "JotiOne-Regular.ttf",
            "juizdefora.otf",
            "LuckiestGuy.ttf",
            "Marker Felt.ttf",
            "MAYHEM.otf",
            "modeka.otf",
            "Modernmercatbcn.otf",
            "Nemoy_bold.otf",
            "Nemoy_medium.otf",
            "newrocker.otf",
            "Niconne-Regular.ttf",
            "nosifer.ttf",
            "OleoScript-Bold.ttf",
            "orbitron-black.ttf",
            "OriginalSurfer-Regular.ttf",
            "pacifico.ttf",
            "PatrickHand-Regular.ttf",
            "pelmeshka.ttf",
            "Perfograma.otf",
            "PermanentMarker.ttf",
            "piedra.otf",
            "rafale_bg-webfont.ttf",
            "Ranchers-Regular.ttf",
            "Ribbon.otf",
            "RobotoSlab-Bold.ttf",
            "RockSalt.ttf",
            "sancreek.ttf",
            "SHUFFLE.TTF",
            "Signika-Bold.ttf",
            "Signika-Light.ttf",
            "Smokum-Regular.ttf",
            "SnowburstOne-Regular.ttf",
            "SonsieOne-Regular.ttf",
            "SpicyRice-Regular.otf",
            "Sportrop.ttf",
            "SquareAntiqua.ttf",
            "StardosStencil-Bold.ttf",
            "Strato-linked.ttf",
            "Track Italic.ttf",
            "Track.ttf",
            "uralita-bold.otf",
            "Wellfleet-Regular.ttf",
            "Yarin-Bold.otf",
            "Yarin-Regular.otf"

    };
    /**
     * A new ArrayList built from the array, so changes to fonts do not write through to fontFiles;
     * it is the list the adapter is given and the one searched for selectedFont.
     */
    public ArrayList fonts = new ArrayList<>(Arrays.asList(fontFiles));
    private String selectedFont = "";

    public FontPickerDialog(Context context, FontPickerListener listener, String selectedFont) {
        this.context = context;
        // selectedFont must be set before setUpDialog, which reads it to preselect a font, and it
        // must be non-null, since equals is called on it.
        this.selectedFont = selectedFont;
        setUpDialog(context);
        // listener is assigned only after setUpDialog returns; the click and selection listeners
        // read it when they fire, not when they are attached.
        this.listener = listener;
    }

    private void setUpDialog(Context context) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutRes.dialog_font_picker);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = Anims.DialogAnimation;
        dialog.getWindow().setDimAmount(0);
        wmlp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(wmlp);

        fontSpinner = dialog.findViewById(IdRes.font_spinner);
        FontAdapter fontAdapter = new FontAdapter(context, fonts);
        fontSpinner.setAdapter(fontAdapter);
        fontSpinner.setOnItemSelectedListener(selectionListener);
        // An empty name skips the search; otherwise i counts positions in fonts and the first
        // exact, case-sensitive match becomes the selection, so "bonbon.ttf" picks index 7 while
        // "Bonbon.ttf" matches nothing. With no match, setSelection is never called.
        if (!selectedFont.equals("")) {
            int i = 0;
            for (String font : (ArrayList<String>) fonts) {
                if (font.equals(selectedFont)) {
                    fontSpinner.setSelection(i);
                    break;
                }
                i++;
            }
        }

        Button increaseBtn = dialog.findViewById(IdRes.increase_btn);
        Button decreaseBtn = dialog.findViewById(IdRes.decrease_btn);
        increaseBtn.setOnClickListener(clickListener);
        decreaseBtn.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Only these two ids are handled: +1 and -1 are passed as the step direction, and any
            // other view does nothing.
            if (id == IdRes.increase_btn) {
                listener.onSizeStep(1);
            } else if (id == IdRes.decrease_btn) {
                listener.onSizeStep(-1);
            }
        }
    };


    public void show() {
        dialog.show();
    }

    private AdapterView.OnItemSelectedListener selectionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            // The name is read back from the spinner rather than from position, so the adapter's
            // selected item must be a String.
            String font = (String)fontSpinner.getSelectedItem();
            listener.onFontSelected(font);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    public interface FontPickerListener {
        void onFontSelected(String fontName);
        void onSizeStep(int direction);
    }

}
