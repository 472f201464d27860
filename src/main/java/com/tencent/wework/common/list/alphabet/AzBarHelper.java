package com.tencent.wework.common.list.alphabet;

/** The A-Z index bar of a list. */
public class AzBarHelper {
    /** Where a group outside the letters stands: above them or after them. */
    public enum Direction {
        TOP(0),
        BOTTOM(1);

        private final int data;

        Direction(int data) {
            this.data = data;
        }

        public int getData() {
            return data;
        }
    }
}
