package com.tencent.wework.common.utils.safeimage;

/** How an image the user may not see is drawn: its style and the size it is drawn at. */
public final class ImageParams {
    private ImageParams() {}

    /** OLD lets the view pick TINY, MIDDLE or DEFAULT from its own size. */
    public enum NoPermissionStyle {
        OLD, TINY, MIDDLE, DEFAULT
    }

    public enum ResizeType {
        SMALL(120), MIDDLE(240), LARGE(480);

        private final int resize;

        ResizeType(int resize) {
            this.resize = resize;
        }

        public int getResize() {
            return resize;
        }
    }
}
