package unnamed;

import com.tencent.wework.foundation.callback.CgiError;

import org.jdeferred.impl.DeferredObject;

/** The answer of an open-API call to come: its JSON text, or the error. */
public class CallbackDeferred extends DeferredObject<String, CgiError, Void> {
}
