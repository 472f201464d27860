/* Stand-in for the X5 (TBS) web engine SDK, which cannot be had here: the X5 core's extension of a web view. */
package com.tencent.smtt.export.external.extension.interfaces;

import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClientFactory;

public interface IX5WebViewExtension {
    /** Lets pages hold native widgets under the given tags; the factory makes each one's client. */
    boolean registerEmbeddedWidget(String[] tagNames, IEmbeddedWidgetClientFactory factory);
}
