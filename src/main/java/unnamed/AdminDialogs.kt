/*
 * Shows one of three admin-related dialogs and reports views and button clicks through SS.report.
 * showChooseAdminDialog picks which one: a legacy role-based dialog when the version check fails,
 * otherwise a notice for enterprise admins or a choose-admin prompt for everyone else. Each
 * message comes from ChooseAdminParams and falls back to a string resource when it is null or
 * empty. A report is sent only when ReportParams is present and the relevant key is non-empty.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.callback.IGetVerifyCodeCallback
import com.tencent.weworklocal.foundation.logic.Util

object AdminDialogs {

	/**
	 * Legacy dialog whose text depends on whether the current user is an enterprise admin.
	 */
	fun showAdminDialogForRole(activity: Activity, chooseAdminParams: ChooseAdminParams?, reportParams: ReportParams?, getVerifyCodeCallback: IGetVerifyCodeCallback?) {
		val isAdmin = CorpManager.getInstance().isCurrentUserEnterpriseAdmin
		// Whichever role message is picked, a null or empty one is replaced by the legacy string
		// resource.
		val nofity =
				if (isAdmin) {
					chooseAdminParams?.adminMessage()
				} else {
					chooseAdminParams?.memberMessage()
				}?.takeUnless { it.isEmpty() } ?: WwUtil.getStringRes(StringResIds.legacyAdminMessage)

		reportParams?.takeIf { !StringUtil.isEmpty(it.legacyShowKey()) }?.let { p -> SS.report(p.scene(), p.legacyShowKey(),  "",  p.reportMap()) }

		// There is no title and no negative button, so only the positive button reaches the report
		// handler.
		DialogUtil2.showDialog(
				activity, nofity, null,  /* title */WwUtil.getStringRes(StringResIds.legacyAdminPositive),  /* positiveText */
				null /* negativeText */
		) { dialog, which -> onAdminReportButton(reportParams, dialog, which) }
	}

	/**
	 * Admin notice with a single button whose click handler does nothing.
	 */
	fun showAdminDialogAlt(activity: Activity, chooseAdminParams: ChooseAdminParams?, reportParams: ReportParams?, getVerifyCodeCallback: IGetVerifyCodeCallback?) {
		val notify =
				chooseAdminParams?.adminNoticeMessage()?.takeUnless(String?::isNullOrEmpty)
						?: WwUtil.getStringRes(StringResIds.adminNoticeMessage)

		reportParams?.takeIf { !StringUtil.isEmpty(it.adminNoticeShowKey()) }?.let { p -> SS.report(p.scene(), p.adminNoticeShowKey(),  "",  p.reportMap()) }

		DialogUtil2.showDialog(
				activity, notify, null,  /* title */WwUtil.getStringRes(StringResIds.adminNoticePositive),  /* positiveText */
				null /* negativeText */
		) { dialog, which -> onNoOpButton(dialog, which) }
	}

	/**
	 * Choose-admin prompt with both buttons. The activity, params and callback go to the click
	 * handler so the positive button can start the selection screen.
	 */
	fun showAdminDialogDefault(activity: Activity, chooseAdminParams: ChooseAdminParams?, reportParams: ReportParams?, getVerifyCodeCallback: IGetVerifyCodeCallback?) {
		val notify =
				chooseAdminParams?.chooseAdminMessage()?.takeUnless { it.isEmpty() } ?: WwUtil.getStringRes(StringResIds.chooseAdminMessage)

		reportParams?.takeIf { !StringUtil.isEmpty(it.chooseAdminShowKey()) }?.let { p -> SS.report(p.scene(), p.chooseAdminShowKey(),  "",  p.reportMap()) }
		DialogUtil2.showDialog(
				activity, notify, null,  /* title */WwUtil.getStringRes(StringResIds.chooseAdminPositive),  /* positiveText */
				WwUtil.getStringRes(StringResIds.chooseAdminNegative) /* negativeText */
		) { dialog, which -> onChooseAdminButton(reportParams, activity, chooseAdminParams, getVerifyCodeCallback, dialog, which) }
	}

	fun showChooseAdminDialog(activity: Activity, chooseAdminParams: ChooseAdminParams?, reportParams: ReportParams?, getVerifyCodeCallback: IGetVerifyCodeCallback?) {
		if (Util.CompareVersion(WwUtil.getCorpIdString(), "3.2.0.0") < 0) {
			showAdminDialogForRole(activity, chooseAdminParams, reportParams, getVerifyCodeCallback)
			return
		}

		if (CorpManager.getInstance().isCurrentUserEnterpriseAdmin) {
			showAdminDialogAlt(activity, chooseAdminParams, reportParams, getVerifyCodeCallback)
		} else {
			showAdminDialogDefault(activity, chooseAdminParams, reportParams, getVerifyCodeCallback)
		}
	}

	/**
	 * Negative only reports its key. Positive reports its key and then opens
	 * ContactFragmentFactory's choose-admin screen with the same params and callback. Other button
	 * values are ignored.
	 */
	private fun onChooseAdminButton(reportParams: ReportParams?, activity: Activity, chooseAdminParams: ChooseAdminParams?, getVerifyCodeCallback: IGetVerifyCodeCallback?, dialogInterface: DialogInterface?, i: Int) {
		when (i) {
			DialogInterface.BUTTON_NEGATIVE -> {
				reportParams?.takeIf { !StringUtil.isEmpty(it.chooseAdminNegativeKey()) }?.let { p -> SS.report(p.scene(), p.chooseAdminNegativeKey(),  "",  p.reportMap()) }
			}
			DialogInterface.BUTTON_POSITIVE -> {
				reportParams?.takeIf { !StringUtil.isEmpty(it.chooseAdminPositiveKey()) }?.let { p -> SS.report(p.scene(), p.chooseAdminPositiveKey(),  "",  p.reportMap()) }
				ContactFragmentFactory.getInstance().startChooseAdmin(activity, chooseAdminParams, reportParams, getVerifyCodeCallback)
			}
		}
	}


	private fun onNoOpButton(dialogInterface: DialogInterface?, i: Int) {

	}

	/**
	 * Only the positive button is reported.
	 */
	private fun onAdminReportButton(reportParams: ReportParams?, dialogInterface: DialogInterface?, i: Int) {
		if (i == DialogInterface.BUTTON_POSITIVE) {
			reportParams?.takeIf { !StringUtil.isEmpty(it.legacyPositiveKey()) }?.let { p -> SS.report(p.scene(), p.legacyPositiveKey(),  "",  p.reportMap()) }

		}
	}

}
