/* Stand-in for the XWeb web engine SDK, which cannot be had here: hands on to android.webkit. */
package com.tencent.xweb;

import java.io.InputStream;

/** A response a client gives in place of the network's, as the system's WebResourceResponse. */
public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
