/*
 * Holds one gesture-grid point: its pixel bounds, the ImageView that draws it, a center worked out
 * once in the constructor, and a state that picks the view's background. Bounds and center never
 * change after construction. State is the only mutable field. equals and hashCode read the bounds
 * and the view but not the state or resource ids, so changing state keeps a point equal to itself
 * and keeps its hash stable in hash-based collections.
 */
package com.talnonia.shidai.widget.gesture;

import android.widget.ImageView;

public class GesturePoint{
	private int leftX;
	private int rightX;
	private int topY;
	private int bottomY;
	private int defaultBackgroundRes;
	private ImageView imageView;
	/**
	 * Starts at 0, but the constructor sets no background, so the view keeps whatever it had until
	 * setState is first called.
	 */
	private int state = 0;
	private int firstBackgroundRes;
	private int secondBackgroundRes;
	private int thirdBackgroundRes;
	
	private int centerX;
	private int centerY;
	
	
	public GesturePoint(int leftX, int rightX, int topY, int bottomY,ImageView imageView,int defaultBackgroundRes,int firstBackgroundRes,int secondBackgroundRes,int thirdBackgroundRes) {
		this.leftX = leftX;
		this.rightX = rightX;
		this.topY = topY;
		this.bottomY = bottomY;
		this.imageView = imageView;
		// Integer division truncates the midpoint, e.g. leftX 10 and rightX 21 give centerX 15.
		this.centerX = (leftX + rightX)/2;
		this.centerY = (topY + bottomY)/2;
		this.defaultBackgroundRes = defaultBackgroundRes;
		this.firstBackgroundRes = firstBackgroundRes;
		this.secondBackgroundRes = secondBackgroundRes;
		this.thirdBackgroundRes = thirdBackgroundRes;
	}
	public int getLeftX() {
		return leftX;
	}
	/**
	 * Maps state 0, 1 and 2 to the first, second and third resource. Any other value is still
	 * stored but leaves the background unchanged. defaultBackgroundRes is not used here.
	 */
	public void setState(int state) {
		this.state = state;
		switch (state) {
		case 0:
			imageView.setBackgroundResource(firstBackgroundRes);
			break;
        case 1:
        	imageView.setBackgroundResource(secondBackgroundRes);
			break;
        case 2:
        	imageView.setBackgroundResource(thirdBackgroundRes);
			break;
		default:
			break;
		}
	}
	public int getRightX() {
		return rightX;
	}
	public int getTopY() {
		return topY;
	}
	public int getBottomY() {
		return bottomY;
	}
	public int getCenterX(){
		return centerX;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GesturePoint other = (GesturePoint) obj;
		if (bottomY != other.bottomY)
			return false;
		// A null view on both sides counts as a match. Otherwise the views are compared with
		// equals.
		if (imageView == null) {
			if (other.imageView != null)
				return false;
		} else if (!imageView.equals(other.imageView))
			return false;
		if (leftX != other.leftX)
			return false;
		if (rightX != other.rightX)
			return false;
		if (topY != other.topY)
			return false;
		return true;
	}
	public int getCenterY() {
		return centerY;
	}
	public int getState() {
		return state;
	}
	public int getDefaultBackgroundRes() {
		return defaultBackgroundRes;
	}
	@Override
	public int hashCode() {
		// Mixes the same fields as equals, in the same order, with the usual 31 multiplier, so
		// equal points hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + bottomY;
		result = prime * result + ((imageView == null) ? 0 : imageView.hashCode());
		result = prime * result + leftX;
		result = prime * result + rightX;
		result = prime * result + topY;
		return result;
	}
	@Override
	public String toString() {
		return "Point [leftX=" + leftX + ", rightX=" + rightX + ", topY=" + topY + ", bottomY=" + bottomY + "]";
	}
}
