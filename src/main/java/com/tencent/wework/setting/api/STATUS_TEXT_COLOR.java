package com.tencent.wework.setting.api;

/**
 * The colour of the status bar's text over a screen's top bar: the app's own default, light text
 * (on a dark bar) or dark text (on a light bar). The server's status colour value and the values a
 * screen puts for itself are these ordinals.
 */
public enum STATUS_TEXT_COLOR {
    COLOR_DEFAULT,
    COLOR_LIGHT,
    COLOR_DARK
}
