/*
 * Full-screen dialog for entering caption text with a font, color and horizontal alignment. show()
 * packs the initial text, font name, color and gravity into the fragment arguments and displays
 * the dialog. onViewCreated reads them back, fills the EditText, opens the keyboard and wires the
 * buttons, the font spinner and the alignment radios. The radios and spinner only change how the
 * EditText previews the text. When OK is pressed with non-empty text, getAlignment turns the
 * checked radio into the gravity passed to OnTextConfirmedListener. Cancel and the nav button
 * close without reporting; the nav button also asks the hosting NavDrawerActivity to open its
 * quote list.
 */
package com.obvevan.textonpics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import ui.FontAdapter;

public class TextInputDialog extends androidx.fragment.app.DialogFragment {

    public interface OnTextConfirmedListener {
        void onTextConfirmed(String fontName, String text, int color, int alignment);
    }

    private EditText textInput;
    private InputMethodManager inputMethodManager;
    private Button okButton;
    private Button cancelButton;
    private Button navButton;
    /**
     * Color taken from the arguments and reported back unchanged; no control in this dialog edits
     * it.
     */
    private int colorCode;
    private OnTextConfirmedListener listener;
    public static final String TAG = "e";
    /**
     * Gravity from the arguments; it is applied once to the EditText and used to pick the initial
     * radio.
     */
    private int alignment = Gravity.LEFT;
    private RadioButton leftRadio;
    private RadioButton rightRadio;
    private RadioButton centerRadio;
    private Spinner fontSpinner;

    /**
     * File names looked up under the assets fonts/ folder; the spinner lists them in this order,
     * and fontSelectedListener adds the "fonts/" prefix when loading one.
     */
    String fontFiles[] = {"AIRSTREA.ttf","Arkhip_font.ttf","Audiowide-Regular.ttf","Bangers.ttf","Barrio-Regular.otf","BBrick.ttf","BloggerSans-Italic.ttf","bonbon.ttf","Bukhari Script.otf","Canter Bold.otf","christmasmount.ttf","coolstory regular.ttf","Diplomata-Regular.ttf","eater.ttf","FabfeltScript.otf","goodvibes.ttf","Govory.otf","hamster.otf","Homestead-Inline.ttf","JotiOne-Regular.ttf","juizdefora.otf","LuckiestGuy.ttf","Marker Felt.ttf","MAYHEM.otf","modeka.otf","Modernmercatbcn.otf","Nemoy_bold.otf","Nemoy_medium.otf","newrocker.otf","Niconne-Regular.ttf","nosifer.ttf","OleoScript-Bold.ttf","orbitron-black.ttf","OriginalSurfer-Regular.ttf","pacifico.ttf","PatrickHand-Regular.ttf","pelmeshka.ttf","Perfograma.otf","PermanentMarker.ttf","piedra.otf","rafale_bg-webfont.ttf","Ranchers-Regular.ttf","Ribbon.otf","RobotoSlab-Bold.ttf","RockSalt.ttf","sancreek.ttf","SHUFFLE.TTF","Signika-Bold.ttf","Signika-Light.ttf","Smokum-Regular.ttf","SnowburstOne-Regular.ttf","SonsieOne-Regular.ttf","SpicyRice-Regular.otf","Sportrop.ttf","SquareAntiqua.ttf","StardosStencil-Bold.ttf","Strato-linked.ttf","Track Italic.ttf","Track.ttf","uralita-bold.otf","Wellfleet-Regular.ttf","Yarin-Bold.otf","Yarin-Regular.otf"};

    /**
     * Built in a field initializer, which Java runs in source order, so fontFiles is already
     * filled when it is copied here for FontAdapter.
     */
    public ArrayList fontList = new ArrayList(Arrays.asList(fontFiles));

