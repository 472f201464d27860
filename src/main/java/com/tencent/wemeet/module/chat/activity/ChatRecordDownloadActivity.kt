/*
 * Shows a chat record download view configured from data passed in the intent. onCreateSafely
 * converts the intent extra into a Variant.Map and wires the back icon to finish. Only when a map
 * was obtained does it make the header visible and pass the map to the view.
 */
package com.tencent.wemeet.module.chat.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.ChatDownloadView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.BaseActivity

class ChatRecordDownloadActivity : BaseActivity() {

    private var mRecordDownloadData: Variant.Map? = null

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)
        mRecordDownloadData = parseRecordData(intent=intent)
        val downloadView = findViewById<ChatDownloadView>(R.id.chatRecordDownload)
        downloadView.findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackClicked() }
        mRecordDownloadData?.let {
            downloadView.setHeaderVisibility(View.VISIBLE)
            downloadView.setVariantExtra(it)
        }
    }

    private fun parseRecordData(intent: Intent?): Variant.Map? {
        var data: Variant.Map? = null
        // The extra may be a Variant, used as a map, or a Bundle, which is converted; a missing
        // extra yields null, and any other Parcelable type makes the cast throw.
        val recordData = intent?.getParcelableExtra<Parcelable>("chat_record_extra")
        if (recordData is Variant) {
            data = recordData.asMap()
        } else {
            data = (recordData as Bundle?)?.toVariant()
        }
        return data
    }

    override fun getLayoutId(): Int {
        return R.layout.wm_activity_chat_record_download
    }

    private fun onBackClicked() {
        finish()
    }
}
