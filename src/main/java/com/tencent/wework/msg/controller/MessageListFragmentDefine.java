/*
 * Abstract base fragment for the message list that holds two arrays of event topic names and sends
 * every TPF event it receives to TpfEventDispatcher with itself as the target.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.common.controller.BaseFragment;

import unnamed.AudioDeviceConfig;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public abstract class MessageListFragmentDefine extends BaseFragment {
    /**
     * Built once when the class is initialized. One entry comes from
     * AudioDeviceConfig.getInstance(), so that singleton is reached as soon as this class loads.
     */
    public static final String[] MESSAGE_LIST_TOPICS = {
            "topic_message_list_update",
            "event_topic_conversation_updata",
            "event_topic_message_item_operation",
            "event_topic_message_item_voice_play_state",
            AudioDeviceConfig.getInstance().get_MMPcmRecorder_TOPIC_RECORD_GUILD_ERROR(),
            "topic_proximity",
            "event_topic_message_item_voice_clickplay",
            "topic_message_list_message_revoke",
            "topic_message_list_message_forward",
            "topic_set_conv_bg_success",
            "event_topic_expression_update",
            "event_topic_corp_name_update",
            "topic_show_red_envelope_error_dialog",
            "event_topic_user_property_updata",
            "has_changed_remark",
            "event_topic_message_item_voice_mode_change",
            "TOPIC_MESSAGE_JSAPI",
            "ILinkMeetingActivityController",
        };

		/**
		 * Kept apart from the main topic list; it holds one topic.
		 */
		public static final String [] RELAX_MODE_TOPICS = {"event_topic_relax_mode",};

    @Override
    public void onTPFEvent(final TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
