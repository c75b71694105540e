/*
 * Turns touches on the ball into window moves or a tap. A drag starts only once the finger goes
 * more than a quarter of the ball's size from where it went down. After that, each move shifts the
 * window by the change since the last event. A release with no drag swaps the ball for the menu.
 */
package com.talnonia.shidai.widget.floatwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The small floating ball of the environment switcher: dragging moves it, a tap opens the menu.
 */
public class FloatBallView extends TextView {

    /**
     * Its size in pixels, set by each construction; FloatWindowManager sizes the window with it.
     */
    public static int ballWidth;
    public static int ballHeight;

    /**
     * setParams must be given the window's layout params before any drag, because moves change
     * them in place.
     */
    private WindowManager.LayoutParams params;
    private float downX;
    private float downY;
    private boolean moved;

    public FloatBallView(Context context) {
        super(context);
        // 48 dp is 96 px at a density of 2.0, so a drag starts beyond 24 px.
        ballWidth = ballHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        setText("环境");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xCC1E5FB4);
    }

    public void setParams(WindowManager.LayoutParams params) {
        this.params = params;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - downX);
                int dy = (int) (event.getRawY() - downY);
                if (moved || Math.abs(dx) > ballWidth / 4 || Math.abs(dy) > ballHeight / 4) {
                    moved = true;
                    params.x += dx;
                    params.y += dy;
                    // Resetting the anchor makes each event add only its own step, so x and y do
                    // not grow by the full distance again on every move.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    manager.updateViewLayout(this, params);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    FloatWindowManager.hideFloatBall(getContext());
                    FloatWindowManager.showFloatMenu(getContext());
                }
                break;
        }
        return true;
    }
}