    /**
     * Preview only: sets the EditText gravity from whichever radio is checked. The value reported
     * on OK comes from getAlignment instead.
     */
    private View.OnClickListener alignmentListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (leftRadio.isChecked()) {
                textInput.setGravity(Gravity.LEFT);
            }
            else if (centerRadio.isChecked()) {
                textInput.setGravity(Gravity.CENTER);
            }
            else if (rightRadio.isChecked()) {
                textInput.setGravity(Gravity.RIGHT);
            }
        }
    };

    private AdapterView.OnItemSelectedListener fontSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Loads a fresh Typeface from assets on each selection. The spinner also fires this
            // for its initial item, so the first font is applied when the dialog opens.
            Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/" + fontSpinner.getSelectedItem().toString());
            textInput.setTypeface(myFont);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Maps the checked radio to the gravity reported to the listener and falls back to LEFT when
     * none is checked.
     */
    private int getAlignment() {
        if (leftRadio.isChecked()) {
            return Gravity.LEFT;
        }
        else if (centerRadio.isChecked()) {
            return Gravity.CENTER_HORIZONTAL;
        }
        else if (rightRadio.isChecked()) {
            return Gravity.RIGHT;
        }

        return Gravity.LEFT;
    }

    /**
     * Opens with empty text, no font, the default text color resource and alignment 0. Alignment 0
     * matches none of the radio cases in onViewCreated, so left stays checked.
     */
    public static TextInputDialog newInstance(AppCompatActivity activity) {
        return show(activity, "", "", ContextCompat.getColor(activity, ColorRes.default_text_color), 0);
    }

    /**
     * The argument keys written here must match the ones read in onViewCreated. The returned
     * fragment is already being shown, but its view is created later, so the caller can still set
     * the listener before any button is pressed.
     */
    public static TextInputDialog show(AppCompatActivity activity, String suggestedText,
                                             String suggestedFont, int colorInput,
                                             int alignmentInput) {
        Bundle args = new Bundle();
        args.putString("extra_input_text", suggestedText);
        args.putInt("extra_color_code", colorInput);
        args.putString("extra_font_name", suggestedFont);
        args.putInt("extra_alignment", alignmentInput);

        TextInputDialog fragment = new TextInputDialog();
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), TAG);

        return fragment;
    }

    public void setOnTextConfirmedListener(OnTextConfirmedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.dialog_text_input, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // The window is sized here because the dialog window exists by onStart. The transparent
            // background removes the default dialog frame.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textInput = view.findViewById(IdRes.text_input);
        // Used both to force the keyboard open below and to hide it from each button handler.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        okButton = view.findViewById(IdRes.ok_button);
        cancelButton = view.findViewById(IdRes.cancel_button);
        navButton = view.findViewById(IdRes.nav_button);

        // Needs the arguments set by show(); a dialog created with a bare new TextInputDialog()
        // would have none.
        textInput.setText(getArguments().getString("extra_input_text"));
        colorCode = getArguments().getInt("extra_color_code");
        alignment = getArguments().getInt("extra_alignment");

        textInput.setGravity(alignment);

        // The keyboard opens as the dialog appears.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // Hides the keyboard using the button's window token, then dismisses. An empty caption is
        // never reported, and without a listener the text is simply dropped.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                dismiss();

                String inputText = textInput.getText().toString();

                if (!TextUtils.isEmpty(inputText) && listener != null) {
                    // A local that shadows the field: it reads the current radios, not the gravity
                    // passed in.
                    int alignment = getAlignment();

                    String fontName = "";

                    listener.onTextConfirmed(fontName, inputText, colorCode, alignment);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                dismiss();
            }
        });

        // The cast requires the host activity to be a NavDrawerActivity; any other host fails here
        // with a ClassCastException.
        navButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                dismiss();
                ((NavDrawerActivity) getActivity()).openQuoteList();
            }
        });

        fontSpinner = view.findViewById(IdRes.text_font_spinner);
        fontSpinner.setAdapter(new FontAdapter(getActivity(), fontList));
        fontSpinner.setOnItemSelectedListener(fontSelectedListener);

        leftRadio = view.findViewById(IdRes.left_radio);
        centerRadio = view.findViewById(IdRes.center_radio);
        rightRadio = view.findViewById(IdRes.right_radio);

        // All three radios share one listener, which re-reads their checked state on every click.
        leftRadio.setOnClickListener(alignmentListener);
        centerRadio.setOnClickListener(alignmentListener);
        rightRadio.setOnClickListener(alignmentListener);

        // Left is checked first as the default; the chain below then checks another radio only
        // when the argument equals one of the three exact gravity values tested. Any other value,
        // such as 0 from newInstance, keeps left checked.
        leftRadio.setChecked(true);
        if (alignment == (Gravity.CENTER_VERTICAL | Gravity.LEFT)) {
            leftRadio.setChecked(true);
        }
        else if (alignment == Gravity.CENTER) {
            centerRadio.setChecked(true);
        }
        else if (alignment == (Gravity.CENTER_VERTICAL | Gravity.RIGHT)) {
            rightRadio.setChecked(true);
        }

    }

}
