/* Stand-in for the X5 (TBS) web engine SDK, which cannot be had here: makes the client of a native widget a page holds. */
package com.tencent.smtt.export.external.embeddedwidget.interfaces;

import java.util.Map;

public interface IEmbeddedWidgetClientFactory {
    IEmbeddedWidgetClient createWidgetClient(String tagName, Map<String, String> attributes, IEmbeddedWidget widget);
}
