/*
 * Stand-ins for the meeting engine's share-sheet support (com.tencent.wemeet.sdk layer, not
 * available): the factory contract, entries made from resources or from other installed apps, and
 * the installed e-mail, messaging and calendar apps, found through the package manager.
 */
package com.tencent.wemeet.sdk.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.CalendarContract
import com.tencent.wemeet.sdk.webview.ShareActionSheetItem

/** Builds the rows of the meeting share sheets. */
interface IActionSheetFactory {
    fun createShareActionSheetItems(
        context: Context, isHostOrCoHost: Boolean, isLive: Boolean, isSharePoster: Boolean,
        isSharePosterNew: Boolean, isShareWechatMoment: Boolean
    ): Array<MutableList<ShareActionSheetItem>>

    fun addScheduleActionSheetItems(
        context: Context, qrVisible: Boolean, mraVisible: Boolean, contactsVisible: Boolean,
        calendarVisible: Boolean, meetingInfoStateVisible: Boolean, origin: Array<MutableList<ShareActionSheetItem>>?
    ): Array<MutableList<ShareActionSheetItem>>?

    fun createQRCodeShareActionSheetItems(): List<ShareActionSheetItem>

    fun createCloudRecordShareActionSheetItems(
        showWeWork: Boolean, showWeChat: Boolean, showQQ: Boolean, showWeChatMoments: Boolean
    ): ArrayList<ShareActionSheetItem>
}

object CommonUtil {
    @JvmStatic
    fun createShareActionSheetItem(label: String, res: Int, isEnable: Boolean, actionId: Int, isNew: Boolean = false): ShareActionSheetItem =
        ShareActionSheetItem(label, iconRes = res, isEnable = isEnable, isNew = isNew, actionId = actionId)

    /** The installed app's icon, or null when the package is not installed. */
    @JvmStatic
    fun getAppDrawable(context: Context, packageName: String): Drawable? = try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** An entry for another app: its label and component, with the given icon. */
    @JvmStatic
    fun transformToItem(context: Context, info: ResolveInfo, iconRes: Int, isEnable: Boolean, actionId: Int): ShareActionSheetItem {
        val activity = info.activityInfo
        return ShareActionSheetItem(
            info.loadLabel(context.packageManager).toString(), iconRes = iconRes, isEnable = isEnable, actionId = actionId,
            component = activity?.let { ComponentName(it.packageName, it.name) }
        )
    }

    /** Entries for other apps, each with that app's own icon. */
    @JvmStatic
    fun transformToItems(context: Context, infos: List<ResolveInfo>, actionId: Int): List<ShareActionSheetItem> =
        infos.map { transformToItem(context, it, 0, true, actionId).apply { icon = it.loadIcon(context.packageManager) } }
}

object EmailUtil {
    @JvmStatic
    fun getAllEmails(context: Context): List<ResolveInfo> =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), 0)
}

object MsgUtil {
    @JvmStatic
    fun getAllMsgApp(context: Context): List<ResolveInfo> =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")), 0)
}

object CalendarUtil {
    @JvmStatic
    fun getAllCalendars(context: Context): List<ResolveInfo> =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI), 0)
}
