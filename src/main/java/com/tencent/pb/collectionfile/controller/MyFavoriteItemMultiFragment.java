package com.tencent.pb.collectionfile.controller;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.AiRobotManager;
import unnamed.MessageFeatureChecker;


/**
 * The detail of a chat record or multi-message favourite in MyFavoriteItemMultiDetailActivity: the
 * record's title over one line per message (sender: content). A record handed over whole
 * (ForwardMessageListFragment's Params) is shown as it is; otherwise the host's from-type says where the
 * message comes from: 8, the message handed over for a preview; 7, the chat's message at the
 * intent's conversation and message ids, or else the chat record ChatRecordDetailActivity handed
 * over; any other, the favourite selected in the list.
 */
public class MyFavoriteItemMultiFragment extends SuperFragment {
    private final List<CharSequence> lines = new ArrayList<>();
    private TextView titleView;
    private ListView listView;

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.my_favorite_item_multi_fragment, null);
    }

    @Override
    public void bindView() {
        super.bindView();
        titleView = mRootView.findViewById(R.id.multi_detail_title);
        listView = mRootView.findViewById(R.id.multi_detail_list);
    }

    @Override
    public void initView() {
        super.initView();
        lines.clear();
        Bundle args = getArguments();
        if (args != null && args.getSerializable(ForwardMessageListFragment.EXTRA_PARAMS) instanceof ForwardMessageListFragment.Params) {
            ForwardMessageListFragment.Params params = (ForwardMessageListFragment.Params) args.getSerializable(ForwardMessageListFragment.EXTRA_PARAMS);
            for (ForwardMessageProto.ForwardMessage line : params.getChatRecords()) {
                lines.add(MessageItem.generateForwardContent(line.conversationId, line, false));
            }
            showLines(params.getTitle());
            return;
        }
        IMsgItem message = findMessage();
        if (message == null) {
            finish();
            return;
        }
        String title = "";
        ForwardMessageProto.ForwardMessages record = message.getForwardMessages();
        if (record != null && record.messages != null && record.messages.length > 0) {
            title = StringUtil.bytesToStringOrEmpty(record.messageTitle);
            for (ForwardMessageProto.ForwardMessage line : record.messages) {
                lines.add(MessageItem.generateForwardContent(message.getConversationId(), line, false));
            }
        } else {
            lines.add(message.getQuoteSummary());
        }
        showLines(title);
    }

    private void showLines(String title) {
        titleView.setText(title);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, lines));
        if (getSuperActivity() != null) {
            getSuperActivity().dismissProgress();
        }
    }

    private IMsgItem findMessage() {
        Bundle args = getArguments();
        int fromType = args == null ? 7 : args.getInt("image_message_from_type", 7);
        if (fromType == 8) {
            return AiRobotManager.getInstance().tempMessageItem;
        }
        if (fromType == 7) {
            long messageId = args == null ? 0 : args.getLong("image_message_id", 0);
            if (messageId != 0) {
                return MessageManager.getInstance().getMessageItem(args.getLong("image_conversation_id", 0), messageId,
                        args.getLong("image_message_subid", 0));
            }
            return MessageFeatureChecker.getInstance().tempMessageItem;
        }
        Activity activity = getActivity();
        if (activity instanceof MyFavoriteItemMultiDetailActivity && ((MyFavoriteItemMultiDetailActivity) activity).mCollection != null) {
            return ((MyFavoriteItemMultiDetailActivity) activity).mCollection.msgItem;
        }
        return null;
    }
}
