/*
 * Stand-in for the talk room's native v2 voice engine (the engine and its library can't be had
 * here): the engine object a listener is told about; the app calls none of its members.
 */
package com.tencent.mm.plugin.talkroom.component;

public class v2engine {
}
