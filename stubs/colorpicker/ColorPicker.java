/* Small working replacement for the colour-picker popup library, which no registry serves. */
package colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvevan.textonpics.color_picker_bar.GradientView;

/**
 * A popup in which the user picks a colour on a hue bar and a brightness bar. OK reports the colour
 * picked; cancel reports nothing. Without alpha the colour picked is opaque; with it, the colour
 * keeps the starting colour's alpha.
 */
public class ColorPicker {

    public interface OnColorSelectedListener {
        void onColorChanging(int color, boolean fromUser);

        void onColorSelected(int color);
    }

    public static class Builder {
        private final Context context;
        private int color = Color.WHITE;
        private boolean alphaEnabled;
        private String positiveLabel = "OK";
        private String negativeLabel = "Cancel";
        private boolean preview = true;
        private boolean hexVisible = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setAlphaEnabled(boolean alphaEnabled) {
            this.alphaEnabled = alphaEnabled;
            return this;
        }

        public Builder setPositiveLabel(String label) {
            positiveLabel = label;
            return this;
        }

        public Builder setNegativeLabel(String label) {
            negativeLabel = label;
            return this;
        }

        public Builder setPreview(boolean preview) {
            this.preview = preview;
            return this;
        }

        public Builder setHexVisible(boolean hexVisible) {
            this.hexVisible = hexVisible;
            return this;
        }

        public ColorPicker build() {
            return new ColorPicker(this);
        }
    }

    private final Builder options;
    private int color;
    private boolean fromUser;

    private ColorPicker(Builder options) {
        this.options = options;
        this.color = options.color;
    }

    /**
     * Shows the popup over parent's window.
     */
    public void show(View parent, final OnColorSelectedListener listener) {
        Context context = parent.getContext();
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int unit = Math.round(48 * context.getResources().getDisplayMetrics().density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(unit / 3, unit / 3, unit / 3, unit / 3);
        final View previewView = new View(context);
        final TextView hexView = new TextView(context);
        GradientView hueView = new GradientView(context);
        GradientView brightnessView = new GradientView(context);
        if (options.preview) {
            content.addView(previewView, LinearLayout.LayoutParams.MATCH_PARENT, unit);
        }
        content.addView(hueView, LinearLayout.LayoutParams.MATCH_PARENT, unit);
        content.addView(brightnessView, LinearLayout.LayoutParams.MATCH_PARENT, unit);
        if (options.hexVisible) {
            content.addView(hexView);
        }

        final int alpha = options.alphaEnabled ? Color.alpha(options.color) : 0xFF;
        hueView.setBrightnessGradientView(brightnessView);
        brightnessView.setOnColorChangedListener(new GradientView.OnColorChangedListener() {
            @Override
            public void onColorChanged(GradientView sender, int newColor) {
                color = (newColor & 0x00FFFFFF) | (alpha << 24);
                previewView.setBackgroundColor(color);
                hexView.setText(String.format("#%08X", color));
                listener.onColorChanging(color, fromUser);
            }
        });
        hueView.setColor(options.color);
        fromUser = true;

        LinearLayout buttons = new LinearLayout(context);
        Button negative = new Button(context);
        negative.setId(android.R.id.button2);
        negative.setText(options.negativeLabel);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button positive = new Button(context);
        positive.setId(android.R.id.button1);
        positive.setText(options.positiveLabel);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorSelected(color);
                dialog.dismiss();
            }
        });
        buttons.addView(negative);
        buttons.addView(positive);
        content.addView(buttons);

        dialog.setContentView(content);
        dialog.show();
    }
}
