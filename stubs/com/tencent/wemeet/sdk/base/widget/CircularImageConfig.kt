/*
 * Stand-in for the meeting engine's circular image settings (com.tencent.wemeet.sdk layer, not
 * available): whether a round image has a border, its width in px and its colour resource.
 */
package com.tencent.wemeet.sdk.base.widget

data class CircularImageConfig(val hasBorder: Boolean, val borderWidth: Int, val borderColorRes: Int)
