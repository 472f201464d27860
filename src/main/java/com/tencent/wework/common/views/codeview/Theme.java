package com.tencent.wework.common.views.codeview;

/** The colour themes code is shown in: the page background and the text colour (CSS colours). */
public enum Theme {
    XCODE("#ffffff", "#000000"),
    DARK("#1e1e1e", "#d4d4d4");

    private final String background;
    private final String foreground;

    Theme(String background, String foreground) {
        this.background = background;
        this.foreground = foreground;
    }

    public String getBackground() {
        return background;
    }

    public String getForeground() {
        return foreground;
    }
}
