/*
 * Lays out a dialog whose first child is a frame holding either two children or three (title,
 * content, buttons). addContent inserts or replaces the middle child. onMeasure measures once with
 * the content at wrap_content, derives the side padding and any height cap from those results,
 * then measures again; any other child shape throws IllegalArgumentException.
 */
package com.talnonia.shidai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talnonia.shidai.utils.DensityUtils;

public class DialogLayout extends LinearLayout {

	private int counter = 0;
	int screenHeight = 0 ;
	int screenWidth = 0;
	private ViewGroup contentFrame;


	public DialogLayout(Context context) {
		super(context);
		initScreenSize(context);
	}

	public DialogLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScreenSize(context);
	}

	public DialogLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initScreenSize(context);
	}

	private void initScreenSize(Context context) {

		screenHeight =DensityUtils.getScreenHeight();
		screenWidth =  DensityUtils.getScreenWidth();

	}

	public void addContent(View view, ViewGroup.LayoutParams params)
	{
		contentFrame = (ViewGroup)getChildAt(0);
		// With three children the current middle view is replaced; with two, the new view goes
		// between them, making three.
		if(contentFrame.getChildCount()==3) {
			contentFrame.removeViewAt(1);
			if (params == null) {
				contentFrame.addView(view, 1);
			} else {
				contentFrame.addView(view, 1, params);
			}
		}else if(contentFrame.getChildCount()==2) {
			if (params == null) {
				contentFrame.addView(view, 1);
			} else {
				contentFrame.addView(view, 1, params);
			}
		}else{
			throw new IllegalArgumentException(
					"Be sure this layout is dlg_standard_frame.xml or compatible components." );
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		contentFrame = (ViewGroup)getChildAt(0);
		View contentChild = null;
		// A missing first child, or content without layout params, surfaces as
		// NullPointerException and is rethrown as the layout-shape error.
		try {
			if (contentFrame.getChildCount() == 3) {
				contentChild = contentFrame.getChildAt(1);
				//先恢复成wrap_content 再 onMeasure 放到最小可能的位置
				contentChild.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		}catch(NullPointerException e){
			throw new IllegalArgumentException(
					"Be sure this layout is dlg_standard_frame.xml or compatible components." );
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		try {

			if (contentFrame.getChildCount() == 3) {
				View title = contentFrame.getChildAt(0);
				View button = contentFrame.getChildAt(2);

				// Example: a screen 1080 px wide gives 54 px of padding on each side.
				int sidePadding = screenWidth / 20 ;
				setPadding(sidePadding, 0, sidePadding, 0);

				int reservedHeight = title.getMeasuredHeight() + button.getMeasuredHeight();
				// The content may use 85% of the screen height minus the title and buttons, e.g.
				// 1920*17/20 - (150+170) = 1312 px.
				int limitHeight = screenHeight * 17 / 20 - reservedHeight;
				if (contentChild.getMeasuredHeight() > limitHeight) {
					contentChild.getLayoutParams().height = limitHeight;
				}
			}else if(contentFrame.getChildCount() == 2){

				// getWidth comes from the previous layout pass, so this padding is zero until the
				// frame has been laid out once.
				int sidePadding = contentFrame.getWidth() / 10 ;
				setPadding(sidePadding, 0, sidePadding, 0);

			}else{
				throw new IllegalArgumentException(
						"Be sure this layout is dlg_standard_frame.xml or compatible components." );

			}
		}catch(NullPointerException e) {
			throw new IllegalArgumentException(
					"Be sure this layout is dlg_standard_frame.xml or compatible components." );
		}

		// The second pass applies the new padding and any reduced content height.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
