/*
 * ButterKnife view binder for the password management screen. It looks up three clickable rows and
 * one tip text view, stores each on the activity, stores the rows on the holder too, and wires
 * each row to a listener that leads to the matching activity handler.
 */
package com.talnonia.shidai.module.password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;

public class PasswordManageActivity$$ViewBinder<T extends PasswordManageActivity> extends WDBaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast relies on super.bind returning a PasswordManageViewHolder; any other type
        // causes a ClassCastException.
        PasswordManageViewHolder holder = (PasswordManageViewHolder) super.bind(finder, target, source);
        View view;
        // findRequiredView raises an error naming the field and method if the layout has no view
        // with this id.
        view = finder.findRequiredView(source, R.id.passwrod_modify, "field 'mPasswordModify' and method 'onPasswordModifyClicked'");
        target.mPasswordModify = finder.castView(view, R.id.passwrod_modify, "field 'mPasswordModify'");
        holder.modifyPasswordButton = view;
        view.setOnClickListener(new PasswordModifyClickListener(this, target));

        view = finder.findRequiredView(source, R.id.passwrod_gesture, "field 'mPasswordGesture' and method 'onPasswordGestureClicked'");
        target.mPasswordGesture = finder.castView(view, R.id.passwrod_gesture, "field 'mPasswordGesture'");
        holder.gesturePasswordButton = view;
        view.setOnClickListener(new PasswordGestureClickListener(this, target));

        view = finder.findRequiredView(source, R.id.passwrod_trade, "field 'mPasswordTrade' and method 'onPasswordTradeClicked'");
        target.mPasswordTrade = finder.castView(view, R.id.passwrod_trade, "field 'mPasswordTrade'");
        holder.tradePasswordButton = view;
        view.setOnClickListener(new PasswordTradeClickListener(this, target));

        // The tip view gets no click listener; PasswordManageActivity only sets its text from the
        // trade password state.
        view = finder.findRequiredView(source, R.id.password_trade_tip, "field 'mPasswordTradeTip'");
        target.mPasswordTradeTip = finder.castView(view, R.id.password_trade_tip, "field 'mPasswordTradeTip'");
        return holder;
    }

    @Override
    protected PasswordManageViewHolder<T> createUnbinder(T target) {
        return new PasswordManageViewHolder<>(target);
    }
}
