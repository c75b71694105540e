/*
 * Main screen hosting a tab RadioGroup. onCreate binds views, hooks up the tab listener, picks a
 * tab from the launch intent, starts an update check and installs a crash handler. onNewIntent
 * picks the tab again from each new intent. The header's login button is refreshed in onStart and
 * onNewIntent. Back presses open a quit confirmation instead of leaving directly.
 */
package com.talnonia.shidai.module.main;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity;
import com.talnonia.shidai.base.WDBasePresenter;
import com.talnonia.shidai.module.dialog.UpdateDialogView;
import com.talnonia.shidai.module.dialog.UpdatePresenter;
import com.talnonia.shidai.module.dialog.UpdateRepositoryImpl;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.utils.crash.CrashReportHandler;
import com.talnonia.shidai.widget.ConfirmDialog;

public class MainActivity extends WDBaseActivity {

    private static final String TAG = MainActivity.class.getSimpleName();


    @BindView(R.id.tab)
    public RadioGroup mTab;


    FragmentManager fragmentManager;

    Fragment homeFragment;
    Fragment loansFragment;
    Fragment mineFragment;
    Fragment otherFragment;

    /**
     * tab must be the id of a RadioButton inside mTab.
     */
    void checkTab(int tab) {
        // 通过点击触发 tab 的选中监听
        ((RadioButton) mTab.findViewById(tab)).performClick();
    }

    /**
     * 根据 intent 中的 page 参数选择对应的 tab
     *
     * @param intent
     */
    private void handleIntent(Intent intent) {
        // Home is the fallback when no other rule picks a tab.
        int tabId = R.id.home;
        String page = intent.getStringExtra("page");
        int pageIndex = -1;
        try {
            // A missing extra also lands in the catch, because parseInt(null) throws
            // NumberFormatException.
            pageIndex = Integer.parseInt(page);
        } catch (NumberFormatException e) {
            // 无效的 page 按 -1 处理
        }
        // For example, "2" selects loans, "3" mine and "1" home. "7", "abc" or no extra keep the
        // tab that is already checked, or home when none is checked.
        switch (pageIndex) {
            case 1:
                break;
            case 2:
                tabId = R.id.loans;
                break;
            case 3:
                tabId = R.id.mine;
                break;
            default: {
                int checkedId = mTab.getCheckedRadioButtonId();
                if (checkedId == -1) {
                    break;
                }
                tabId = checkedId;
                break;
            }
        }
        checkTab(tabId);
    }

    private void listenToTabs() {
        mTab.setOnCheckedChangeListener(new MainTabCheckListener(this));
    }

    private void refreshHeader() {
        // Logged-in users get no right header button; everyone else gets a login button.
        if (UserSession.isLoggedIn()) {
            setRightVisible(false);
        } else {
            setRightText(getString(R.string.login), new MainActivityClickListener(this));
        }
    }

    private void initPresenter() {
        UpdateDialogView view = new UpdateDialogView(this);
        UpdatePresenter presenter = new UpdatePresenter(new UpdateRepositoryImpl(), view);
        // The view and presenter reference each other, so the view receives the presenter only
        // after both exist.
        view.setPresenter(presenter);
        presenter.checkUpdate(false);
    }

    private void confirmQuit() {
        final ConfirmDialog dialog = ConfirmDialog.create(this, 2, getString(R.string.quit_dialog_title), getString(R.string.quit_dialog_message));
        dialog.setNegativeListener(new DismissDialogListener(this, dialog));
        dialog.setPositiveListener(new ExitAppListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void initViews() {
        this.pageName = "MainActivity";
    }

    @Override
    public WDBasePresenter createPresenter() {
        return new WDBasePresenter();
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so back never finishes the activity by itself; leaving is
        // left to the dialog's listeners.
        confirmQuit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        fragmentManager = getFragmentManager();
        setTitle("示例金融");
        setLeftVisible(false);
        // The listener is set before handleIntent so that the tab click it performs reaches it.
        listenToTabs();
        handleIntent(getIntent());
        initPresenter();
        // Installed on every onCreate, replacing the process-wide default handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        refreshHeader();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Redrawn on each start so the header follows the current login state.
        refreshHeader();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
}
