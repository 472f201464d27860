/*
 * Shows the app's own alert dialogs for geolocation permission prompts and for JavaScript alert
 * and confirm calls, using the activity behind the web view as the dialog host. Alerts and
 * confirms share one counter that is never reset. From the third dialog on, each one gets a close
 * button that cancels the JS result, dismisses the dialog and finishes the activity through
 * onClose. A dialog is marked handled only when showAlert returns one; otherwise the default
 * behaviour of the base class runs.
 */
package com.tencent.mm.plugin.webview.ui.tools.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import cn.crec.wxwork.R;

import com.tencent.mm.ui.base.MMAlert;
import com.tencent.mm.ui.widget.dialog.MMAlertDialog;
import com.tencent.xweb.WebView;

import unnamed.JsPromptResult;
import unnamed.JsResult;
import unnamed.WebChromeClientBase;

public class MMWebChromeClient
extends WebChromeClientBase {
	private Activity context;
	public MMWebChromeClient(MMWebViewWithJsApi mmWebViewWithJsApi) {
		// The cast requires the view to have been built with an Activity context; any other
		// Context throws ClassCastException here, and onClose later calls finish on it.
		context = (Activity)mmWebViewWithJsApi.getContext();
	}

	@Override
	public void onReceivedTitle(WebView p1, String p2) {
		super.onReceivedTitle(p1, p2);
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		// The origin is formatted into the message. OK grants the permission and asks that it be
		// retained (invoke's third argument true); cancel denies it without retaining.
		MMAlert.showAlert(context, false, context.getString(R.string.wv_get_location_msg, origin), context.getString(R.string.wv_get_location_title), context.getString(com.tencent.R.string.app_ok), context.getString(com.tencent.R.string.app_cancel), new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2) {
					callback.invoke(origin, true, true);
				}
			}, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2) {
					callback.invoke(origin, false, false);
				}
			});
	}

	/**
	 * Counts alerts and confirms together for the life of this client. For example, alert,
	 * confirm, alert: the third call sees 3 > 2 and gets the close-page variant.
	 */
	private int mJsAlertShowTimes = 0;
	@Override
	public boolean onJsAlert(WebView p1, String p2, final String message, final JsResult result) {
		MMAlertDialog dialog = null;
		mJsAlertShowTimes++;
		if (mJsAlertShowTimes > 2) {
			// One listener cancels the result, dismisses the dialog and calls onClose; the other
			// confirms. The last argument sets the button colour.
			dialog = MMAlert.showAlert(context, message, "", context.getString(R.string.wv_close_webview), context.getString(com.tencent.R.string.app_ok), new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface p1, int p2) {
						result.cancel();
						if (p1 != null) {
							p1.dismiss();
						}
						onClose();
					}
				}, new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface p1, int p2) {
						result.confirm();
					}
				},
				com.tencent.R.color.link_color);
		} else {
			dialog = MMAlert.showAlert(context, message, "", context.getString(com.tencent.R.string.app_ok), new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface p1, int p2) {
						result.confirm();
					}
				});
		}
		// Returning true tells the web view this dialog owns the JsResult. Blocking outside
		// touches and back keeps the dialog from vanishing without a button press, which would
		// leave the result pending.
		if (dialog != null) {
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCanBack(false);
			return true;
		}
		return super.onJsAlert(p1, p2, message, result);
	}

	@Override
	public boolean onJsConfirm(WebView p1, String p2, final String message, final JsResult result) {
		MMAlertDialog dialog = null;
		mJsAlertShowTimes++;
		// Uses the same counter and threshold as onJsAlert, so alerts and confirms push each other
		// toward the close variant.
		if (mJsAlertShowTimes > 2) {
			dialog = MMAlert.showAlert(context, message, "", context.getString(R.string.wv_close_webview), context.getString(com.tencent.R.string.app_ok), new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface p1, int p2) {
						result.cancel();
						if (p1 != null) {
							p1.dismiss();
						}
						onClose();
					}
				}, new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface p1, int p2) {
						result.confirm();
					}
				}, R.color.custom_dialog_blue_text_color);
		} else {
			// Below the threshold a plain OK/Cancel dialog maps directly to confirm and cancel on
			// the result.
			dialog = MMAlert.showAlert(context, false, message, "", context.getString(com.tencent.R.string.app_ok), context.getString(com.tencent.R.string.app_cancel), new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface p1, int p2) {
						result.confirm();
					}
				}, new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface p1, int p2) {
						result.cancel();
					}
				});
		}

		// Unlike onJsAlert, this uses setCancelable(false) to stop dismissal by back or outside
		// touch.
		if (dialog != null) {
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			return true;
		} else {
			return super.onJsConfirm(p1, p2, message, result);
		}
	}

	@Override
	public boolean onJsPrompt(WebView p1, String p2, String message, String defaultValue, JsPromptResult result) {
		return super.onJsPrompt(p1, p2, message, defaultValue, result);
	}

	/**
	 * Finishes the hosting activity; subclasses can override this to close differently.
	 */
	protected void onClose() {
		context.finish();
	}
}
