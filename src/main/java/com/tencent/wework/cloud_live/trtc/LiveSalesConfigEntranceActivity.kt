/*
 * Presents a floating panel of sales configuration entrances, themed by a color mode passed in
 * through newIntent. initData registers tpfEventListener with the event center for the sales-info
 * topic, reads the extras and applies the theme. onDestroy unregisters with the same topic array,
 * so the two calls must stay paired. Tapping the shop entrance builds a LivingSalesInfoInfo with
 * infoType 2, serializes it and opens LiveCollectionListActivity with request code 1001, then
 * closes this panel; the cancel button only closes it.
 */
package com.tencent.wework.cloud_live.trtc

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import cn.crec.wxwork.R

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.cloud_live.cloudlive.controller.LiveCollectionListActivity
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.foundation.model.pb.GroupliveCgi

import unnamed.Logger
import unnamed.ResUtil
import unnamed.TpfEventListener

class LiveSalesConfigEntranceActivity : CommonFloatActivity() {

    /**
     * In applyColorMode, 0 selects the light theme and 1 the dark theme; any other value leaves
     * the layout's own colors.
     */
    private var colorMode = 0
    private var isDarkMode = false

    companion object {

        @JvmStatic
        fun newIntent(context: Context?, colorMode: Int, isDarkMode: Boolean): Intent {
            val intent = Intent(context, LiveSalesConfigEntranceActivity::class.java)
            intent.putExtra("extra_key_color_mode", colorMode)
            intent.putExtra("extra_key_dark_mode", isDarkMode)
            return intent
        }
    }

    val TAG =
        "LiveSalesConfigEntranceActivity"

    /**
     * The same array goes to both register and unregister, so the listener leaves exactly the
     * topics it joined.
     */
    private var eventNames = arrayOf(
        "event_topic_update_salesinfo"
    )
    private val tpfEventListener: TpfEventListener =
        object : TpfEventListener {
            // Logs every event, then forwards only sales-info updates whose payload is a
            // LivingSalesInfoInfo; other topics or payload types are dropped.
            override fun onTPFEvent(topic: String?, type: Int, arg: Int, extra: Int, data: Any?) {
                Logger.log(TAG, "onTPFEvent()", topic, data)
                when (topic) {
                    "event_topic_update_salesinfo" -> {
                        if (data is GroupliveCgi.LivingSalesInfoInfo) {
                            onSalesInfoUpdated(data)
                        }
                    }
                }
            }
        }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        ResUtil.getEventCenter().register(tpfEventListener, eventNames)

        // A missing intent or extra falls back to color mode 0 and not-dark.
        colorMode = intent?.getIntExtra("extra_key_color_mode", 0) ?: 0
        isDarkMode = intent?.getBooleanExtra("extra_key_dark_mode", false) ?: false

        // applyColorMode looks views up by id, so the views from getLayoutId must already exist
        // here; otherwise findViewById returns null and the chained calls throw.
        applyColorMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        ResUtil.getEventCenter().unregister(tpfEventListener, eventNames)
    }

    override fun initView() {
        super.initView()

        findViewById<ImageView>(R.id.cancel_button).setOnClickListener {
            finish()
        }

        findViewById<LinearLayout>(R.id.shop_entrance_container).setOnClickListener {
            // Only infoType is set, so the other fields keep their message defaults. The info is
            // passed to the next screen as serialized bytes, and finish closes this panel straight
            // after the launch.
            val info = GroupliveCgi.LivingSalesInfoInfo()
            info.infoType = 2
            val bs = MessageNano.toByteArray(info)
            LiveCollectionListActivity.start(this, bs, 1001)
            finish()
        }
    }

    /**
     * Both branches restyle the same container background and the same six text views: titles and
     * the cancel label take the title color, and the two descriptions take the desc color. A view
     * added to one branch needs the same handling in the other.
     */
    private fun applyColorMode() {
        when (colorMode) {
            0 -> {
                findViewById<LinearLayout>(R.id.content_container)
                    .setBackgroundResource(R.drawable.bg_cloud_live_sales_config_entrance_light_mode)
                findViewById<ConfigurableTextView>(R.id.top_bar_text)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_light_mode_title))
                findViewById<ConfigurableTextView>(R.id.shop_entrance_title)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_light_mode_title))
                findViewById<ConfigurableTextView>(R.id.noshop_entrance_title)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_light_mode_title))
                findViewById<ConfigurableTextView>(R.id.bottom_cancel_button)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_light_mode_title))
                findViewById<ConfigurableTextView>(R.id.shop_entrance_desc)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_light_mode_desc))
                findViewById<ConfigurableTextView>(R.id.noshop_entrance_desc)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_light_mode_desc))
            }

            1 -> {
                findViewById<LinearLayout>(R.id.content_container)
                    .setBackgroundResource(R.drawable.bg_cloud_live_sales_config_entrance_dark_mode)
                findViewById<ConfigurableTextView>(R.id.top_bar_text)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_dark_mode_title))
                findViewById<ConfigurableTextView>(R.id.shop_entrance_title)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_dark_mode_title))
                findViewById<ConfigurableTextView>(R.id.noshop_entrance_title)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_dark_mode_title))
                findViewById<ConfigurableTextView>(R.id.bottom_cancel_button)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_dark_mode_title))
                findViewById<ConfigurableTextView>(R.id.shop_entrance_desc)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_dark_mode_desc))
                findViewById<ConfigurableTextView>(R.id.noshop_entrance_desc)
                    .setTextColor(resources.getColor(R.color.cloud_live_sales_congif_entrance_dark_mode_desc))
            }
        }
    }

    private fun onSalesInfoUpdated(info : GroupliveCgi.LivingSalesInfoInfo) {

    }

    /**
     * This layout's ids must include every id that applyColorMode and initView look up, since each
     * lookup is used without a null check.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_live_sales_config_entrance_layout
    }

    override fun useCustomLayout(): Boolean {
        return true
    }
}
