/*
 * Lays out nine cell images in a 3x3 grid sized from the screen width, and creates the PatternView
 * that draws lines and tracks touches over them. createCells computes the cell geometry once, from
 * a layout designed for a 720-pixel-wide screen. It stores each cell as a GesturePoint in a list
 * shared with the PatternView, which uses the same bounds for hit testing. setParentView adds both
 * views to a container as equal squares, and clearPathDelayed and reset pass through to the
 * PatternView.
 */
package com.talnonia.shidai.widget.gesture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势解锁的整个View
 * <p/>
 * This view allows user to set up a pattern lock instead of using traditional
 * passwords.
 */
public class GestureView extends ViewGroup {

    private Context context;

    /**
     * 屏幕的宽高度
     */
    private int[] screenSize;

    /**
     * 每个格子的宽高度
     */
    private int cellSize;

    /**
     * 所有的格子
     */
    private List<GesturePoint> cells;

    /**
     * 画线的View
     */
    private PatternView pathView;

    private int cellCount = 5;

    /**
     * 代表默认状态的单元
     */
    private int normalResId;
    /**
     * 代表选中状态的单元
     */
    private int selectedResId;
    /**
     * 代表错误状态的单元
     */
    private int errorResId;


    /**
     * 构造函数
     *
     * @param context
     * @param normalResId
     * @param selectedResId
     * @param errorResId
     */
    public GestureView(Context context, int normalResId, int selectedResId, int errorResId, GestureInputCallback callback) {
        super(context);

        this.screenSize = getScreenSize(context);
        this.cellSize = screenSize[0] / 3; // screenWidth/3
        this.normalResId = normalResId;
        this.selectedResId = selectedResId;
        this.errorResId = errorResId;
        this.cells = new ArrayList<>();
        this.context = context;
        // createCells has to run before PatternView is built, because PatternView looks up cells
        // in this list while it builds its connector table.
        createCells();
        this.pathView = new PatternView(context, cells, callback);
    }

    /**
     * 获取屏幕宽高度
     *
     * @param context
     * @return 宽和高的值存在int数组中
     */
    private int[] getScreenSize(Context context) {
        int[] size = new int[2];
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        size[0] = wm.getDefaultDisplay().getWidth();
        size[1] = wm.getDefaultDisplay().getHeight();
        return size;
    }

    /**
     * 画每个格子的内容
     */
    private void createCells() {
        // Positions are designed for a 720-pixel-wide screen and then scaled: cells start at 110,
        // step by 191 and are 118 wide. On a 1080-wide screen the scale is 1.5, so cell i = 4 (row
        // 1, column 1) gets x = y = (191 + 110) * 1.5 = 451 and spans 177 pixels, to 628.
        double scale =screenSize[0]/720.0;
        for (int i = 0; i < 9; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(normalResId);
            addView(imageView);
            invalidate();
            int h = i / 3;
            int w = i % 3;
            int x = (int) ((w * 191+110)*scale);
            int y = (int) ((h * 191+110)*scale);
            // Passes x, x plus the scaled 118, y and y plus the same size as the bounds, then the
            // image, the cell number from 1 to 9, and the three background resources.
            GesturePoint cell = new GesturePoint(
                    x,
                    x + (int) (118.0 * scale),
                    y,
                    y + (int) (118.0 * scale),
                    imageView,
                    i + 1,
                    normalResId,
                    selectedResId,
                    errorResId);
            cells.add(cell);//每个格子属性集合
        }
    }


    /**
     * 回收处理
     */
    public void reset() {
        // pathView holds the same list object, so its release() has already emptied the list
        // before the lines below run.
        if (pathView != null) {
            pathView.release();
        }
        if (cells != null) {
            cells.clear();
            cells = null;
        }
    }

    /**
     * 延迟一段时间后清除路径状态，与reset()不同，延迟时间由调用方决定。
     */
    public void clearPathDelayed(long timeOfDelay) {
        pathView.clearPathDelayed(timeOfDelay);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Child index and list index match because createCells adds each image and its
        // GesturePoint in the same order.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            GesturePoint cell = cells.get(index);
            child.layout(
                    cell.getLeftX(),
                    cell.getTopY(),
                    cell.getRightX(),
                    cell.getBottomY());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        for (int index = 0; index < getChildCount(); index++) {
            View view = getChildAt(index);
            // Each image is measured with this view's own specs; the size it actually gets comes
            // from the cell bounds in onLayout.
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置父容器
     *
     * @param layout 父容器
     */
    public void setParentView(ViewGroup layout) {
        // Both views get a square that is screen-width on each side; LayoutParams here is
        // ViewGroup.LayoutParams, inherited. pathView is added first, so the cell images draw on
        // top of the lines.
        int size = screenSize[0];
        LayoutParams lp = new LayoutParams(size, size);
        this.setLayoutParams(lp);
        pathView.setLayoutParams(lp);

        layout.addView(pathView);
        layout.addView(this);
    }
}
