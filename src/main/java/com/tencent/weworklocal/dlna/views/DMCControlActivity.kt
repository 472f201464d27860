/*
 * Screen that casts a URL to one chosen DLNA renderer and shows the link status. onCreate reads a
 * JumperParam from the intent, starts DmcControlPresenter and registers with DmrSearchManager for
 * device events. When a discovered device matches both the name and the UDN in the param, a
 * DmrControl is built, its controller is given the URL, and the outcome is reported to the
 * presenter, which then calls back into the DmcView methods below. A network change, a device
 * removal, the close button or a confirmed exit all end in finish(), which tears down the
 * observer, the presenter and the controller; onDestroy removes the device listener.
 */
package com.tencent.weworklocal.dlna.views

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.weworklocal.dlna.core.DlnaActivity
import com.tencent.weworklocal.dlna.core.JumperParam
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.lastchange.EventedValue
import unnamed.DeviceListener
import unnamed.DialogUtil
import unnamed.DmcControlPresenter
import unnamed.DmcView
import unnamed.DmrControl
import unnamed.DmrEventListener
import unnamed.DmrSearchManager
import unnamed.Logger2
import unnamed.PackageUtil
import unnamed.R
import unnamed.ResultCallback
import unnamed.ToastUtil
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

class DMCControlActivity : DlnaActivity(), DmcView, DeviceListener {

    private val TAG = "DMCControlActivity"

    /**
     * Taken from the "param" extra. When the extra is missing it is an empty JumperParam(), so
     * deviceName and udn hold their defaults and probably match no device.
     */
    private lateinit var jumperParam: JumperParam

    /**
     * Started and stopped only through the presenter-driven startLinkAnimation and
     * stopLinkAnimation.
     */
    private var linkAnim: AnimationDrawable? = null

    private lateinit var dmcControlPresenter: DmcControlPresenter

    /**
     * Stays null until a matching device is found, so every use goes through ?. and does nothing
     * before then.
     */
    private var dmrControl: DmrControl? = null

