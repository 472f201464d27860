package com.tencent.wework.common.list;

/** Which end of a list asks for more rows: the top, the bottom, or both ends at once. */
public enum LoadMoreDirection {
    TOP,
    BOTTOM,
    BOTH
}
