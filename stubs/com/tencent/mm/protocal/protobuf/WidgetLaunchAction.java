/*
 * Stand-in for the chat app's protocol message WidgetLaunchAction (the maker's protocol classes): how a widget was launched.
 */
package com.tencent.mm.protocal.protobuf;

public class WidgetLaunchAction {
}
