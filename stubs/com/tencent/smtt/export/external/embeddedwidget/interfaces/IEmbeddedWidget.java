/* Stand-in for the X5 (TBS) web engine SDK, which cannot be had here: the page's side of a native widget. */
package com.tencent.smtt.export.external.embeddedwidget.interfaces;

public interface IEmbeddedWidget {
}
