/*
 * Stand-in for the meeting engine's module runtime and router (com.tencent.wemeet.sdk layer, not
 * available). Each module registers a ModuleRuntime with its config: a name, a view mapping and a
 * router mapping from "wemeet://page/..." routes to activities or fragment pages. The router opens
 * an activity route with its extras, and hands a fragment route to the front activity when it is a
 * BaseBottomSheetFragment.Host (pushFragment), or shows the page itself as a dialog.
 * The host loads the module runtimes named in hostModules on first use, as the engine does at start;
 * the engine's own pages (its debug page) are routed by the app-wide runtime.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment
import com.tencent.wemeet.sdk.debug.DebugActivity
import java.util.concurrent.CopyOnWriteArrayList

abstract class ModuleRuntime(val config: ModuleConfig) {

    interface ModuleConfig {
        val moduleName: String
        val viewMapping: ViewMapping
        val routerMapping: RouterMapping
    }

    /** A service of the engine, called by numeric method id; the stand-in answers with nothing. */
    class Service(val id: Int) {
        private val subscriptions = HashSet<Int>()
        fun call(method: Int, param: Variant?, result: Variant? = null): Variant = result ?: Variant.NULLPTR
        fun subscribe(event: Int, callback: (Variant) -> Unit) { subscriptions.add(event) }
        fun unsubscribe(event: Int) { subscriptions.remove(event) }
    }

    inner class RouterService {
        fun navigate(path: String, extras: Variant.Map = Variant.newMap(), actionFlags: Int = 0): Boolean =
            ModuleRuntime.navigate(null, path, extras)
    }

    val routerService = RouterService()
    private val services = HashMap<Int, Service>()

    fun getService(id: Int): Service = services.getOrPut(id) { Service(id) }

    init {
        modules.add(this)
    }

    companion object {
        private val modules = CopyOnWriteArrayList<ModuleRuntime>()

        /** The module runtimes the host app loads. */
        private val hostModules = listOf(
            "com.tencent.wemeet.module.account.modules.AccountModuleRuntime",
            "com.tencent.wemeet.module.chat.modules.ChatModuleRuntime",
            "com.tencent.wemeet.module.mediaprocess.modules.MediaProcessModuleRuntime",
            "com.tencent.wemeet.module.periodmeeting.modules.PeriodMeetingModuleRuntime",
            "com.tencent.wemeet.module.roomsmeeting.modules.RoomsMeetingModuleRuntime",
            "com.tencent.wemeet.module.siminterpret.modules.SimInterpretModuleRuntime",
            "com.tencent.wemeet.module.screenshare.modules.ScreenShareModuleRuntime",
        )
        private var loaded = false

        /** The app-wide runtime, whose services the engine provides (the host's, not one of the modules). */
        val app: ModuleRuntime by lazy {
            object : ModuleRuntime(object : ModuleConfig {
                override val moduleName = "app"
                override val viewMapping = object : ViewMapping() {}
                override val routerMapping = object : RouterMapping() {
                    override val routerMapping: Map<String, RouterTarget> =
                        mapOf("wemeet://page/debug" to RouterActivityTarget(DebugActivity::class.java))
                }
            }) {}.also { modules.remove(it) }
        }

        @Synchronized
        fun registeredModules(): List<ModuleRuntime> {
            if (!loaded) {
                loaded = true
                hostModules.forEach {
                    try {
                        Class.forName(it).getField("INSTANCE").get(null)
                    } catch (e: ClassNotFoundException) {
                        // module not in this build
                    }
                }
            }
            return modules
        }

        fun findRoute(path: String): RouterTarget? {
            val scheme = path.substringBefore('?')
            return (registeredModules() + app).firstNotNullOfOrNull { it.config.routerMapping.routerMapping[scheme] }
        }

        /** Opens the route's target; false when no module maps the route. */
        fun navigate(context: Context?, path: String, extras: Variant.Map = Variant.newMap()): Boolean {
            val target = findRoute(path) ?: return false
            val front = context as? Activity ?: AppGlobals.topActivity
            when (target) {
                is RouterActivityTarget -> {
                    val ctx: Context = context ?: front ?: AppGlobals.application
                    val intent = Intent(ctx, target.activity).putExtras(extras.toBundle())
                    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
                is RouterFragmentTarget -> {
                    val params = RouterFragmentParams(path.substringBefore('?'), target, extras.toBundle())
                    if (front is BaseBottomSheetFragment.Host) {
                        front.pushFragment(params)
                    } else {
                        val fragment = target.fragment.newInstance()
                        if (fragment !is DialogFragment || front !is FragmentActivity) return false
                        fragment.arguments = params.params
                        fragment.show(front.supportFragmentManager, params.scheme)
                    }
                }
            }
            return true
        }
    }
}

/** Where a route leads. */
sealed class RouterTarget

class RouterActivityTarget(val activity: Class<out Activity>) : RouterTarget()

class RouterFragmentTarget(val fragment: Class<out androidx.fragment.app.Fragment>) : RouterTarget()

/** A fragment route handed to its host: the route, its target and its extras as arguments. */
class RouterFragmentParams(val scheme: String, val target: RouterFragmentTarget, val params: Bundle?)

/** A module's routes. */
abstract class RouterMapping {
    open val routerMapping: Map<String, RouterTarget> = emptyMap()
}

/** A module's slot layouts. */
abstract class ViewMapping {
    open val viewMapping: Map<LayoutId, Int> = emptyMap()
}

class LayoutId private constructor(val names: List<String>) {
    override fun equals(other: Any?) = other is LayoutId && other.names == names
    override fun hashCode() = names.hashCode()

    companion object {
        fun of(vararg names: String) = LayoutId(names.toList())
    }
}
