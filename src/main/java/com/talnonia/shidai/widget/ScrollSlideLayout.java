/*
 * Arranges children side by side as horizontal pages that the user can drag and fling between.
 * onMeasure and onLayout handle every page only when needsFullLayout or childrenChanged is set,
 * and otherwise only the current page. Touch handling claims mostly horizontal drags that
 * canDragBy allows, scrolls with the finger and picks a page on release. The Scroller animates
 * page changes, driven by computeScroll. lastX and lastY are shared by both touch methods.
 */
package com.talnonia.shidai.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;

public abstract class ScrollSlideLayout extends ViewGroup
{
	private Scroller scroller;
	private VelocityTracker velocityTracker;

	private int contentWidth = 0;
	private float lastX;
	private float lastY;
	private float downX;
	private int startPage = 0;
	/**
	 * -1 means no page has been chosen yet; the first full layout then scrolls to startPage.
	 */
	private int currentPage = -1;
	private int touchState = 0;
	protected ItemEventListener itemEventListener;
	private ArrayList<PageInfo> pages = new ArrayList<PageInfo>();
	/**
	 * Cleared on the first touch after a page is set; after that, layouts touch only the current
	 * page unless the children or the width change.
	 */
	private boolean needsFullLayout = true;
	private PageSlideListener pageSlideListener;
	private boolean isScrolling = false;
	private boolean childrenChanged = false;
	private boolean hasMovedHorizontally = false;

	/**
	 * Subclasses decide whether a drag of offsetX pixels from the touch-down point may move the
	 * pages; returning false leaves the gesture to the children.
	 */
	protected abstract boolean canDragBy(int offsetX);

