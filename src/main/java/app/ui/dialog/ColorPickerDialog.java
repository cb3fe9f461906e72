/*
 * Builds a bottom-anchored dialog for editing a text shadow and reports its settings to a
 * ColorChangeListener. Three seek bars set the x and y offsets and the blur radius, and a hue
 * strip linked to a brightness strip sets the shadow color. Each change stores its value in a
 * field and reports all four fields together. Tapping the preview text opens a color picker that
 * recolors only the preview's text and notifies no listener. The listener receives a first report
 * during construction, before show.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvevan.textonpics.NavDrawerActivity;
import com.obvevan.textonpics.color_picker_bar.GradientView;

import ui.Anims;
import ui.IdRes;
import ui.LayoutRes;

import colorpicker.ColorPicker;

public class ColorPickerDialog {
    private Dialog dialog;
    private TextView previewView;
    private float offsetX = 0;
    private float offsetY = 0;
    private float blurRadius = 0;
    private int shadowColor = Color.BLACK;
    // Initial seek bar progress (0..100) for the offsets and the blur radius
    private float initialOffsetX = (20f  / 100f * 50f) + 50f;
    /**
     * The y offset starts at progress 70, the x offset's expression above gives 60, and the blur
     * radius starts at 20.
     */
    private float initialOffsetY = (40f  / 100f * 50f) + 50f;
    private float initialBlurRadius = 20;

    private View.OnClickListener colorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int currentTextColor = previewView.getCurrentTextColor();
            // The picker starts from the preview's current text color; context must be a
            // NavDrawerActivity, because its decor view anchors the picker, or the cast fails.
            new ColorPicker.Builder(context).setColor(currentTextColor).setAlphaEnabled(true).setPositiveLabel("Choose").setNegativeLabel("Cancel").setPreview(true).setHexVisible(false).build()
                    .show(((NavDrawerActivity) context).getWindow().getDecorView(), new ColorPicker.OnColorSelectedListener() {
                @Override
                public void onColorSelected(int color) {
                    previewView.setTextColor(color);
                }

                @Override
                public void onColorChanging(int color, boolean fromUser) {}
            });
        }
    };

    private ColorChangeListener listener;
    private Context context;

    public ColorPickerDialog(Context context, ColorChangeListener listener) {

        // listener is assigned before setUpDialog because setUpDialog already calls it with the
        // initial shadow.
        this.context = context;
        this.listener = listener;
        setUpDialog(context);

    }

    private void setUpDialog(Context context) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutRes.dialog_color_pick);
        // The window gets a transparent background, full width, content height, bottom gravity, no
        // dimming and the shared dialog animation.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = Anims.DialogAnimation;
        dialog.getWindow().setDimAmount(0);
        wmlp.gravity = Gravity.BOTTOM;

        dialog.getWindow().setAttributes(wmlp);

        previewView = dialog.findViewById(IdRes.preview_text);
        previewView.setOnClickListener(colorClickListener);

        SeekBar offsetXSeeker = dialog.findViewById(IdRes.offset_x_seekBar);
        // Progress is set before the change listener is attached, so it triggers no report; the
        // matching field values are computed after all three bars are set up.
        offsetXSeeker.setProgress((int) initialOffsetX);
        offsetXSeeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress 0..100 maps to an offset of -7..7
                offsetX = (progress - 50f) / 50f * 7f;
                listener.onShadowChanged(offsetX, offsetY, blurRadius, shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        SeekBar offsetYSeeker = dialog.findViewById(IdRes.offset_y_seekBar);
        offsetYSeeker.setProgress((int) initialOffsetY);
        offsetYSeeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as the x offset: progress 75 gives (75 - 50) / 50 * 7 = 3.5.
                offsetY = (progress - 50f) / 50f * 7f;
                listener.onShadowChanged(offsetX, offsetY, blurRadius, shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        SeekBar blurRadiusSeeker = dialog.findViewById(IdRes.blur_radius_seekBar);
        blurRadiusSeeker.setProgress((int) initialBlurRadius);
        blurRadiusSeeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress 0..100 maps to a radius of 0..12; progress 50 gives 6.
                blurRadius = progress / 100f * 12f;
                listener.onShadowChanged(offsetX, offsetY, blurRadius, shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The initial progress values run through the seek bar formulas: x 60 gives 1.4, y 70
        // gives 2.8, and blur 20 gives 2.4.
        offsetX = (initialOffsetX - 50f) / 50f * 7f;
        offsetY = (initialOffsetY - 50f) / 50f * 7f;
        blurRadius = initialBlurRadius / 100f * 12f;

        listener.onShadowChanged(offsetX, offsetY, blurRadius, shadowColor);

        GradientView hueView = dialog.findViewById(IdRes.spectrumView);
        final GradientView brightnessView = dialog.findViewById(IdRes.brightnessView);
        // Links the hue strip to the brightness strip; only the brightness strip's listener
        // updates shadowColor.
        hueView.setBrightnessGradientView(brightnessView);
        brightnessView.setOnColorChangedListener(new GradientView.OnColorChangedListener() {
            @Override
            public void onColorChanged(GradientView sender, int newColor) {

                shadowColor = newColor;
                listener.onShadowChanged(offsetX, offsetY, blurRadius, shadowColor);
            }
        });
        // Sets the hue strip's starting color after the link and the brightness listener are in
        // place.
        hueView.setColor(Color.BLUE);

    }

    public void show() {

        dialog.show();

    }

    public interface ColorChangeListener {
        void onShadowChanged(float dx, float dy, float radius, int color);
    }
}
