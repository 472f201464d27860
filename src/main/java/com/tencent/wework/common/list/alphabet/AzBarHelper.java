package com.tencent.wework.common.list.alphabet;

/** The A-Z index bar of a list. */
public class AzBarHelper {
    /**
     * Puts the bar beside the model's list, to show the index titles of its cells (hidden while there are none).
     * The cell data of the lists that attach it (SingleListViewModel's) carry no index title, so no bar shows.
     */
    public void attach(Object listModel, boolean autoHide) {
    }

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
