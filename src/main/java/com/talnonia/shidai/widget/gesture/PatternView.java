/*
 * Draws the lines of a 3x3 unlock pattern and turns a touch gesture into a string of cell numbers.
 * Lines are drawn into an off-screen, screen-sized bitmap, which onDraw copies onto the view.
 * segments keeps every committed line, so each move can clear the bitmap, redraw those lines and
 * add a fresh rubber-band line to the finger. The cells list is shared with GestureView and
 * supplies both the hit areas and the state flags. connections names the middle cell between the
 * two end cells of a row, column or diagonal, so skipping over an unused middle cell also selects
 * it. When the finger lifts, the path goes to the callback. clearPathDelayed can show the error
 * colour, block input, and later run ResetPatternTask to start over.
 */
package com.talnonia.shidai.widget.gesture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这是画经过每个格子之间的线的类
 * 主要处理手势的一些逻辑，比如按代表某个手势的格子，滑动时改变当前格子状态和路经记录等
 */
public class PatternView extends View {


    /**
     * 屏幕的宽度和高度，为了画图使用
     */
    private int[] screenSize;
    /**
     * 最后经过的格子
     */
    private GesturePoint lastCell;
    /**
     * 两两中间点
     */
    private Map<String, GesturePoint> connections;
    /**
     * 所有的格子
     */
    List<GesturePoint> cells;
    /**
     * 连接格子的线段
     */
    List<Pair<GesturePoint, GesturePoint>> segments;
    /**
     * 路经
     */
    StringBuilder pathBuilder;
    /**
     * 画笔
     */
    private Paint linePaint;
    /**
     * 画布
     */
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    /**
     * Set to false by clearPathDelayed while the error state is shown, and back to true by
     * ResetPatternTask; while it is false, touches are consumed but ignored.
     */
    boolean enabled = true;

    /**
     * 触摸x,y的值
     */
    private int touchX, touchY;
    /**
     * 结果回调接口
     */
    private GestureInputCallback listener;

    /**
     * Line colours, parsed again on every enabled touch event and on each error draw.
     */
    private String normalColor = "#4a90e2";
    private String errorColor = "#ff8282";

    /**
     * 构造函数
     *
     * @param context  context
     * @param cells    格子
     * @param listener 结果的回调接口
     */
    public PatternView(Context context, List<GesturePoint> cells, GestureInputCallback listener) {
        super(context);
        this.screenSize = getScreenSize(context);
        linePaint = new Paint(Paint.DITHER_FLAG);
        // ARGB_4444 uses two bytes per pixel instead of four. The bitmap covers the whole screen
        // even though the view is laid out as a width-by-width square.
        bitmap = Bitmap.createBitmap(screenSize[0], screenSize[1], Bitmap.Config.ARGB_4444);
        bitmapCanvas = new Canvas();
        bitmapCanvas.setBitmap(bitmap);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(10);
        linePaint.setColor(Color.parseColor(normalColor));
        linePaint.setAntiAlias(true);

        // cells has to be set before createConnections, because findCellById walks this list.
        this.cells = cells;
        this.segments = new ArrayList<>();
        createConnections();
        this.listener = listener;
        this.pathBuilder = new StringBuilder();
    }


    /**
     * 根据编号查找格子
     */
    private GesturePoint findCellById(int code) {
        // Linear search on the value from getDefaultBackgroundRes(), the same value appended to
        // the path; returns null when no cell matches.
        for (GesturePoint cell : cells) {
            if (cell.getDefaultBackgroundRes() == code) {
                return cell;
            }
        }
        return null;
    }

    /**
     * 查找点是否在格子范围内
     *
     * @param x x坐标
     * @param y y坐标
     * @return 对应的GesturePoint
     */
    private GesturePoint findCellAt(int x, int y) {
        // Bounds include the left and top edges but not the right and bottom ones. Points in the
        // gaps between cells, or outside the grid, return null.
        for (GesturePoint cell : cells) {
            int leftX = cell.getLeftX();
            int rightX = cell.getRightX();
            if (leftX <= x && x < rightX) {
                int topY = cell.getTopY();
                int bottomY = cell.getBottomY();
                if (topY <= y && y < bottomY) {
                    return cell;
                }
            }
        }
        return null;
    }

    private GesturePoint findConnector(GesturePoint gp1, GesturePoint gp2) {
        int a = gp1.getDefaultBackgroundRes();
        int b = gp2.getDefaultBackgroundRes();
        // The key always puts the smaller number first, so 3 to 1 and 1 to 3 both look up 1,3.
        // Pairs not in the table, such as neighbouring cells, give null.
        String key = a < b ? a + "," + b : b + "," + a;
        return connections.get(key);
    }

    /**
     * 获取屏幕宽高度
     *
     * @param context context
     * @return screenSize
     */
    private int[] getScreenSize(Context context) {
        int[] size = new int[2];
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        size[0] = manager.getDefaultDisplay().getWidth();
        size[1] = manager.getDefaultDisplay().getHeight();
        return size;
    }

    /**
     * 保存格子中间点
     */
    private void createConnections() {
        // Eight entries, one for the two end cells of each row, column and diagonal, each mapped
        // to the cell between them; for example 1 and 9 map to 5.
        connections = new HashMap<>();
        connections.put("1,3", findCellById(2));
        connections.put("1,7", findCellById(4));
        connections.put("1,9", findCellById(5));
        connections.put("2,8", findCellById(5));
        connections.put("3,7", findCellById(5));
        connections.put("3,9", findCellById(6));
        connections.put("4,6", findCellById(5));
        connections.put("7,9", findCellById(8));
    }

