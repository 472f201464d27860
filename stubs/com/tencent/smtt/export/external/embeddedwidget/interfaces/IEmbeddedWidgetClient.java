/* Stand-in for the X5 (TBS) web engine SDK, which cannot be had here: the native side of a widget a page holds. */
package com.tencent.smtt.export.external.embeddedwidget.interfaces;

public interface IEmbeddedWidgetClient {
}
