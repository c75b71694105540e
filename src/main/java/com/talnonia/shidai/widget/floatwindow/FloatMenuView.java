/*
 * Floating debug menu that shows the current base URL and lets the user switch the app to one of
 * several fixed server addresses or open CaptureActivityTest. Its constructor inflates the layout
 * and stores the layout's size in static fields. FloatWindowManager.showFloatMenu reads those
 * fields right after constructing the view, so they only hold real values once an instance exists.
 * Switching writes the new base URL to UrlConfig and to preferences, clears the user session, and
 * exits the process a second later. Every click ends by swapping the menu back for the floating
 * ball.
 */
package com.talnonia.shidai.widget.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.config.UrlConfig;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;

public class FloatMenuView extends LinearLayout implements View.OnClickListener{
	
	/**
	 * 记录大悬浮窗的宽度
	 */
	public static int layoutWidth;
	
	/**
	 * 记录大悬浮窗的高度
	 */
	public static int layoutHeight;

    private Context context;

	public FloatMenuView(Context context) {
		super(context);
        this.context = context;
		LayoutInflater.from(context).inflate(R.layout.float_window_big, this);
		View view = findViewById(R.id.big_window_layout);
		// These are the width and height declared in the layout, read before any measurement;
		// FloatWindowManager uses them to size and place the menu window.
		layoutWidth = view.getLayoutParams().width;
		layoutHeight = view.getLayoutParams().height;
		Button txt = (Button) findViewById(R.id.txt);
        txt.setText("当前环境:"+ UrlConfig.baseUrl);
		Button btn1 = (Button) findViewById(R.id.btn1);
		Button btn2 = (Button) findViewById(R.id.btn2);
		Button btn3 = (Button) findViewById(R.id.btn3);
		Button btn4 = (Button) findViewById(R.id.btn4);
        Button back = (Button) findViewById(R.id.back);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        back.setOnClickListener(this);
	}

    private void switchEnvironment(String url) {
        UrlConfig.baseUrl = url;
        // The in-memory value changes first, then it is saved and the session is cleared, all
        // before the delayed exit starts, so the process ends with the new value already stored.
        SharedPrefsStore.getInstance().putString("current_url_1-2-3", UrlConfig.baseUrl);
        UserSession.clearSession();
        // 一秒后退出进程
        new Thread(new ExitAppTask(this)).start();
    }

    @Override
    public void onClick(View v) {
        // btn1 to btn3 switch the environment. btn4 starts CaptureActivityTest with
        // FLAG_ACTIVITY_NEW_TASK, which startActivity needs when context is not an Activity. back
        // and any other id go straight to the lines after the switch.
        switch (v.getId()) {
            case R.id.btn1:
                switchEnvironment("http://203.0.113.20/app/");
                break;
            case R.id.btn2:
                switchEnvironment("http://203.0.113.20/app/");
                break;
            case R.id.btn3:
                switchEnvironment("https://service.example/app/");
                break;
            case R.id.btn4:
                Intent intent = new Intent(context, CaptureActivityTest.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
        // Runs for every click, including back and the switch buttons, so the menu closes and the
        // ball returns even while the exit thread is counting down.
        FloatWindowManager.hideFloatMenu(context);
        FloatWindowManager.showFloatBall(context);
    }
}
