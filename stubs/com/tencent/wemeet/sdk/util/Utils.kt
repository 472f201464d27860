/*
 * Stand-ins for the meeting engine's small utilities (com.tencent.wemeet.sdk.util, not available):
 * dimension conversion, screen size, soft keyboard, status bar, package name, files, dark mode.
 */
package com.tencent.wemeet.sdk.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.tencent.wemeet.sdk.app.AppGlobals
import java.io.File
import java.util.WeakHashMap

object DimenUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** A dimension resource, in pixels. */
    @JvmStatic
    fun dp2px(dimenRes: Int): Int = AppGlobals.application.resources.getDimensionPixelSize(dimenRes)
}

object DisplayUtil {
    @JvmStatic
    fun dip2px(dp: Float): Int = DimenUtil.dp2px(dp)

    @JvmStatic
    fun getRealScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}

object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

object DeviceUtil {
    @get:JvmName("screenWidthPixel")
    val screenWidthPixel: Int get() = Resources.getSystem().displayMetrics.widthPixels

    @get:JvmName("screenHeightPixel")
    val screenHeightPixel: Int get() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidthPixel(): Int = screenWidthPixel

    @JvmStatic
    fun getScreenHeightPixel(): Int = screenHeightPixel
}

object KeyboardUtil {
    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        imm(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        imm(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftInput(view: View) {
        view.requestFocus()
        imm(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun isSoftInputVisible(activity: Activity): Boolean = softInputHeight(activity) > 0

    internal fun softInputHeight(activity: Activity): Int {
        val decor = activity.window.decorView
        val r = android.graphics.Rect()
        decor.getWindowVisibleDisplayFrame(r)
        val h = decor.rootView.height - r.bottom
        return if (h > decor.rootView.height / 5) h else 0
    }
}

object BarUtil {
    @JvmStatic
    fun setStatusBarLightStatus(activity: Activity, light: Boolean) {
        val flags = activity.window.decorView.systemUiVisibility
        activity.window.decorView.systemUiVisibility =
            if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    @JvmStatic
    fun setStatusBarVisibility(activity: Activity, visible: Boolean) {
        if (visible) activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

object PackageUtil {
    @JvmStatic
    fun getAppName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}

object FileUtil {
    @JvmStatic
    fun isValidFile(path: String?): Boolean = !path.isNullOrEmpty() && File(path).let { it.isFile && it.length() > 0 }

    @JvmStatic
    fun isImageFile(path: String?): Boolean =
        path?.substringAfterLast('.', "")?.lowercase() in setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
}

object DarkModeUtil {
    @JvmStatic
    fun forceOpenDarkMode(activity: AppCompatActivity) {
        activity.delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
    }
}

object ProcessUtil {
    /** Restarts the app: opens its launcher activity in a new task. */
    @JvmStatic
    fun rebootApp(context: Context) {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(it)
        }
    }
}

/** Told the soft keyboard's height whenever it changes. */
interface OnKeyboardHeightObserver {
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}

private val keyboardListeners = WeakHashMap<Activity, Pair<OnKeyboardHeightObserver, ViewTreeObserver.OnGlobalLayoutListener>>()

fun addSoftInputKeyboardHeightListener(activity: Activity, observer: OnKeyboardHeightObserver) {
    removeSoftInputKeyboardHeightListener(activity)
    var last = -1
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val h = KeyboardUtil.softInputHeight(activity)
        if (h != last) {
            last = h
            observer.onKeyboardHeightChanged(h, activity.resources.configuration.orientation)
        }
    }
    activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    keyboardListeners[activity] = observer to listener
}

fun removeSoftInputKeyboardHeightListener(activity: Activity) {
    keyboardListeners.remove(activity)?.let {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it.second)
    }
}

/** Starts watching the keyboard for an activity that is its own observer. */
fun startOnInputKeyboardHeightListener(activity: Activity) {
    (activity as? OnKeyboardHeightObserver)?.let { addSoftInputKeyboardHeightListener(activity, it) }
}

object BitmapUtil {
    /** The image file decoded off the main thread; null when it can't be read. */
    suspend fun decodeFileAsync(path: String): android.graphics.Bitmap? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { android.graphics.BitmapFactory.decodeFile(path) }
}
