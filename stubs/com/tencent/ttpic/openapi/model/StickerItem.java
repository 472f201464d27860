/*
 * Stand-in for the camera effects SDK's sticker model (the SDK can't be had here): only the range of
 * values a sticker reacts to.
 */
package com.tencent.ttpic.openapi.model;

public class StickerItem {

    /** The inclusive range min..max. */
    public static class ValueRange {
        public float min;
        public float max;
    }
}
