/*
 * Small 3x3 preview that draws a normal or a pressed node drawable at each of nine positions. A
 * position is pressed when its number from 1 to 9 appears in the string given to setPath. Node
 * size comes from the pressed drawable's intrinsic size, and each gap is a quarter of it.
 * onMeasure and onDraw use the same values, so the drawn grid exactly fills the measured size.
 */
package com.talnonia.shidai.widget.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.wandaloans.timesloan.R;

/**
 * 九宫格指示手势的控件
 */
public class LockIndicator extends View {

	/** 选中的状态的路径 */
	private String path;
	/** 行数 */
	private int rowCount = 3;
	/** 列数 */
	private int columnCount = 3;

	/** 单元格宽度 */
	private int nodeWidth = 40;
	/** 单元格高度 */
	private int nodeHeight = 40;
	/** 宫格列间距 */
	private int gapWidth = 5;
	/** 宫格行间距 */
	private int gapHeight = 5;
	/** 画笔宽度 */
	private int strokeWidth = 3;

	private Paint paint = null;

	private Drawable normalDrawable = null;
	private Drawable pressedDrawable = null;

	/**
	 * 构造函数
	 */
	public LockIndicator(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, 0);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.STROKE);

		normalDrawable = getResources().getDrawable(
				R.drawable.lock_pattern_node_normal);
		pressedDrawable = getResources().getDrawable(
				R.drawable.lock_pattern_node_pressed);
		// With 40x40 drawables the gaps become 10. Both drawables are bounded to the pressed
		// drawable's size, so they draw at the same spot once the canvas is translated.
		if (pressedDrawable != null) {
			nodeWidth = pressedDrawable.getIntrinsicWidth();
			nodeHeight = pressedDrawable.getIntrinsicHeight();

			gapWidth = nodeWidth / 4;
			gapHeight = nodeHeight / 4;

			pressedDrawable.setBounds(0, 0, nodeWidth, nodeHeight);
			normalDrawable.setBounds(0, 0, nodeWidth, nodeHeight);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View#onDraw(android.graphics.Canvas)
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (pressedDrawable == null || normalDrawable == null) {
			return;
		}

		for (int i = 0; i < rowCount; i++) {
			for (int j = 0; j < columnCount; j++) {
				int color = Color.parseColor("#eeeeee");
				paint.setColor(color);

				// Columns step by nodeHeight + gapHeight and rows by nodeWidth + gapWidth. With
				// 40-pixel nodes, row 1, column 2 is drawn at (100, 50).
				int offsetX = j * nodeHeight + j * gapHeight;
				int offsetY = i * nodeWidth + i * gapWidth;

				// save and restore undo the translate, so each node is placed from the view's
				// origin rather than from the previous node.
				canvas.save();
				canvas.translate(offsetX, offsetY);

				// Positions are numbered 1 to 9 row by row. A position is pressed when its digit
				// occurs anywhere in path, so path 159 presses the diagonal, whatever the order of
				// the digits.
				String code = String.valueOf(i * columnCount + j + 1);
				if (!TextUtils.isEmpty(path)) {
					int indexOf = path.indexOf(code);
					if (indexOf == -1) {
						normalDrawable.draw(canvas);
					} else {
						pressedDrawable.draw(canvas);
					}
				} else {
					normalDrawable.draw(canvas);
				}

				canvas.restore();
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View#onMeasure(int, int)
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (pressedDrawable == null) {
			return;
		}
		// The measure specs are ignored: three 40-pixel nodes with two 10-pixel gaps always give
		// 140 by 140.
		int w = columnCount * nodeHeight + (columnCount - 1) * gapHeight;
		int h = rowCount * nodeWidth + (rowCount - 1) * gapWidth;

		setMeasuredDimension(w, h);
	}

	/**
	 * 设置当前选中路径
	 */
	public void setPath(String path) {
		this.path = path;
		invalidate();
	}
}
