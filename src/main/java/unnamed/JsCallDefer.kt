package unnamed

import org.jdeferred.impl.DeferredObject
import org.json.JSONObject

/** A meeting web page's pending JS call: resolved with the command's result, rejected with an error text. */
open class JsCallDefer : DeferredObject<JSONObject?, String, Void>()
