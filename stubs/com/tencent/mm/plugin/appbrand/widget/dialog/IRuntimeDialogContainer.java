/*
 * Stand-in for the mini-program runtime's container of an app's dialogs (a host that can't be had
 * here).
 */
package com.tencent.mm.plugin.appbrand.widget.dialog;

public interface IRuntimeDialogContainer {
}
