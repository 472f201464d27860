/*
 * Stand-in for the chat app's protocol message WidgetVersionInfo (the maker's protocol classes): a widget package's version.
 */
package com.tencent.mm.protocal.protobuf;

public class WidgetVersionInfo {
}
