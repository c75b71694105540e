/*
 * A RadioGroup subclass that adds only the constructor used when inflating from XML.
 */
package com.talnonia.shidai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class CircleIndicator extends RadioGroup {


	public CircleIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
