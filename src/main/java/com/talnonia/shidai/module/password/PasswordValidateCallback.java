/*
 * Receives a password check result: validated, a service error with details, or a network failure.
 */
package com.talnonia.shidai.module.password;

import com.talnonia.shidai.net.model.NetServiceError;

public interface PasswordValidateCallback {
    public abstract void onPasswordValidated();

    public abstract void onPasswordValidationError(NetServiceError serviceError);

    public abstract void onValidationNetworkError();
}
