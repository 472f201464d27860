package com.tencent.wework.msg.controller;

/**
 * The chat's "+" attachment panel, as its cells (MsgAttachmentItemView) reach it: the item a cell
 * shows.
 */
public class AttachmentPanelController {

    /**
     * One entry of the panel: its type (which icon and label the cell shows), a sub type, and an
     * optional label, icon and tint that override the type's own; a toggle entry (type 21) is
     * selected or not.
     */
    public static class AttachmentItem {
        private final int type;
        private final int subType;
        private final String label;
        private final int iconRes;
        private final Integer tintColor;
        private final boolean selected;

        public AttachmentItem(int type, int subType, String label, int iconRes, Integer tintColor, boolean selected) {
            this.type = type;
            this.subType = subType;
            this.label = label;
            this.iconRes = iconRes;
            this.tintColor = tintColor;
            this.selected = selected;
        }

        public int getType() {
            return type;
        }

        public int getSubType() {
            return subType;
        }

        public String getLabel() {
            return label;
        }

        public int getIconRes() {
            return iconRes;
        }

        public Integer getTintColor() {
            return tintColor;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
