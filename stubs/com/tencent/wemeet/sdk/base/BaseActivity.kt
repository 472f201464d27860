/*
 * Stand-in for the meeting engine's BaseActivity (com.tencent.wemeet.sdk layer, not available).
 * It runs the steps the module's screens override, in order: beforeSuperOnCreate, the content from
 * getLayoutId() (or initViewBinding when useViewBindingInflate), applyActivitySystemUIStyle,
 * initView and onCreateSafely. Messages on mBaseHandler go to baseHandleMessage.
 */
package com.tencent.wemeet.sdk.base

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMBinder

abstract class BaseActivity : AppCompatActivity() {

    open var useViewBindingInflate: Boolean = false

    val systemUI: SystemUI by lazy { SystemUI(this) }

    val mBaseHandler: Handler = Handler(Looper.getMainLooper()) { baseHandleMessage(it); true }

    open fun getLayoutId(): Int = 0

    /** Whether the engine's app-common core is loaded; the stand-in core runs in-process, so it is. */
    val isAppCommonLoaded: Boolean get() = true

    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    open fun beforeSuperOnCreate(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeSuperOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        if (useViewBindingInflate) initViewBinding() else if (getLayoutId() != 0) setContentView(getLayoutId())
        applyActivitySystemUIStyle()
        initView()
        MVVMBinder.bindTree(window.decorView)
        onCreateSafely(savedInstanceState)
    }

    open fun initViewBinding() {}

    open fun initView() {}

    open fun onCreateSafely(savedInstanceState: Bundle?) {}

    open fun applyActivitySystemUIStyle() {
        if (isStatusBarTransparent()) window.statusBarColor = Color.TRANSPARENT
    }

    open fun isStatusBarWhiteColor(): Boolean = true

    open fun isStatusBarTransparent(): Boolean = false

    fun useDefaultBlueStyle(systemUI: SystemUI) = systemUI.useDefaultBlueStyle()

    open fun baseHandleMessage(msg: Message) {}

    private var loadingDialog: android.app.ProgressDialog? = null

    /** Shows a modal loading indicator with the text, until dismissLoading. */
    @Suppress("DEPRECATION")
    fun showLoading(text: String = "") {
        if (loadingDialog == null) loadingDialog = android.app.ProgressDialog(this).apply { setCancelable(false) }
        loadingDialog?.setMessage(text)
        loadingDialog?.show()
    }

    fun showToast(resId: Int) {
        android.widget.Toast.makeText(this, resId, android.widget.Toast.LENGTH_SHORT).show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** Told whether a permission asked for with requestPermission was granted. */
    interface PermissionCallback {
        fun onGranted(permission: String)
        fun onDenied(permission: String, ifAskAgain: Boolean)
    }

    private val permissionCallbacks = HashMap<Int, Pair<String, PermissionCallback>>()

    /** Asks for a permission (at once granted when it already is); rationale and settings texts are for the prompt. */
    fun requestPermission(permission: String, rationale: String, settings: String, callback: PermissionCallback) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted(permission)
            return
        }
        val code = 0x4D00 + permissionCallbacks.size
        permissionCallbacks[code] = permission to callback
        ActivityCompat.requestPermissions(this, arrayOf(permission), code)
    }

    fun requestPermission(permission: String, rationale: String, settings: String, callback: (Boolean) -> Unit) =
        requestPermission(permission, rationale, settings, object : PermissionCallback {
            override fun onGranted(permission: String) = callback(true)
            override fun onDenied(permission: String, ifAskAgain: Boolean) = callback(false)
        })

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val (permission, callback) = permissionCallbacks.remove(requestCode) ?: return
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) callback.onGranted(permission)
        else callback.onDenied(permission, ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
    }

    /** A fragment page from the router: a dialog page is shown under its route, others are left to subclasses. */
    open fun pushFragment(params: RouterFragmentParams) {
        val fragment = params.target.fragment.newInstance()
        if (fragment is DialogFragment && supportFragmentManager.findFragmentByTag(params.scheme) == null &&
            javaClass.getMethod("pushFragment", RouterFragmentParams::class.java).declaringClass == BaseActivity::class.java
        ) {
            fragment.arguments = params.params
            fragment.show(supportFragmentManager, params.scheme)
        }
    }

    override fun onResume() {
        super.onResume()
        AppGlobals.topActivity = this
    }

    override fun onDestroy() {
        mBaseHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
