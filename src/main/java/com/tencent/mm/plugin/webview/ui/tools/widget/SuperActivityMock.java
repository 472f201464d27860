/*
 * Lets an MMActivity stand in where a SuperActivity is expected. System services, package data and
 * contexts are all read from the wrapped activity. Activity launches also go through the wrapped
 * activity, which first registers this object as its result callback, so a returning result ends
 * up in this SuperActivity's onActivityResult.
 */
package com.tencent.mm.plugin.webview.ui.tools.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tencent.mm.ui.MMActivity;
import com.tencent.wework.common.controller.SuperActivity;

public class SuperActivityMock extends SuperActivity implements MMActivity.IMMOnActivityResult {

	private final MMActivity mmActivity;

	public SuperActivityMock(MMActivity mmActivity) {
		this.mmActivity = mmActivity;
	}

	@Override
	public Object getSystemService(@NonNull String name) {
		return mmActivity.getSystemService(name);
	}

	@RequiresApi(api = 23)
	@Override
	public String getSystemServiceName(Class<?> serviceClass) {
		return mmActivity.getSystemServiceName(serviceClass);
	}

	@Override
	public PackageManager getPackageManager() {
		return mmActivity.getPackageManager();
	}

	@Override
	public String getPackageName() {
		return mmActivity.getPackageName();
	}

	@Override
	public Context getBaseContext() {
		return mmActivity.getBaseContext();
	}

	@Override
	public Context getApplicationContext() {
		return mmActivity.getApplicationContext();
	}

	@Override
	public void startActivityForResult(Intent i, int n) {
		// Registration comes before the launch so the wrapped activity already points its result
		// callback here when the result arrives.
		mmActivity.mmSetOnActivityResultCallback(this);
		mmActivity.startActivityForResult(i, n);
	}

	@Override
	public void startActivityForResult(Intent i, int n, @Nullable Bundle b) {
		mmActivity.mmSetOnActivityResultCallback(this);
		mmActivity.startActivityForResult(i, n, b);
	}

	@Override
	public void mmOnActivityResult(int n1, int n2, Intent data) {
		onActivityResult(n1, n2, data);
	}
}
