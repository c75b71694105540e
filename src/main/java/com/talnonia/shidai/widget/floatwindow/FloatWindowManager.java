/*
 * Keeps at most one floating ball and one floating menu as static views, and adds or removes them
 * through a cached WindowManager. Each show method creates its view only when none exists; each
 * hide method removes the view and nulls the reference, so a show after a hide builds a fresh
 * view. The LayoutParams for each window are built once and then reused for the life of the
 * process. Callers reach it from click handlers and from tasks posted to FloatWindowService's
 * Handler.
 */
package com.talnonia.shidai.widget.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

/**
 * 悬浮窗的管理类
 * 
 */
public class FloatWindowManager {

	/**
	 * 小悬浮窗View的实例
	 */
	private static FloatBallView floatBall;

	/**
	 * 大悬浮窗View的实例
	 */
	private static FloatMenuView floatMenu;

	/**
	 * 用于控制在屏幕上添加或移除悬浮窗
	 */
	private static WindowManager windowManager;

	/**
	 * 小悬浮窗的参数
	 */
	private static LayoutParams ballParams;

	/**
	 * 大悬浮窗的参数
	 */
	private static LayoutParams menuParams;

	/**
	 * 创建一个小悬浮窗。初始位置为屏幕的右部中间位置。
	 * 
	 * @param context
	 *            必须为应用程序的Context.
	 */
	public static void showFloatBall(Context context) {
		WindowManager manager = getWindowManager(context);
        // The screen size is read on every call but used only while ballParams is still null. On a
        // 1080x1920 display the ball starts at x = 1080, y = 960 with top-left gravity.
        int screenWidth = manager.getDefaultDisplay().getWidth();
        int screenHeight = manager.getDefaultDisplay().getHeight();
		if (floatBall == null) {
			floatBall = new FloatBallView(context);
			if (ballParams == null) {
				ballParams = new LayoutParams();
				ballParams.type = LayoutParams.TYPE_TOAST;
				ballParams.format = PixelFormat.RGBA_8888;
				// FLAG_NOT_TOUCH_MODAL passes touches outside the ball on to the windows behind
				// it, and FLAG_NOT_FOCUSABLE keeps key input away from the ball.
				ballParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
						| LayoutParams.FLAG_NOT_FOCUSABLE;
				ballParams.gravity = Gravity.LEFT | Gravity.TOP;
				ballParams.width = FloatBallView.ballWidth;
				ballParams.height = FloatBallView.ballHeight;
				ballParams.x = screenWidth;
				ballParams.y = screenHeight / 2;
			}
			// The same params object is handed to the ball and reused by every later show, so
			// whatever values it holds when the ball is hidden are used the next time it appears.
			floatBall.setParams(ballParams);
			manager.addView(floatBall, ballParams);
		}
	}

    public static boolean isAnyWindowShown() {
        // True while either window exists; ShowFloatBallTask checks it so the ball is not added
        // while the menu is open.
        return floatBall != null || floatMenu != null;
    }

	/**
	 * 将小悬浮窗从屏幕上移除。
	 * 
	 * @param context
	 *            必须为应用程序的Context.
	 */
	public static void hideFloatBall(Context context) {
		if (floatBall != null) {
			WindowManager manager = getWindowManager(context);
			manager.removeView(floatBall);
			// Nulling the reference makes the next showFloatBall build a new view rather than
			// re-add the removed one.
			floatBall = null;
		}
	}

	/**
	 * 创建一个大悬浮窗。位置为屏幕水平居中、纵向四分之一处。
	 * 
	 * @param context
	 *            必须为应用程序的Context.
	 */
	public static void showFloatMenu(Context context) {
		WindowManager manager = getWindowManager(context);
		int screenWidth = manager.getDefaultDisplay().getWidth();
		int screenHeight = manager.getDefaultDisplay().getHeight();
		if (floatMenu == null) {
			// The FloatMenuView constructor sets FloatMenuView.layoutWidth and layoutHeight, which
			// the params block below reads, so construction has to stay before that block.
			floatMenu = new FloatMenuView(context);
			if (menuParams == null) {
				menuParams = new LayoutParams();
				// Centres the window horizontally and puts its middle at a quarter of the screen
				// height. A 1080x1920 screen with a 600x400 layout gives x = 540 - 300 = 240 and y
				// = 480 - 200 = 280.
				menuParams.x = screenWidth / 2 - FloatMenuView.layoutWidth / 2;
				menuParams.y = screenHeight / 4 - FloatMenuView.layoutHeight / 2;
				menuParams.type = LayoutParams.TYPE_TOAST;
				menuParams.format = PixelFormat.RGBA_8888;
				menuParams.gravity = Gravity.LEFT | Gravity.TOP;
				menuParams.width = FloatMenuView.layoutWidth;
				menuParams.height = FloatMenuView.layoutHeight;
			}
			manager.addView(floatMenu, menuParams);
		}
	}

	/**
	 * 将大悬浮窗从屏幕上移除。
	 * 
	 * @param context
	 *            必须为应用程序的Context.
	 */
	public static void hideFloatMenu(Context context) {
		if (floatMenu != null) {
			WindowManager manager = getWindowManager(context);
			manager.removeView(floatMenu);
			floatMenu = null;
		}
	}

	/**
	 * 如果WindowManager还未创建，则创建一个新的WindowManager返回。否则返回当前已创建的WindowManager。
	 * 
	 * @param context
	 *            必须为应用程序的Context.
	 * @return WindowManager的实例，用于控制在屏幕上添加或移除悬浮窗。
	 */
	private static WindowManager getWindowManager(Context context) {
		// The WindowManager from the first context passed is cached and used for all later add and
		// remove calls, whatever context later callers pass.
		if (windowManager == null) {
			windowManager = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
		}
		return windowManager;
	}

}
