/*
 * ButterKnife view binder for the gesture password screen. After the base binder runs, it looks up
 * the switch and the modify row, stores each on the activity and on the holder, and attaches click
 * listeners that lead to the activity's click handlers. The holder it returns comes from
 * createUnbinder.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;

public class GesturePwdActivity$$ViewBinder<T extends GesturePwdActivity> extends WDBaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast relies on super.bind returning a GesturePwdViewHolder; if it returns anything
        // else, a ClassCastException is thrown.
        GesturePwdViewHolder holder = (GesturePwdViewHolder) super.bind(finder, target, source);
        View view;
        // findRequiredView fails with an error naming this field and method if the layout lacks
        // the view. The same view is stored on both the target and the holder.
        view = finder.findRequiredView(source, R.id.gesture_switch, "field 'mGestureSwitch' and method 'onGestureSwitchClicked'");
        target.mGestureSwitch = finder.castView(view, R.id.gesture_switch, "field 'mGestureSwitch'");
        holder.modifyButton = view;
        view.setOnClickListener(new GestureSwitchClickListener(this, target));

        // The same lookup, store and listener steps are repeated for the modify row, with its own
        // description used in the error message.
        view = finder.findRequiredView(source, R.id.password_gesture_modify, "field 'mPasswrodGestureModify' and method 'onPasswrodGestureModifyClicked'");
        target.mPasswrodGestureModify = finder.castView(view, R.id.password_gesture_modify, "field 'mPasswrodGestureModify'");
        holder.gestureTipView = view;
        view.setOnClickListener(new GesturePwdModifyClickListener(this, target));
        return holder;
    }

    @Override
    protected GesturePwdViewHolder<T> createUnbinder(T target) {
        return new GesturePwdViewHolder<>(target);
    }
}
