/*
 * Runnable that parses the stored app config JSON with Gson into the application's appConfig
 * field. A null parse result is replaced with a default AppConfigResult, so the field is non-null
 * once run returns.
 */
package com.talnonia.shidai.base;

import com.google.gson.Gson;
import com.talnonia.shidai.net.model.AppConfigResult;
import com.talnonia.shidai.session.UserSession;

class ConfigLoadTask implements Runnable {
	final WDApplication app;
	ConfigLoadTask(WDApplication app) {
		this.app = app;
	}

	@Override
	public void run() {
		app.appConfig = new Gson().fromJson(UserSession
				.getAppConfig(), AppConfigResult.class);
		if (app.appConfig == null) {
			app.appConfig = new AppConfigResult();
		}
	}
}
