/*
 * Tracks the embedded elements the X5 web view creates and pairs each one with its load request by
 * id. The registered factory callback calls createElement on a worker thread, which builds the
 * element through ElementRegistry and adds it to the list. loadElement runs on the main thread and
 * either finds that element or parks its params as pending. Whichever side arrives second triggers
 * the load. needsX5Check lets the X5 status check run once per web app session, and onWebAppExit
 * arms it again.
 */
package com.tencent.wemeet.components.webview.embedded

import android.content.Context
import android.graphics.Color
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.tencent.smtt.sdk.WebView
import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.embedded.elements.SystemEmptyWebElement
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.util.PackageUtil
import com.tencent.wemeet.sdk.util.ProcessUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.log.logInfo
import com.tencent.wemeet.sdk.view.dp
import com.tencent.wemeet.uikit.widget.alert.WMAlertDialog
import com.tencent.wemeet.uikit.widget.popup.WMSnackBar
import unnamed.EmbeddedElement
import unnamed.ElementAttributes
import unnamed.ElementRegistry
import unnamed.createClient
import java.util.Locale

internal class X5EmbeddedElements(webView: WebView) {
  /**
   * Only appended to in this class; loadElement searches it by id.
   */
  private val elements = ArrayList<EmbeddedElement>()

  /**
   * Load params keyed by element id, waiting for the element to be created; an entry is removed
   * once matched.
   */
  private val pendingElements = HashMap<String, PendingElement>()

  var webView = webView
    private set

  /**
   * Cleared by checkX5Status itself or by registerElements, set again by onWebAppExit.
   */
  private var needsX5Check = true

  class PendingElement(val params: Map<String, Any?>)

  /**
   * Shares the instance lock with loadElement, so an element and its load request can never both
   * miss each other.
   */
  @Synchronized
  fun addElement(element: EmbeddedElement) {
    elements.add(element)

    scheduleLoadPendingElementIfNeededLocked(element)
  }

  /**
   * Queries the service for reboot and download state, then shows the reboot dialog or an updating
   * snackbar. It also subscribes so that a later reboot notice shows the dialog too.
   */
  fun checkX5Status() {
    if (!needsX5Check) return

    needsX5Check = false

    val tmservice = ModuleRuntime.app.getService(12)
    tmservice.call(12, null)
    // The service writes its answer into the passed map variant
    val result = Variant.CREATOR.ofMap().variant
    tmservice.call(11, null, result)
    val needReboot = result.asMap().get("need_reboot").asBoolean()
    logInfo("x5 need reboot:" + needReboot)
    if (needReboot) {
      showX5NeedRebootDialog()
    }
    // Unsubscribing first keeps repeated checks from stacking a second handler.
    tmservice.unsubscribe(2)
    tmservice.subscribe(2) {
      logInfo("x5 need reboot")
      showX5NeedRebootDialog()
    }
    val downloadResult = Variant.CREATOR.ofMap().variant
    tmservice.call(8, null, downloadResult)
    val isDownloading = downloadResult.asMap().get("is_downloading").asBoolean()
    logInfo("x5 downloading:" + isDownloading)
    if (isDownloading) {
      // Shown for 3000 ms, offset by 54 dp.
      WMSnackBar.Builder(webView.context).setMessage(webView.context.getString(R.string.wm_webview_x5_updating_content)).build()
        .show(3000L, 54.dp)
    }
  }

  @WorkerThread
  fun createElement(name: String, attr: Map<String, String>?): EmbeddedElement? {
    // The lookup uses the name lowercased with Locale.ROOT, so "Video" and "VIDEO" reach the same
    // factory, while the factory still gets the original name.
    val factory = ElementRegistry.queryElement(name.lowercase(Locale.ROOT))
    val element = factory?.createElement(name, ElementAttributes.fromMap(attr ?: mapOf()))
    LoggerHolder.log(6, LogTag.DEFAULT.name, "[wee] CreateElement: name = $name, attrs = $attr, element = $element", null, "unknown_file", "unknown_method", 0)
    // Null comes back when no factory exists or the factory yields none; only non-null elements
    // are tracked.
    if (element != null) {
      addElement(element)
    }
    return element
  }

