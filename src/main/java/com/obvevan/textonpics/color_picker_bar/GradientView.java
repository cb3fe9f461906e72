package com.obvevan.textonpics.color_picker_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of colours drawn as a gradient, with a marker at the selected one. A hue bar runs through
 * the hues; a brightness bar runs from black through its hue to white. A touch selects the colour
 * under the finger and tells the listener; a hue bar also gives its hue to its brightness bar.
 */
public class GradientView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(GradientView sender, int newColor);
    }

    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};

    private final Paint paint = new Paint();
    private final Paint marker = new Paint();
    private boolean brightnessBar;
    private GradientView brightnessView;
    private OnColorChangedListener listener;
    private float hue;
    private float position;

    public GradientView(Context context) {
        this(context, null);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        marker.setColor(Color.WHITE);
        marker.setShadowLayer(2, 0, 0, Color.BLACK);
    }

    /**
     * Makes view this hue's brightness bar.
     */
    public void setBrightnessGradientView(GradientView view) {
        brightnessView = view;
        view.brightnessBar = true;
        view.hue = hue;
        view.position = 0.5f;
        view.invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The selected colour.
     */
    public int getColor() {
        if (!brightnessBar) {
            return Color.HSVToColor(new float[] {hue, 1f, 1f});
        }
        if (position < 0.5f) {
            return Color.HSVToColor(new float[] {hue, 1f, position * 2f});
        }
        return Color.HSVToColor(new float[] {hue, (1f - position) * 2f, 1f});
    }

    /**
     * Selects the place of color on this bar, and on its brightness bar.
     */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        if (!brightnessBar) {
            position = hue / 360f;
        } else {
            position = hsv[2] < 1f ? hsv[2] / 2f : 1f - hsv[1] / 2f;
        }
        changed();
        if (brightnessView != null) {
            brightnessView.setColor(color);
        }
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.onColorChanged(this, getColor());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        position = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        if (!brightnessBar) {
            hue = Math.min(position * 360f, 359.9f);
        }
        changed();
        if (brightnessView != null) {
            brightnessView.hue = hue;
            brightnessView.changed();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] colors = brightnessBar
                ? new int[] {Color.BLACK, Color.HSVToColor(new float[] {hue, 1f, 1f}), Color.WHITE}
                : HUES;
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        float x = position * getWidth();
        canvas.drawLine(x, 0, x, getHeight(), marker);
    }
}
