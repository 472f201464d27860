/*
 * Lists the DLNA render devices reported by DmrSearchManager and opens the chosen one through
 * DlnaJumper. Device callbacks change mRenderDeviceList on the UI thread and then tell the adapter
 * to redraw. A tapped row sets its device's name and UDN on jumperParam before the jump. A
 * "topic_network_change" event clears the list and, when a network is up, asks the manager to
 * search again. If no network is available at creation, only the status texts and the Wi-Fi
 * settings button are shown, and neither the adapter nor the device listener is set up.
 */
package com.tencent.weworklocal.dlna.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.weworklocal.dlna.core.DlnaActivity
import com.tencent.weworklocal.dlna.core.JumperParam
import org.fourthline.cling.model.meta.Device
import unnamed.Anims
import unnamed.Colors
import unnamed.DeviceListener
import unnamed.DlnaJumper
import unnamed.DmrSearchListAdapter
import unnamed.DmrSearchManager
import unnamed.Layouts
import unnamed.Logger2
import unnamed.Strings
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ViewIds
import unnamed.ViewUtil
import unnamed.WindowHelper
import kotlin.math.abs

class DMRSearchListActivity : DlnaActivity(), DeviceListener {

    private val TAG = "DMRSearchListActivity"

    private lateinit var mContext: Context
    private lateinit var mDmrSearchListAdapter: DmrSearchListAdapter
    private lateinit var jumperParam: JumperParam

    /**
     * This list is handed to the adapter when the adapter is created, and every change to it
     * happens inside a runOnUiThread block.
     */
    private val mRenderDeviceList: ArrayList<Device<*, *, *>> = ArrayList()

    override fun onDeviceAdded(device: Device<*, *, *>?) {
        Logger2.log(TAG, "onDeviceAdded: device name = ", device?.details?.friendlyName)
        Logger2.log(TAG, "onDeviceAdded: device udn = ", device?.identity?.udn?.toString())

        // Duplicates are skipped by equals, so a repeated announcement of the same device causes
        // no refresh.
        // The list and the adapter are updated on the UI thread, whatever thread delivers the callback.
        runOnUiThread {
            if (device != null && !mRenderDeviceList.contains(device)) {
                mRenderDeviceList.add(device)
                refreshAfterAdded()
            }
        }
    }

