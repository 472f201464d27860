package com.tencent.wework.common.utils;

/**
 * The native security library's entry. Its library does not ship here, so the call fails with
 * UnsatisfiedLinkError; CustomConfigManager reaches it only when an encrypted config ships.
 */
public class WeworkSec {
    public native String stringFromJNI();
}
