package com.tencent.wework.enterprise.redenvelopes.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.enterprise.redenvelopes.R;
import com.tencent.wework.enterprise.redenvelopes.view.RedEnvelopReceiverListView;

import unnamed.RedEnvelopeDetailHelper;
import unnamed.RedEnvelopeReceiverAdapter;
import unnamed.StringUtil;

/**
 * A red envelope's detail: a header with the sender, the wishing words and how many received it,
 * the list of its receivers with their sums, and the link to the user's own envelope records
 * (when the opener allows it). It is opened with the envelope's id, ticket, sender, open type and
 * scene as extras (RedEnvelopeHelper); what it shows comes from the envelope's last query answer.
 * Its parts are hooks (initHeaderView, initListAdapter, initStatisticsEntry) that a kind of
 * envelope's own detail screen fills its own way.
 */
public class RedEnvelopeDetailActivity extends SuperActivity {
    public Context mContext;
    public RedEnvelopeDetailHelper mDetailHelper;
    public RedEnvelopReceiverListView mReceiverListView;
    public RedEnvelopeReceiverAdapter mListAdapter;
    public UserSceneType mUserSceneType;
    public TextView mShowPersonalStatisticsView;
    public TextView mInviteTipsLink;
    /** The row under the list that holds the records link. */
    public View mRedEnvDetailFooter;
    public String mRedEnvId;
    public String mRedEnvTicket;
    public long mSenderId;
    public int mOpenType;
    public boolean hasStatistics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The scene is known before the hooks run: initData builds the helper with it.
        mUserSceneType = getIntent() == null ? null : (UserSceneType) getIntent().getSerializableExtra("extra_key_user_scene_type");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.red_envelope_detail_layout);
        mRedEnvDetailFooter = findViewById(R.id.red_envelope_detail_footer);
        return null;
    }

    @Override
    public void bindView() {
        mReceiverListView = (RedEnvelopReceiverListView) findViewById(R.id.receiver_list);
        mInviteTipsLink = (TextView) findViewById(R.id.invite_tips_link);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        mContext = context;
        if (getIntent() == null) {
            finish();
            return;
        }
        mRedEnvId = getIntent().getStringExtra("extra_key_red_envelope_detail_result_id");
        mRedEnvTicket = getIntent().getStringExtra("extra_key_red_envelope_ticket");
        mSenderId = getIntent().getLongExtra("extra_key_msg_sender_id", 0);
        mOpenType = getIntent().getIntExtra("extra_key_red_open_type", 3);
        hasStatistics = getIntent().getBooleanExtra("extra_key_red_has_statistics", false);
        mDetailHelper = new RedEnvelopeDetailHelper(mRedEnvId, mRedEnvTicket, mSenderId, mOpenType, mUserSceneType);
    }

    @Override
    public void initView() {
        initHeaderView();
        initListAdapter();
        initStatisticsEntry();
    }

    /** The sender's name and wishing words, and how many received the envelope, above the list. */
    public void initHeaderView() {
        TextView header = new TextView(this);
        StringBuilder text = new StringBuilder(mDetailHelper.getSenderName());
        if (!StringUtil.E0(mDetailHelper.getWishing())) {
            text.append('\n').append(mDetailHelper.getWishing());
        }
        if (!StringUtil.E0(mDetailHelper.getReceiverSummary())) {
            text.append('\n').append(mDetailHelper.getReceiverSummary());
        }
        header.setText(text);
        mReceiverListView.addHeaderView(header, null, false);
    }

    /** The envelope's receivers. */
    public void initListAdapter() {
        mListAdapter = new RedEnvelopeReceiverAdapter(this, mUserSceneType);
        mReceiverListView.setAdapter(mListAdapter);
        mListAdapter.B(mDetailHelper.getEnvelopeType(), mDetailHelper.getReceivers(), mDetailHelper.getSenderId());
    }

    /** The link to the user's own envelope records, shown when the opener allows it. */
    public void initStatisticsEntry() {
        mShowPersonalStatisticsView = (TextView) findViewById(R.id.show_personal_statistics);
        mShowPersonalStatisticsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RedEnvelopeDetailActivity.this, RedEnvelopePersonalStatisticsActivity.class));
            }
        });
        mShowPersonalStatisticsView.setVisibility(hasStatistics ? View.VISIBLE : View.GONE);
    }
}
