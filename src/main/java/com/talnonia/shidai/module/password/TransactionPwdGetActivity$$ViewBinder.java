/*
 * Wires a TransactionPwdGetActivity to its layout. It looks up each required view in the source
 * and casts it into the target's fields. It attaches a text watcher to the password field and
 * click listeners to the placeholder row and the forget link, then collects the six placeholder
 * cells into one list. Each view that carries a listener is also kept in the holder that bind
 * returns.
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

public class TransactionPwdGetActivity$$ViewBinder<T extends TransactionPwdGetActivity>
    extends WDBaseActivity$$ViewBinder<T>
{

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
      // The cast holds only if the base bind returns the holder that createUnbinder below builds.
      TransactionPwdGetViewHolder unbinder = (TransactionPwdGetViewHolder)super.bind(finder, target, source);

      View view;
      // findRequiredView throws when the id is absent from the layout, and puts this description
      // in its message.
      view = finder.findRequiredView(source, R.id.password, "field 'passwordEdit' and method 'onPasswordChanged'");
      target.passwordEdit = finder.castView(view, R.id.password, "field 'passwordEdit'");
      unbinder.placeholderView = view;
      ((TextView)view).addTextChangedListener( new TransactionPwdGetTextWatcher(this, target, finder));
      target.errorMessage = finder.castView(finder.findRequiredView(source, R.id.error_message, "field 'errorMessage'"), R.id.error_message, "field 'errorMessage'");
      view = finder.findRequiredView(source, R.id.password_placeholder_parent, "method 'onPasswordPlaceHolderClick'");
      unbinder.forgetPasswordView = view;
      view.setOnClickListener( new TransactionPwdGetPlaceHolderClickListener(this, target));
      view = finder.findRequiredView(source, R.id.password_forget, "method 'onPasswordForget'");
      unbinder.backButton = view;
      view.setOnClickListener( new TransactionPwdGetForgetClickListener(this, target));
      // Order matters here: index 0 is the first cell that the activity selects as characters
      // arrive.
      target.passwordPlaceHolders = Utils.listOf( new View[] { finder.findRequiredView(source, R.id.password_placeholder_1, "field 'passwordPlaceHolders'"), finder.findRequiredView(source, R.id.password_placeholder_2, "field 'passwordPlaceHolders'"), finder.findRequiredView(source, R.id.password_placeholder_3, "field 'passwordPlaceHolders'"), finder.findRequiredView(source, R.id.password_placeholder_4, "field 'passwordPlaceHolders'"), finder.findRequiredView(source, R.id.password_placeholder_5, "field 'passwordPlaceHolders'"), finder.findRequiredView(source, R.id.password_placeholder_6, "field 'passwordPlaceHolders'") });
      return unbinder;
  }

  @Override
  protected TransactionPwdGetViewHolder<T> createUnbinder(T target)
  {
    return new TransactionPwdGetViewHolder<>(target);
  }
}
