package unnamed

import org.jdeferred.FailCallback

/** A fail callback of a promise whose error the callback casts to the type it expects. */
interface PromiseFailCallback : FailCallback<Any?>
