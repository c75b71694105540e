/*
 * Posted by PatternView.clearPathDelayed. It empties the path and segments, clears the line
 * bitmap, returns every cell to state 0 and re-enables touch input. It does nothing once release()
 * has set segments to null.
 */
package com.talnonia.shidai.widget.gesture;

/**
 * Task for reset.
 *
 */
final class ResetPatternTask implements Runnable {

    final PatternView view;

    ResetPatternTask(PatternView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.segments != null) {
            view.pathBuilder = new StringBuilder();
            view.segments.clear();
            view.redrawSegments();
            for (GesturePoint cell : view.cells) {
                // 0: 默认状态
                cell.setState(0);
            }
            view.invalidate();
            view.enabled = true;
        }
    }
}