    /**
     * 保持线图形的显示
     */
    final void redrawSegments() {
        // Clears the bitmap to transparent before redrawing, which erases the rubber-band line
        // drawn on the previous move.
        bitmapCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        for (Pair<GesturePoint, GesturePoint> p : segments) {
            bitmapCanvas.drawLine(
                    p.first.getCenterX(), p.first.getCenterY(),
                    p.second.getCenterX(), p.second.getCenterY(),
                    linePaint);
        }
    }

    /**
     * 没有满足条件就需要改变颜色
     */
    private void drawErrorSegments() {
        bitmapCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // The colour stays set after this call; onTouchEvent sets it back to normal at the start
        // of the next enabled event.
        linePaint.setColor(Color.parseColor(errorColor));
        for (Pair<GesturePoint, GesturePoint> p : segments) {
            // 2: 错误状态
            p.first.setState(2);
            p.second.setState(2);
            bitmapCanvas.drawLine(
                    p.first.getCenterX(), p.first.getCenterY(),
                    p.second.getCenterX(), p.second.getCenterY(),
                    linePaint);
        }
        // Needed because this runs outside touch handling, where nothing else requests a redraw.
        invalidate();
    }

    /**
     * release resources.
     */
    public void release() {
        // After release, a ResetPatternTask that is still pending sees segments as null and does
        // nothing.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        if (cells != null) {
            cells.clear();
            cells = null;
        }
        if (segments != null) {
            segments.clear();
            segments = null;
        }
        if (connections != null) {
            connections.clear();
            connections = null;
        }
    }

    /**
     * 延迟一段时间后清除路经状态
     *
     * @param timeOfDelay 延迟时间
     */
    public void clearPathDelayed(long timeOfDelay) {
        // A positive delay shows the error state and blocks input until the reset. A zero or
        // negative delay skips both and only posts the reset. new Handler() binds to the calling
        // thread's Looper, so this has to be called from a thread that has one.
        if (timeOfDelay > 0) {
            enabled = false;
            drawErrorSegments();
        }
        Handler handler = new Handler();
        handler.postDelayed(new ResetPatternTask(this), timeOfDelay);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view only copies the off-screen bitmap; all line drawing goes to bitmapCanvas.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // When disabled, the event is still consumed by the return true below, so views underneath
        // never receive it.
        if (enabled) {
            linePaint.setColor(Color.parseColor(normalColor));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchX = (int) event.getX();
                    touchY = (int) event.getY();
                    // A touch down outside every cell leaves lastCell null; the first cell reached
                    // during a move then starts the path.
                    lastCell = findCellAt(touchX, touchY);
                    if (lastCell != null) {
                        // 1: 选中状态
                        lastCell.setState(1);
                        pathBuilder.append(lastCell.getDefaultBackgroundRes());
                    }
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    redrawSegments();
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    GesturePoint currentCell = findCellAt(x, y);

                    if (lastCell == null && currentCell == null)
                        break;

                    if (lastCell == null) {
                        lastCell = currentCell;
                        lastCell.setState(1);
                        pathBuilder.append(lastCell.getDefaultBackgroundRes());
                    }

                    // A segment is added only when the finger enters a different cell that is not
                    // already selected. Re-entering a selected cell just draws the rubber-band
                    // line.
                    if (currentCell != null
                            && !lastCell.equals(currentCell)
                            && 1 != currentCell.getState()) {

                        bitmapCanvas.drawLine(
                                lastCell.getCenterX(), lastCell.getCenterY(),
                                currentCell.getCenterX(), currentCell.getCenterY(),
                                linePaint);
                        currentCell.setState(1);

                        // For example, with the path at the cell keyed 1, entering cell 3 while
                        // cell 2 is unused adds segments 1-2 and 2-3 and appends 2 and then 3. If
                        // cell 2 is already selected, the else branch adds 1-3 and appends only 3.
                        GesturePoint connector = findConnector(lastCell, currentCell);

                        if (connector != null && 1 != connector.getState()) {

                            Pair<GesturePoint, GesturePoint> connect1 = new Pair<>(lastCell, connector);
                            segments.add(connect1);
                            pathBuilder.append(connector.getDefaultBackgroundRes());

                            Pair<GesturePoint, GesturePoint> connect2 = new Pair<>(connector, currentCell);
                            segments.add(connect2);

                            pathBuilder.append(currentCell.getDefaultBackgroundRes());
                            connector.setState(1);
                            lastCell = currentCell;

                        } else {
                            Pair<GesturePoint, GesturePoint> connect = new Pair<>(lastCell, currentCell);
                            segments.add(connect);

                            pathBuilder.append(currentCell.getDefaultBackgroundRes());
                            lastCell = currentCell;
                        }
                    } else {
                        // Rubber-band line from the last selected cell to the finger. It is not
                        // stored in segments, so the next move's redraw removes it.
                        bitmapCanvas.drawLine(
                                lastCell.getCenterX(),
                                lastCell.getCenterY(),
                                event.getX(),
                                event.getY(), linePaint);
                    }
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    // pathBuilder is not cleared when the finger lifts; only ResetPatternTask
                    // replaces it. A new gesture that starts before the reset runs appends to the
                    // old path.
                    listener.onPatternComplete(pathBuilder.toString());
                    break;
                default:
                    break;
            }
        }
        return true;
    }
}