  fun destroyNativeElement(nativePtr: Long) {
    LoggerHolder.log(6, LogTag.DEFAULT.name, "nativePtr = $nativePtr", null, "unknown_file", "unknown_method", 0)
    // A throwaway SystemEmptyWebElement is used only to release the given native pointer.
    SystemEmptyWebElement(null).destroyEmbedded(nativePtr)
  }

  @MainThread
  fun registerElements() {
    val extension = webView.x5WebViewExtension
    // Returns early without changing needsX5Check, so the status check still runs on the next
    // load.
    if (extension == null) {
      LoggerHolder.log(3, LogTag.DEFAULT.name, "[wee] null x5WebViewExtension", null, "unknown_file", "unknown_method", 0)
      return
    }

    // After registration, loadElement skips the X5 status check until onWebAppExit.
    needsX5Check = false

    enableEmbeddedWidgetSetting()

    val names = ElementRegistry.queryNames()
    // The callback builds a client for each tag X5 meets; the ok result is only logged.
    val ok = extension.registerEmbeddedWidget(names.toTypedArray()) { name, attrs, _ ->
      this.createElement(name, attrs)?.createClient()
    }
    LoggerHolder.log(6, LogTag.DEFAULT.name, "[wee] DefineElements: names = $names, result = $ok", null, "unknown_file", "unknown_method", 0)
  }

  fun enableEmbeddedWidgetSetting() {
    // Turn on embedded widget support in the X5 core settings
    val sp = AppGlobals.application.getSharedPreferences("tbs_public_settings", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putInt("MTT_CORE_EMBEDDED_WIDGET_ENABLE", 1)
    editor.apply()
  }

  @WorkerThread
  fun scheduleLoadPendingElementIfNeededLocked(element: EmbeddedElement) {
    // The caller must hold the instance lock. Only TmEmbeddedElement ids are matched, and removing
    // the entry means params load only once, posted to the main thread like loadElement's direct
    // load.
    if (element !is TmEmbeddedElement) {
      return
    }

    val id = element.id
    val pending = pendingElements.remove(id) ?: return

    AppGlobals.runOnMainThread {
      LoggerHolder.log(6, LogTag.DEFAULT.name, "[wee] load pending element: id = $id, element = $element", null, "unknown_file", "unknown_method", 0)
      element.load(pending.params)
    }
  }

  enum class LoadElementResultCode {
    SUCCESS,
    PENDING,
    FAILURE,
  }

  class ElementLoadResult(val code: LoadElementResultCode, val errorMsg: String = "")

  @MainThread
  @Synchronized
  fun loadElement(params: Map<String, Any?>): ElementLoadResult {
    checkX5Status()

    val extension = webView.x5WebViewExtension
    if (extension == null) {
      // params must hold "element" as a Long and "id" as a String, or the casts throw.
      val native = params["element"] as Long
      destroyNativeElement(native)
      return ElementLoadResult(LoadElementResultCode.FAILURE, "web engine not ready")
    }

    val id = params["id"] as String
    val element = elements.firstOrNull {
      it is TmEmbeddedElement && it.id == id
    }
    if (element == null) {
      pendingElements[id] = PendingElement(params)
      LoggerHolder.log(6, LogTag.DEFAULT.name, "[wee] add pending element: id = $id, elements = $elements", null, "unknown_file", "unknown_method", 0)
      return ElementLoadResult(LoadElementResultCode.PENDING)
    }
    element.load(params)

    return ElementLoadResult(LoadElementResultCode.SUCCESS)
  }

  fun onWebAppExit() {
    logInfo("web app exit")
    val tmservice = ModuleRuntime.app.getService(12)
    // Drops the reboot subscription made in checkX5Status.
    tmservice.unsubscribe(2)

    needsX5Check = true
  }

  fun showX5NeedRebootDialog() {
    val builder = WMAlertDialog.Builder(webView.context)
    val dialog = builder.setContent(webView.context.getString(R.string.wm_webview_x5_updated_content, PackageUtil.getAppName(AppGlobals.application)))
      .setMainAction(webView.context.getString(R.string.wm_webview_x5_updated_reboot_now_btn)) { v ->
        logInfo("reboot now")
        // The later action's handler is empty.
        ProcessUtil.rebootApp(webView.context)
      }
      .setSecondAction(webView.context.getString(R.string.wm_webview_x5_updated_reboot_later_btn), Color.BLACK) {
      }
      .build()
    dialog.show()
  }
}
