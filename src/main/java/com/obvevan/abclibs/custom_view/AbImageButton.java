/*
 * A text view that wraps each non-null background in a single-layer drawable which reacts to view
 * state. When the click effect is on, the wrapper applies a lighting color filter while the view
 * is both enabled and pressed. Otherwise it clears the filter and sets full or dimmed alpha,
 * depending on whether the view is enabled.
 */
package com.obvevan.abclibs.custom_view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AbImageButton extends AppCompatTextView {

	private boolean clickEffectEnabled = true;

	public AbImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AbImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}	
	
	@Override
	public void setBackgroundDrawable(Drawable d) {
		// Every background passed in is wrapped, so the press effect applies whatever drawable is
		// given; null clears the background.
		super.setBackgroundDrawable( d == null ? null : new PressEffectDrawable(d));
	}	
	
	/**
	 * Takes effect at the next state change; while off, the filter and alpha last set stay in
	 * place.
	 */
	public void setClickEffect(boolean enabled){
		clickEffectEnabled = enabled;
	}	
	
	protected class PressEffectDrawable extends LayerDrawable{
		protected ColorFilter pressedFilter = new LightingColorFilter(0x44B4101F, 0x00000001);
		protected int dimAlpha = 100;
		protected int normalAlpha = 255;		
		
		
		public PressEffectDrawable(Drawable d) {
			super( new Drawable[] { d });
		}
		
		/**
		 * Reporting stateful makes the view pass its drawable state in, which drives
		 * onStateChange.
		 */
		@Override
	    public boolean isStateful() {
	        return true;
	    }

	    @Override
	    protected boolean onStateChange(int[] states) {
	    	
	    	if (!clickEffectEnabled) return super.onStateChange(states);
	    	
	    	boolean enable = false;
	        boolean pressed = false;

	        for ( int state : states) {
	            if (state == android.R.attr.state_enabled)
	                enable = true;
	            else if (state == android.R.attr.state_pressed) 
	                pressed = true;
	        }

	        // The drawable is mutated first so the filter and alpha changes do not spread to other
	        // drawables sharing the same state.
	        mutate();
	        if (enable && pressed) {
	        	setColorFilter(pressedFilter);
	        } else {
	        	setColorFilter(null);
	            if (enable) setAlpha(normalAlpha);
	            else setAlpha(dimAlpha);
	        }
	        
	        invalidateSelf();
	        return super.onStateChange(states);
	    }		
		
	}
	
}
