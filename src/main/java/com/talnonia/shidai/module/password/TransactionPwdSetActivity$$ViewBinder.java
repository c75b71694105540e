/*
 * Wires a TransactionPwdSetActivity to its layout. It fills the scroll root, header, content
 * wrapper, password field, message and confirmation hint fields. It attaches a text watcher to the
 * password field, gives both placeholder rows a click listener, and builds the two six-cell
 * placeholder lists. The activity's onPasswordChanged and onPasswordPlaceHolderClick are reached
 * only through the watcher and listeners installed here.
 */
package com.talnonia.shidai.module.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseActivity$$ViewBinder;

public class TransactionPwdSetActivity$$ViewBinder<T extends TransactionPwdSetActivity>
    extends WDBaseActivity$$ViewBinder<T>
{

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
      // Casting to TransactionPwdSetViewHolder relies on the base bind returning the object that
      // createUnbinder below creates; otherwise it throws ClassCastException.
      TransactionPwdSetViewHolder unbinder = (TransactionPwdSetViewHolder)super.bind(finder, target, source);

      // Each lookup throws if its id is missing from the layout, and castView throws if the view
      // does not have the field's type, so the layout must keep all of these ids and types.
      target.rootScroll = finder.castView(finder.findRequiredView(source, R.id.root, "field 'rootScroll'"), R.id.root, "field 'rootScroll'");
      target.head = finder.findRequiredView(source, R.id.head, "field 'head'");
      target.contentWrapper = finder.castView(finder.findRequiredView(source, R.id.content_wrapper, "field 'contentWrapper'"), R.id.content_wrapper, "field 'contentWrapper'");
      View view;
      view = finder.findRequiredView(source, R.id.password, "field 'passwordEdit' and method 'onPasswordChanged'");
      target.passwordEdit = finder.castView(view, R.id.password, "field 'passwordEdit'");
      unbinder.passwordPlaceholderView = view;
      ((TextView)view).addTextChangedListener( new TransactionPwdSetTextWatcher(this, target, finder));
      target.errorMessage = finder.castView(finder.findRequiredView(source, R.id.error_message, "field 'errorMessage'"), R.id.error_message, "field 'errorMessage'");
      target.confirmPasswordHint = finder.castView(finder.findRequiredView(source, R.id.confirm_password_hint, "field 'confirmPasswordHint'"), R.id.confirm_password_hint, "field 'confirmPasswordHint'");
      view = finder.findRequiredView(source, R.id.password_placeholder_parent, "method 'onPasswordPlaceHolderClick'");
      unbinder.passwordHintView = view;
      view.setOnClickListener( new TransactionPwdSetPlaceHolderClickListener(this, target));
      // The description names onPasswordPlaceHolderClick for this row as well, the handler the
      // activity declares for both rows.
      view = finder.findRequiredView(source, R.id.confirm_password_placeholder_parent, "method 'onPasswordPlaceHolderClick'");
      unbinder.backButton = view;
      view.setOnClickListener( new TransactionPwdSetHintClickListener(this, target));
      target.passwordPlaceHolders = Utils.listOf( new View[] { finder.findRequiredView(source, R.id.password_placeholder_1, "field 'passwordPlaceHolders'"), finder.findRequiredView(source, R.id.password_placeholder_2, "field 'passwordPlaceHolders'"), finder.findRequiredView(source, R.id.password_placeholder_3, "field 'passwordPlaceHolders'"), finder.findRequiredView(source, R.id.password_placeholder_4, "field 'passwordPlaceHolders'"), finder.findRequiredView(source, R.id.password_placeholder_5, "field 'passwordPlaceHolders'"), finder.findRequiredView(source, R.id.password_placeholder_6, "field 'passwordPlaceHolders'") });
      // This list holds the cells for the characters after the first six; its index order is the
      // order in which the activity selects them.
      target.confirmPasswordPlaceHolders = Utils.listOf( new View[] { finder.findRequiredView(source, R.id.confirm_password_placeholder_1, "field 'confirmPasswordPlaceHolders'"), finder.findRequiredView(source, R.id.confirm_password_placeholder_2, "field 'confirmPasswordPlaceHolders'"), finder.findRequiredView(source, R.id.confirm_password_placeholder_3, "field 'confirmPasswordPlaceHolders'"), finder.findRequiredView(source, R.id.confirm_password_placeholder_4, "field 'confirmPasswordPlaceHolders'"), finder.findRequiredView(source, R.id.confirm_password_placeholder_5, "field 'confirmPasswordPlaceHolders'"), finder.findRequiredView(source, R.id.confirm_password_placeholder_6, "field 'confirmPasswordPlaceHolders'") });
      return unbinder;
  }

  @Override
  protected TransactionPwdSetViewHolder<T> createUnbinder(T target)
  {
    return new TransactionPwdSetViewHolder<>(target);
  }
}