    /**
     * Stored only so the exit dialog has a Context to build on.
     */
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Subscribes to network-change notifications, which arrive in onTPFEvent below; finish()
        // removes the same topic.
        WwUtil.getSharedInstance().addObserver(this, arrayOf("topic_network_change"))
        adjustSystemStatusBar(null, Color.BLACK, null)
        setContentView(R.layout.activity_dmc_control)
        // getParcelable needs the extras' class loader to know JumperParam.
        jumperParam = intent.extras?.getParcelable<JumperParam>("param") ?: JumperParam()
        dmcControlPresenter = DmcControlPresenter(this)
        // Exit asks for confirmation first, while the close button below finishes at once.
        findViewById<TextView>(R.id.dmc_exit)!!.setOnClickListener { view ->
            run {
                showExitConfirm(view)
            }
        }
        findViewById<Button>(R.id.dmc_close)!!.setOnClickListener { view -> onCloseClick(view) }
        // The cast throws ClassCastException if this drawable is not an AnimationDrawable.
        linkAnim = WwUtil.getDrawable2(R.drawable.dmc_link_anim) as AnimationDrawable
        findViewById<ImageView>(R.id.dmc_link_image)!!.setImageDrawable(linkAnim)
        findViewById<TextView>(R.id.dmc_device_name)!!.text = jumperParam.deviceName
        dmcControlPresenter.start(jumperParam)
        // Device events reach onDeviceAdded and onDeviceRemoved only after this registration.
        DmrSearchManager.addDeviceListener(this)
    }

    /**
     * Cleanup lives here rather than in onDestroy, so it runs on every path that calls finish().
     * The controller is stopped, then released, and only then is the DmrControl destroyed.
     */
    override fun finish() {
        super.finish()
        WwUtil.getSharedInstance().removeObserver(this, arrayOf("topic_network_change"))
        dmcControlPresenter.destroy()
        dmrControl?.getController()?.stop()
        dmrControl?.getController()?.release()
        dmrControl?.destroy()
    }

    /**
     * The device listener registered in onCreate leaves with the screen, however it is closed.
     */
    override fun onDestroy() {
        DmrSearchManager.removeDeviceListener(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Bound only while the activity is started and unbound in onStop, so binding follows
        // visibility.
        DmrSearchManager.onHostStart(this)
    }

    override fun onStop() {
        super.onStop()
        DmrSearchManager.onHostStop(this)
    }

    override fun onTPFEvent(topic: String, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        super.onTPFEvent(topic, msgCode, arg1, arg2, obj)
        // Any network change is treated as a lost link: a disconnected toast is shown and the
        // screen closes. Other topics are handled only by super.
        if ("topic_network_change" == topic) {
            Logger2.log(TAG, "onTPFEvent(): TOPIC_NETWORK_CHANGE")
            ToastUtil.show(WwUtil.getStringRes(R.string.dmc_status_disconnected));
            finish()
        }
    }

    override fun onDeviceAdded(device: Device<*, *, *>?) {
        device ?: return
        Logger2.log(TAG, "onDeviceAdded: device name = ", device.details?.friendlyName)
        val deviceNameTemp = device.details.friendlyName
        // Both checks must pass. If two renderers share the friendly name, only the one whose UDN
        // equals jumperParam.udn is used.
        if (PackageUtil.isEqual(deviceNameTemp, jumperParam.deviceName)) {
            val udn = device.identity.udn.toString()
            if (PackageUtil.isEqual(udn, jumperParam.udn)) {
                // These renderer callbacks only log; connection state reaches the presenter
                // through the setDataSource result below.
                dmrControl = DmrControl(device, object : DmrEventListener {
                    override fun onConnectDevice(device: Device<*, *, *>) {
                        Logger2.log(TAG, "onConnect...")
                    }

                    override fun onEventReceived(event: EventedValue<*>) {
                        Logger2.log(TAG, "onConnect...")
                    }

                    override fun onDisconnectDevice(device: Device<*, *, *>) {
                        Logger2.log(TAG, "onConnect...")
                    }

                })
                dmrControl?.getController()?.let {
                    // The URL and device name go to the renderer. Success or failure decides which
                    // connect callback the presenter receives.
                    it.setDataSource(jumperParam.url, jumperParam.deviceName, object : ResultCallback<Unit>() {
                        override fun onSuccess(result: Unit) {
                            Logger2.log(TAG, "onSuccess...")
                            dmcControlPresenter.onConnectSuccess()
                        }

                        override fun onFailure(msg: String) {
                            Logger2.log(TAG, "onFailure...")
                            dmcControlPresenter.onConnectFailure()
                        }

                    })
                }
            }
        }
    }

    /**
     * Only losing the renderer whose UDN equals jumperParam.udn closes this screen.
     */
    override fun onDeviceRemoved(device: Device<*, *, *>?) {
        Logger2.log(TAG, "onDeviceRemoved: device name = ", device?.details?.friendlyName)
        device ?: return
        if (!PackageUtil.isEqual(device.identity.udn.toString(), jumperParam.udn)) return
        finish()
    }

    override fun showConnecting() {
        findViewById<TextView>(R.id.dmc_status_text)?.let {
            it.text = WwUtil.getStringRes(R.string.dmc_status_connecting);
        }
        findViewById<ImageView>(R.id.dmc_link_image)?.let {
            it.setImageResource(R.drawable.dmc_link_connecting);
        }
        // Besides updating the view, this starts playback once a controller exists; before a
        // device matches it does nothing.
        dmrControl?.getController()?.play()
    }

    override fun showConnected() {
        findViewById<TextView>(R.id.dmc_status_text)?.let {
            it.text = WwUtil.getStringRes(R.string.dmc_status_connected);
        }
        dmrControl?.getController()?.play()
    }

    override fun showDisconnected() {
        findViewById<TextView>(R.id.dmc_status_text)?.let {
            it.text = WwUtil.getStringRes(R.string.dmc_status_disconnected);
        }
        findViewById<ImageView>(R.id.dmc_link_image)?.let {
            it.setImageResource(R.drawable.dmc_link_disconnected);
        }
    }

    override fun startLinkAnimation() {
        linkAnim?.start();
    }

    override fun stopLinkAnimation() {
        linkAnim?.stop();
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Any other button, such as cancel, leaves the screen open.
     */
    private fun onExitConfirmed(dlg: DialogInterface, which: Int) {
        // -1 is DialogInterface.BUTTON_POSITIVE
        if (which == -1) {
            finish()
        }
    }

    private fun showExitConfirm(view: View) {
        DialogUtil.showConfirmDialog(mContext, null,
            WwUtil.getStringRes(R.string.dmc_exit_confirm_message),
            WwUtil.getStringRes(R.string.dialog_confirm), WwUtil.getStringRes(R.string.dialog_cancel),
            DialogInterface.OnClickListener { dlg, which ->
                run {
                    onExitConfirmed(dlg, which)
                }
            });
    }

    /**
     * TpfEvent objects go to the dispatcher, while the topic-based overload above handles the
     * network-change topic.
     */
    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
