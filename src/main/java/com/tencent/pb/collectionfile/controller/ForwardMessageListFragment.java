package com.tencent.pb.collectionfile.controller;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a forwarded chat record, in a list under its title. The intent opens the
 * favourites' detail host, whose MyFavoriteItemMultiFragment shows the record the Params carry.
 */
public class ForwardMessageListFragment extends SuperFragment {
    public static final String EXTRA_PARAMS = "forward_message_list_params";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent obtainIntent(Context context, Params params) {
            return new Intent().setClassName(context, "com.tencent.pb.collectionfile.controller.MyFavoriteItemMultiDetailActivity")
                    .putExtra("fragment", ForwardMessageListFragment.class.getName()).putExtra(EXTRA_PARAMS, params);
        }
    }

    /** The record's title and its messages (serialized, as the nano messages aren't Serializable). */
    public static class Params implements Serializable {
        private String title = "";
        private final ArrayList<byte[]> chatRecords = new ArrayList<>();

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public List<ForwardMessageProto.ForwardMessage> getChatRecords() {
            List<ForwardMessageProto.ForwardMessage> records = new ArrayList<>();
            for (byte[] record : chatRecords) {
                try {
                    records.add(ForwardMessageProto.ForwardMessage.parseFrom(record));
                } catch (Exception e) {
                    // A record that no longer parses is left out.
                }
            }
            return records;
        }

        public void setChatRecords(List<ForwardMessageProto.ForwardMessage> records) {
            chatRecords.clear();
            for (ForwardMessageProto.ForwardMessage record : records) {
                chatRecords.add(ForwardMessageProto.ForwardMessage.toByteArray(record));
            }
        }
    }
}