    /**
     * The adapter is refreshed even when the device is null or was never in the list, because the
     * remove call is just a no-op in those cases.
     */
    override fun onDeviceRemoved(device: Device<*, *, *>?) {
        Logger2.log(TAG, "onDeviceRemoved: device name = ", device?.details?.friendlyName)
        runOnUiThread {
            if (device != null) {
                mRenderDeviceList.remove(device)
            }
            refreshAfterRemoved()
        }
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(Anims.finishEnter, Anims.finishExit)
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun openWifiSettings(v: View) {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    /**
     * The position is an index into mRenderDeviceList, so an index past its end throws. The same
     * jumperParam is changed on each choice, so a later pick overwrites the name and UDN set by an
     * earlier one.
     */
    fun chooseRenderDevice(position: Int) {
        val currentDevice: Device<*, *, *> = mRenderDeviceList[position]
        Logger2.logLine(
            TAG,
            "render choose name: " + currentDevice.details.friendlyName + " uuid: " + currentDevice.identity.udn
        )

        jumperParam.setDeviceName(currentDevice.details.friendlyName)
        jumperParam.setDeviceUdn(currentDevice.identity.udn.toString())

        DlnaJumper.jump(mContext, jumperParam)
    }

    private fun refreshAfterAdded() {
        mDmrSearchListAdapter.notifyDataSetChanged()
    }

    private fun refreshAfterRemoved() {
        // The removed device has already been taken out of the list; remaining devices stay shown.
        mDmrSearchListAdapter.notifyDataSetChanged()
    }

    private fun refreshAfterNetworkChange() {
        mRenderDeviceList.clear()
        // The adapter is not created when the screen was opened without network
        if (::mDmrSearchListAdapter.isInitialized) {
            mDmrSearchListAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this

        adjustSystemStatusBar(null, WwUtil.getColorRes(Colors.statusBar), true)
        WindowHelper.setupWindow(window)

        WwUtil.getSharedInstance().register(this, arrayOf("topic_network_change"))

        setContentView(Layouts.activityDmrSearchList)

        // If the intent has no "param" extra, an empty JumperParam is used instead.
        this.jumperParam = intent.extras?.getParcelable<JumperParam>("param")
            ?: JumperParam()

        findViewById<ImageView>(ViewIds.backButton).setOnClickListener { onBackClicked(it) }

        // The early return skips creating the adapter and adding the device listener, but the
        // network topic registered above stays active. That is why refreshAfterNetworkChange
        // checks whether the adapter has been initialized.
        if (!NetworkUtil.isNetworkAvailable()) {
            findViewById<TextView>(ViewIds.statusTitle).setText(Strings.noNetworkTitle)
            findViewById<TextView>(ViewIds.statusDesc).setText(Strings.noNetworkDesc)
            findViewById<FrameLayout>(ViewIds.searchFrame).visibility = View.GONE
            findViewById<FrameLayout>(ViewIds.deviceFrame).visibility = View.GONE
            findViewById<TextView>(ViewIds.wifiSettingsButton).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.wifiSettingsButton).setOnClickListener { openWifiSettings(it) }
            return
        }

        mDmrSearchListAdapter = DmrSearchListAdapter(mContext, mRenderDeviceList)
        mDmrSearchListAdapter.apply {
            setOnItemClickListener(object : DmrSearchListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    // Ignore repeated clicks within the click interval
                    val tag = view.getTag(ViewIds.lastClickTimeTag)
                    if (tag is Long) {
                        // abs makes the check depend only on the distance between the two times,
                        // so a clock that moves backwards is compared the same way.
                        if (abs(tag.toLong() - System.currentTimeMillis()) > ViewUtil.CLICK_INTERVAL) {
                            chooseRenderDevice(position)
                            view.setTag(
                                ViewIds.lastClickTimeTag,
                                System.currentTimeMillis()
                            )
                        } else {
                            Logger2.log(TAG, "setOnItemClickListener repeat click")
                        }
                    } else {
                        // The first click on a view has no Long tag yet, so it is always accepted.
                        chooseRenderDevice(position)
                        view.setTag(ViewIds.lastClickTimeTag, System.currentTimeMillis())
                    }
                }
            })
        }
        findViewById<RecyclerView>(ViewIds.deviceList).apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = mDmrSearchListAdapter
        }

        // The listener is added only on this path, after the adapter exists, because the callbacks
        // call notifyDataSetChanged on it.
        DmrSearchManager.addDeviceListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        WwUtil.getSharedInstance().unregister(this, arrayOf("topic_network_change"))

        DmrSearchManager.removeDeviceListener(this)
    }

    override fun onStart() {
        super.onStart()
        // The manager is told when this screen becomes visible here, and when it stops being
        // visible in onStop.
        DmrSearchManager.onHostStart(this)
    }

    override fun onStop() {
        super.onStop()
        DmrSearchManager.onHostStop(this)
    }

    override fun onTPFEvent(topic: String, msgCode: Int, arg1: Int, arg2: Int, `object`: Any?) {
        super.onTPFEvent(topic, msgCode, arg1, arg2, `object`)
        // 监听网络变化
        if (topic == "topic_network_change") {
            Logger2.log(TAG, "onTPFEvent(): TOPIC_NETWORK_CHANGE")
            // The clear is posted before refreshDevices is called. Any device added later through
            // runOnUiThread is queued behind the clear, so it is not wiped out by it.
            runOnUiThread {
                refreshAfterNetworkChange()
            }
            if (NetworkUtil.isNetworkAvailable()) {
                DmrSearchManager.refreshDevices()
            }
        }
    }
}
