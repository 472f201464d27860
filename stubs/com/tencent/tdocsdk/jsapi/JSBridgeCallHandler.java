/*
 * Stand-in for the Docs SDK's JS bridge call handler type (the SDK can't be had here): what a
 * document page's bridge call is handed to; the app calls none of its members.
 */
package com.tencent.tdocsdk.jsapi;

public interface JSBridgeCallHandler {
}
