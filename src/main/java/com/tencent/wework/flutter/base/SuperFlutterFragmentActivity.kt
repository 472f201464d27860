package com.tencent.wework.flutter.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.foundation.model.pb.FlutterRouter
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Base of the app's Flutter page hosts: started with a route and the page's serialized parameter
 * (the "router" extra), it runs a Flutter engine, and the page opens its method channels on the
 * engine's Dart executor before its views are set up.
 */
open class SuperFlutterFragmentActivity : SuperActivity() {

    companion object {
        const val EXTRA_ROUTER = "router"

        @JvmStatic
        fun intentBuilder(activityClass: Class<out Activity>) = IntentBuilder(activityClass)
    }

    /** Builds the intent that opens a page host at a route with the page's parameter. */
    class IntentBuilder(private val activityClass: Class<out Activity>) {
        private val router = FlutterRouter.Router()

        fun setRoute(route: Int) = apply { router.route = route }

        fun setParam(param: ByteArray) = apply { router.param = param }

        fun build(context: Context): Intent =
            Intent(context, activityClass).putExtra(EXTRA_ROUTER, MessageNano.toByteArray(router))
    }

    lateinit var engine: FlutterEngine
        private set

    /** The page's channels are opened here, once the engine's Dart executor exists. */
    open fun initChannel(dartExecutor: DartExecutor) {
    }

    override fun initView() {
        super.initView()
        engine = FlutterEngine(this)
        initChannel(engine.dartExecutor)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::engine.isInitialized) {
            engine.destroy()
        }
    }
}
