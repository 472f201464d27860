package com.tencent.wework.foundation.api.logic.search;

/** A matched range [start, end) of a search result's text, shown highlighted. */
public class HighlightInfo {
    public int start;
    public int end;

    public HighlightInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + ")";
    }
}