	public ScrollSlideLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScroller(context);
	}

	public ScrollSlideLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initScroller(context);
	}

	private void initScroller(Context context) {
		this.scroller = new Scroller(context);
		needsFullLayout = true;
	}

	public void snapToNearestPage() {
		int width = getWidth();
		// Rounds by half a width: width 1000 with scrollX 1600 gives page 2, and scrollX 1400
		// gives page 1. A zero width throws ArithmeticException.
		int page = (getScrollX() + width / 2) / width;
		smoothScrollToPage(page);
	}
	
	public void scrollToPage(int page) {
		// page must not be negative; an index past the last laid-out page is ignored.
		if(page < pages.size()) {
			PageInfo pi = pages.get(page);
			int scrollX;
			// A page that would run past the content end is aligned to the right edge: content
			// 3000, view 1000 and a page at 2500 that is 800 wide give scrollX 2000.
			if(pi.getLeft() + pi.getWidth() > contentWidth)
			{
				scrollX = contentWidth - getWidth();
			}
			else 
			{
				scrollX = pi.getLeft();
			}
			scrollTo(scrollX,0);
			
			// onPageScrolled receives the previous page, because currentPage is updated only after
			// both callbacks.
			if(currentPage != page) {
				if(pageSlideListener != null) {
					pageSlideListener.onPageScrolled(this, currentPage, page, 0);
					pageSlideListener.onPageSettled(this, page, getChildCount());
				}
				currentPage = page;
			}
		}
	}

	public void smoothScrollToPage(int page) {
		isScrolling = true;
		// The target is width*page, which assumes pages of equal width; the clamp also counts GONE
		// children.
		page = Math.min(page, getChildCount() - 1);
		
		if (getScrollX() != getWidth() * page) {
			int delta = getWidth() * page - getScrollX();
			// The animation lasts 400 ms. currentPage changes at once, while onPageSettled waits
			// until computeScroll sees the scroller finish.
			scroller.startScroll(getScrollX(), 0, delta, 0, 400);
			invalidate();
			if(pageSlideListener != null) {
				pageSlideListener.onPageScrolled(this, currentPage, page, 0);
			}
			currentPage = page;
		}
	}

	public void computeScroll() {
		// isScrolling makes the settle callback fire only once after each animation.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		} else if (isScrolling) {
			if(pageSlideListener != null) {
				pageSlideListener.onPageSettled(this, currentPage, getChildCount());
			}
			isScrolling = false;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		
		int action = ev.getAction();
		// Once a drag is under way and canDragBy allows the offset, every move is taken without
		// further checks.
		if (action != MotionEvent.ACTION_MOVE || this.touchState == 0 || !canDragBy((int) (ev.getX() - downX))) {

			float currentX = ev.getX();
			float currentY = ev.getY();
			int dx = (int) Math.abs(lastX - currentX);
			int dy = (int) Math.abs(lastY - currentY);

			switch (action)
			{
				case MotionEvent.ACTION_DOWN:
					downX = currentX;
					// A touch during a running animation is intercepted straight away, so the
					// finger can catch the moving page.
					touchState = (this.scroller.isFinished()) ? 0 : 1;
					if(currentPage>=0) needsFullLayout = false;
					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					touchState = 0;
					childrenChanged = false;
					break;

				case MotionEvent.ACTION_MOVE:
					// Counts as a horizontal drag when the step exceeds 10 px and twice the
					// vertical step: 15 by 5 qualifies, 15 by 8 does not.
					if(dx > dy*2 && dx>10) {
						touchState = 1;
					}
				default:
					break;
			}
			lastX = currentX;
			lastY = currentY;

			if(touchState==1 && !canDragBy((int) (currentX - downX))) 
				return false;
			
			return touchState!=0;
		}
		return true;
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		// A new page needs every page measured and laid out again.
		childrenChanged = true;
	}

	@SuppressLint("DrawAllocation") @Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		final int count = getChildCount();

		if(needsFullLayout || childrenChanged) 
		{
			contentWidth = 0;
			childrenChanged = false;
			
			pages.clear();

			View child;
			for (int i = 0 ; i < count ; i++) {
				child = getChildAt(i);
				if(child.getVisibility() != GONE) {
					// A child whose layout throws gets no PageInfo and adds no width.
					try {
						int childWidth = child.getMeasuredWidth();
						child.layout(contentWidth, 0, contentWidth + childWidth, child.getMeasuredHeight() );

						pages.add(new PageInfo(this, childWidth, contentWidth));
						contentWidth += childWidth;
					} catch (Exception e) {
					}
				}
			}
			
			int page = currentPage;
			if(page >= pages.size() || page == -1) {
				page = startPage;
			}
			scrollToPage(page);
		} else {
			
			if(currentPage >= 0) {
				View page = getChildAt(currentPage);
				if(page.getVisibility() != GONE) {
					int pageWidth = page.getMeasuredWidth();
					// Places only the current page, at its index times its width: page 2 with
					// width 1000 starts at 2000.
					int offsetLeft = currentPage * pageWidth;
					page.layout(offsetLeft, 0, offsetLeft + pageWidth, page.getMeasuredHeight());
				}
			}
		}
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// A new width needs every page measured and laid out again.
		if (MeasureSpec.getSize(widthMeasureSpec) != getMeasuredWidth()) {
			childrenChanged = true;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
			throw new IllegalStateException("ScrollLayout only canmCurScreen run at EXACTLY mode!");
		}

		final int count = getChildCount();
		int childWidth = 0;
		int i = 0;

		if(needsFullLayout || childrenChanged) 
		{
			for (i = 0; i < count; i++)
			{
				childWidth = getChildAt(i).getLayoutParams().width;
				// Only a positive width gets an exact spec; MATCH_PARENT, WRAP_CONTENT and 0 are
				// measured against the parent's width spec.
				if (childWidth > 0) {
					getChildAt(i).measure(MeasureSpec.makeMeasureSpec(childWidth,
						    MeasureSpec.EXACTLY),heightMeasureSpec);
				} else {
					getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
				}
			}
		} else if(currentPage >= 0) 
		{
			childWidth = getChildAt(currentPage).getLayoutParams().width;
			if (childWidth > 0) {
				getChildAt(currentPage).measure(MeasureSpec.makeMeasureSpec(childWidth,
					    MeasureSpec.EXACTLY),heightMeasureSpec);
			} else {
				getChildAt(currentPage).measure(widthMeasureSpec, heightMeasureSpec);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		
		int action = event.getAction();
		
		float currentX = event.getX();
		float currentY = event.getY();

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				if (!scroller.isFinished()) {
					scroller.abortAnimation();
				}
				break;

			case MotionEvent.ACTION_MOVE:
				int deltaX = (int)(lastX - currentX);
				int deltaY = (int)(lastY - currentY);
				
				int contentSize = getWidth();
				int currentPos = getScrollX();
				// At either end the scroll is pinned and the listener gets a zero offset; between
				// the ends, only mostly horizontal moves scroll.
				if(currentPos + contentSize >= contentWidth && deltaX >=0) {
					scrollTo(contentWidth - contentSize, 0);
					if(pageSlideListener != null) {
						pageSlideListener.onPageScrolled(this, currentPage, currentPage, 0);
					}
				} else if(currentPos <=0 && deltaX <=0) {
					scrollTo(0, 0);
					if(pageSlideListener != null) {
						pageSlideListener.onPageScrolled(this, currentPage, currentPage, 0);
					}
				} else if(Math.abs(deltaX) > Math.abs(deltaY)*2) {
					scrollBy(deltaX, 0);
					if(pageSlideListener != null) {
						pageSlideListener.onPageScrolled(this, currentPage, currentPage, (int)(currentX - downX));
					}
				}

				if(deltaX > 20) {
					hasMovedHorizontally = true;
				}
				break;

			case MotionEvent.ACTION_CANCEL:	
			case MotionEvent.ACTION_UP:
				int childCount = getChildCount();
				int pageCount = 0;
				for (int i = 0; i < childCount; i++) {
					if (getChildAt(i).getVisibility() != View.GONE) {
						pageCount++;
					}
				}
				
				VelocityTracker tracker = velocityTracker;
				// Velocity is in pixels per second. Halving the vertical speed means a fling need
				// only beat half of it, so 800 against 1200 vertical still counts.
				tracker.computeCurrentVelocity(1000);
				int velocityX = (int) tracker.getXVelocity();
				int velocityY = (int) Math.abs(tracker.getYVelocity()*0.5);

				// A fast positive velocity goes back a page and a fast negative one goes forward;
				// anything slower snaps to the nearest page.
				if (velocityX > 600 && velocityX > velocityY
					&& currentPage > 0) {
					smoothScrollToPage(currentPage - 1);
				} else if (velocityX < -600 && velocityX < -velocityY
					&& currentPage < (pageCount - 1)) {
					smoothScrollToPage(currentPage + 1);
				} else {
					snapToNearestPage();
				}

				if (velocityTracker != null) {
					velocityTracker.recycle();
					velocityTracker = null;
				}

				touchState = 0;
				hasMovedHorizontally = false;
				break;
		}
		lastX = currentX;
		lastY = currentY;
		return true;
	}

	public void setOnItemEventListener(ItemEventListener listener) {
		this.itemEventListener = listener;
	}

	public void setOnPageSlideListener(PageSlideListener listener) {
		this.pageSlideListener = listener;
	}

	protected void setStartPage(int start)
	{
		startPage = start;
	}
}
