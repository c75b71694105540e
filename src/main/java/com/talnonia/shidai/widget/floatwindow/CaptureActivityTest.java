/*
 * Subclass of CaptureActivity, opened by FloatMenuView, whose a(String) override shows the given
 * string in a toast, passes it to ModuleRouter to open, then finishes the activity.
 */
package com.talnonia.shidai.widget.floatwindow;

import com.talnonia.shidai.router.ModuleRouter;
import com.talnonia.shidai.utils.ToastHelper;
import com.zxing.qrcode.CaptureActivity;

public class CaptureActivityTest extends CaptureActivity {

    @Override
    public void a(String url) {
        ToastHelper.getInstance().show(url);
        ModuleRouter.getInstance().openUri(this, url);
        finish();
    }
}
