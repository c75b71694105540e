/*
 * Holds one laid-out page's width and left edge, which scrollToPage uses to find its scroll
 * target.
 */
package com.talnonia.shidai.widget;

class PageInfo {
	final ScrollSlideLayout owner;
	private int width;
	private int left;
	PageInfo(ScrollSlideLayout owner,int width,int left){
		this.owner=owner;
		this.width = width;
		this.left = left;
	}
	int getWidth(){
		return width;
	}
	int getLeft(){
		return left;
	}
	
}
