package com.obvevan.abclibs.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Always as tall as it is wide; the height the parent offers is ignored.
 */
public class SquareLinearLayout extends LinearLayout {

	public SquareLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		// width spec is used for both dimensions to keep the layout square
		super.onMeasure( widthMeasureSpec, widthMeasureSpec);
	}

}
