package com.tencent.wework.common.controller;

/** The jump links that a notify text carries: a scheme link with the target page and its source. */
public final class JumpEmptyActivity {
    private JumpEmptyActivity() {
    }

    public static String buildJumpLink(int page, int source, String text) {
        return "<a href=\"wxwork://jump?page=" + page + "&source=" + source + "\">" + text + "</a>";
    }
}
