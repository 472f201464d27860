/*
 * Builds the guide dialog's content from a map of UI strings and an optional image path, all read
 * once in the constructor. The layout is inflated without a parent, and its title, button and
 * video-introduction texts are filled from the map. The subtitle gets a trailing '>', and its last
 * characters become a colored, clickable link. Button, play-image and link clicks go only to
 * whatever callback is currently set, so setting callback to null silences them.
 */
package com.tencent.wemeet.module.roomsmeeting.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.tencent.wemeet.module.roomsmeeting.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.uikit.util.WmClickableSpan
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.log.logInfo
import unnamed.ColorResolver

@SuppressLint("CutPasteId")
internal class RoomsMeetingSettingGuideDialog(
    context: Context?,
    callback: RoomsMeetingSettingGuideDialog.Callback3,
    data: Variant.Map
) : AlertDialog(context!!) {

    interface Callback3 {
        fun onSpanClicked()
        fun onDismissRequested(dialog: RoomsMeetingSettingGuideDialog)
        fun onPlayClicked()
    }

    var callback: RoomsMeetingSettingGuideDialog.Callback3? = callback
    private val settings: Variant.Map = data.copy()
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.wm_rooms_meeting_setting_guide_dialog, null)

    init {
        setView(contentView)
        contentView.findViewById<Button>(R.id.bvIKnow).setOnClickListener {
            this.callback?.onDismissRequested(this)
        }
        contentView.findViewById<ImageView>(R.id.ivGuideMainPlay).setOnClickListener {
            this.callback?.onPlayClicked()
        }
        // Example: the subtitle "More" gives "More>", of length 5. The clickable span then covers
        // indices 0 to 4, the text "More", and the color span covers 0 to 5, including '>'. A
        // subtitle shorter than four characters would give a negative start, so the subtitle needs
        // at least four characters.
        val str = settings.getString("InputRoomsCodeTipsUiDataFields_kStringSubTitle") + ">"
        val spannableString = SpannableString(str)
        contentView.findViewById<TextView>(R.id.dialog_custom_title).text = settings.getString("InputRoomsCodeTipsUiDataFields_kStringTitle")
        contentView.findViewById<TextView>(R.id.bvIKnow).text = settings.getString("InputRoomsCodeTipsUiDataFields_kStringButtonConfirmTitle")
        spannableString.setSpan(WmClickableSpan(context) { this.callback?.onSpanClicked() }, spannableString.length - 5, spannableString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ColorResolver.getColor(context, com.tencent.wemeet.module.base.R.color.wm_schedule_meeting_type_selected)), spannableString.length - 5, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the clickable span receive taps, and the transparent
        // highlight keeps the tapped text from being tinted.
        contentView.findViewById<TextView>(R.id.dialog_custom_content).movementMethod = LinkMovementMethod.getInstance()
        contentView.findViewById<TextView>(R.id.dialog_custom_content).text = spannableString
        contentView.findViewById<TextView>(R.id.dialog_custom_content).highlightColor = Color.TRANSPARENT
        if (FileUtil.isValidFile(settings.getString("InputRoomsCodeTipsUiDataFields_kStringCastDialogPath"))) {
            logInfo("path valid")
            Glide.with(this.context).load("file://" + settings.getString("InputRoomsCodeTipsUiDataFields_kStringCastDialogPath"))
                .into(contentView.findViewById<ImageView>(R.id.ivGuideMain))
        }
        contentView.findViewById<TextView>(R.id.tvVideoIntroduce).text = settings.getString("InputRoomsCodeTipsUiDataFields_kStringVideoIntroduceTitle")

    }

}
