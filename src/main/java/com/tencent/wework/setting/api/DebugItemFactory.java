/*
 * Holds default values and shared static state for debug setting items, plus three nested helpers.
 * One is a Handler that passes messages to a weakly held receiver. One is a folder item that
 * groups child items. The last is an unchecked exception carrying a fixed debug message.
 */
package com.tencent.wework.setting.api;

import android.os.Handler;
import android.os.Message;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.MessageReceiver;

public class DebugItemFactory implements Serializable {
    public static final String DEFAULT_DEBUG_ITEM_NAME = "unknown";
    public static final String DEFAULT_DEBUG_ITEM_PARENT_ID = "调试开关";
    public static final String DEFAULT_DEBUG_ITEM_SUPER_PARENT_ID = null;
    public static final int DEFAULT_DEBUG_ITEM_TAG = 101;
    public static final String DEFAULT_STICKIED_LIST_FILE_NAME = "StickiedList";
    public static final int DEFAULT_TAG_FLOAT_BAR_HEIGHT = 26;
    public static final String TAG = "DebugFlagSettingActivity3";
    /**
     * These static fields start equal to the DEFAULT_ constants above but are not final, so any
     * code may reassign them, and the change is seen everywhere.
     */
    public static String mName = "unknown";
    public static String mParentId = "调试开关";
    public static int mTag = 101;
    /**
     * Static map from key to item list, shared by every instance; it stays null until some code
     * assigns it.
     */
    public static HashMap<DebugKey, LinkedList<DebugItem>> sDataList = null;
    public DebugKey mDebugKey = null;

    public static final class WeakHandler extends Handler {
        /**
         * A weak reference lets the receiver be garbage collected even while this handler is still
         * alive.
         */
        public WeakReference<MessageReceiver> target = null;

        public WeakHandler(MessageReceiver receiver) {
            this.target = new WeakReference<>(receiver);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the receiver has been collected, get() returns null and the message is dropped
            // silently.
            MessageReceiver receiver = this.target.get();
            if (receiver != null) {
                receiver.handleMessage(msg);
            }
        }
    }

    public static class FolderDebugItem extends DebugItem {
        private List<DebugItem> mItems = null;

        public FolderDebugItem(DebugKey debugKey, List<DebugItem> itemList) {
            super(debugKey);
            // Sets the inherited type field after the super constructor has run.
            this.mType = 1;
            // Keeps the caller's list itself, not a copy, so later changes to it show through
            // getItems().
            this.mItems = itemList;
        }

        public List<DebugItem> getItems() {
            return this.mItems;
        }
    }

    /**
     * Because it extends NullPointerException, it is unchecked and needs no throws clause.
     */
    public static class ManulCrash extends NullPointerException {
        public ManulCrash() {
            super("ManulCrash for debug");
        }
    }
}
