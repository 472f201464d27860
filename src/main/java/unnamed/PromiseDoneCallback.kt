package unnamed

import org.jdeferred.DoneCallback

/** A done callback of a promise whose answer the callback casts to the type it expects. */
interface PromiseDoneCallback : DoneCallback<Any?>
