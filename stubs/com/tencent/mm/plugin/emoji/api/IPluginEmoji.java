/*
 * Stand-in for the chat app's emoji plugin (a host that can't be had), found through
 * MMKernel.plugin: it hands out the emoji manager.
 */
package com.tencent.mm.plugin.emoji.api;

public interface IPluginEmoji {
    EmojiMgr getEmojiMgr();
}
