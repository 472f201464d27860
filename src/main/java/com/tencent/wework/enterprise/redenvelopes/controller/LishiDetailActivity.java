/*
 * Detail screen for a single envelope. The two static launchers log an open event, pass the query
 * or unwrap result to RedEnvelopeResultHolder and start this activity with its hongbaoid, ticket,
 * sender and open type as extras. The overridden hooks of RedEnvelopeDetailActivity then build the
 * screen. initLayout sets the content view. bindView looks up the views and wires the close and
 * tip buttons. initData rebuilds a RedEnvelopeDetailHelper from the extras. initView fills the
 * list header, adapter and statistics link from that helper. The hooks share the inherited fields
 * mDetailHelper and mReceiverListView, so initView depends on bindView and initData having run
 * first.
 */
package com.tencent.wework.enterprise.redenvelopes.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.redenvelopes.R;
import com.tencent.wework.enterprise.redenvelopes.view.LishiDetailHeadView;
import com.tencent.wework.enterprise.redenvelopes.view.RedEnvelopReceiverListView;
import com.tencent.weworklocal.foundation.model.RedEnvelopesQueryDetailResult;
import com.tencent.weworklocal.foundation.model.RedEnvelopesUnWrapHongBaoResult;

import unnamed.StringUtil;
import unnamed.RedEnvelopeDetailHelper;
import unnamed.RedEnvelopeReceiverAdapter;
import unnamed.RedEnvelopeResultHolder;
import unnamed.WebUtil;
import unnamed.Logger5;

public class LishiDetailActivity extends RedEnvelopeDetailActivity {
    private TextView mCloseBtn;
    private LishiDetailHeadView mHeadrView;
    private ImageView mTipInfo;

    private RelativeLayout mEvnRoot = null;

    /**
     * Launches from a query result. The logged open type is 3 when fromStatisticsEntry is true and
     * 2 otherwise, but the intent always stores open type 3. For example, opening from the
     * statistics page logs "DetailPageOpen,<id>,3".
     */
    public static void startFromQueryResult(Activity activity, int requestCode, RedEnvelopesQueryDetailResult result,
                                            long senderId, String ticket, boolean hasStatisticsEntry, boolean fromStatisticsEntry, boolean showInviterTips, UserSceneType scene) {
        // A null result or null info only logs and returns, so no activity starts and the caller
        // never receives a result for requestCode.
        if (result == null || result.getInfo() == null) {
            Logger5.a("RedEnvelopeDetailActivity", "openRedEnvelopeDetail invalid result");
            return;
        }

        StatisticsUtil.i(78502492, "lishimsgflow_opentype", String.format("DetailPageOpen,%s,%d", result.getInfo().hongbaoid, fromStatisticsEntry ? 3 : 2));
        // The full result object goes to RedEnvelopeResultHolder, while the intent carries only
        // its hongbaoid plus the sender, ticket and flags.
        RedEnvelopeResultHolder.B(result);

        Intent intent = new Intent(WwUtil.appContext, LishiDetailActivity.class);
        intent.putExtra("popupAnimation",true);
        intent.putExtra("extra_key_red_envelope_detail_result_id", result.getInfo().hongbaoid);
        intent.putExtra("extra_key_msg_sender_id", senderId);
        intent.putExtra("extra_key_red_envelope_ticket", ticket);
        intent.putExtra("extra_key_red_open_type", 3);
        intent.putExtra("extra_key_red_has_statistics", hasStatisticsEntry);
        intent.putExtra("extra_key_red_from_statistics", fromStatisticsEntry);
        intent.putExtra("extra_key_red_show_invite", showInviterTips);
        intent.putExtra("extra_key_user_scene_type", scene);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launches from an unwrap result. Open type 1 is both logged and stored, and the statistics
     * flag is always set to true whatever the caller passes.
     */
    public static void startFromUnwrapResult(Activity activity, int requestCode, RedEnvelopesUnWrapHongBaoResult result,
                                             long senderId, String ticket, boolean showInviterTips, UserSceneType scene) {
        if (result == null || result.getInfo() == null) {
            Logger5.a("RedEnvelopeDetailActivity", "openRedEnvelopeDetail invalid result");
            return;
        }

        StatisticsUtil.i(78502492, "lishimsgflow_opentype", String.format("DetailPageOpen,%s,%d", result.getInfo().hongbaoid, 1));
        RedEnvelopeResultHolder.C(result);

        Intent intent = new Intent(WwUtil.appContext, LishiDetailActivity.class);
        intent.putExtra("popupAnimation",true);
        intent.putExtra("extra_key_red_envelope_detail_result_id", result.getInfo().hongbaoid);
        intent.putExtra("extra_key_msg_sender_id", senderId);
        intent.putExtra("extra_key_red_envelope_ticket", ticket);
        intent.putExtra("extra_key_red_open_type", 1);
        intent.putExtra("extra_key_red_show_invite", showInviterTips);
        intent.putExtra("extra_key_red_has_statistics", true);
        intent.putExtra("extra_key_user_scene_type", scene);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initHeaderView() {
        // Every header value is read from mDetailHelper, so initData must already have built it.
        mHeadrView = new LishiDetailHeadView(this);
        mHeadrView.setSenderAvatar(mDetailHelper.getSenderPhotoUrl());
        mHeadrView.setSenderName(mDetailHelper.getSenderName());
        mHeadrView.d(mDetailHelper.getEnvelopeType() == 2);
        mHeadrView.setSenderPraiseWordView(mDetailHelper.getWishing());

        // Each optional row is filled and shown only when StringUtil.E0 returns false for its
        // text; otherwise the row is hidden.
        if (StringUtil.E0(mDetailHelper.getReceivedSum())) {
            mHeadrView.setReceiveSumVisible(false);
        } else {
            mHeadrView.setReceiveSumView(mDetailHelper.getReceivedSum());
            mHeadrView.setReceiveSumVisible(true);
        }

        if (!StringUtil.E0(mDetailHelper.getReceiverSummary())) {
            mHeadrView.setReceiverSummaryView(mDetailHelper.getReceiverSummary());
            mHeadrView.setReceiverSummaryViewVisible(true);
        } else {
            mHeadrView.setReceiverSummaryViewVisible(false);
        }
        mHeadrView.b();
        // The header is added as non-selectable, with null data and isSelectable false, before
        // initListAdapter attaches the adapter. Older ListView versions reject addHeaderView after
        // setAdapter, which is why initView keeps this order.
        mReceiverListView.addHeaderView(mHeadrView, null, false);
    }

    @Override
    public void initListAdapter() {
        mListAdapter = new RedEnvelopeReceiverAdapter(this, mUserSceneType);
        mReceiverListView.setAdapter(mListAdapter);

        // The adapter is pre-filled only when the helper's getEnvelopeType() equals 4; in every other case it
        // starts empty here.
        if (mDetailHelper.getEnvelopeType() == 4) {
                mListAdapter.B(mDetailHelper.getEnvelopeType(), mDetailHelper.getReceivers(), mDetailHelper.getSenderId());
        }
    }

    @Override
    public void initStatisticsEntry() {
        mShowPersonalStatisticsView = (TextView) findViewById(R.id.show_personal_statistics);
        mShowPersonalStatisticsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsUtil.g(78502492, "c_hb_help_hbdetail_history", 1);
                Intent intent = new Intent(LishiDetailActivity.this, RedEnvelopePersonalStatisticsActivity.class);
                // NEW_TASK is added to the launch flags of the personal statistics screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LishiDetailActivity.this.startActivity(intent);
            }
        });
        // hasStatistics is read from the intent in initData. It defaults to false when the extra
        // is absent, which hides the link.
        mShowPersonalStatisticsView.setVisibility(hasStatistics ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindView() {
        mEvnRoot = (RelativeLayout) findViewById(R.id.env_background);
        mReceiverListView = (RedEnvelopReceiverListView) findViewById(R.id.receiver_list);
        mInviteTipsLink = (TextView) findViewById(R.id.invite_tips_link);

        mCloseBtn = (TextView) findViewById(R.id.close_btn);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	 finish();
            }
        });
        mTipInfo = (ImageView) findViewById(R.id.lishi_tipinfo);
        mTipInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tip icon opens a web page titled with the lishi_tip_info_web_title string
                // resource.
                WebUtil.c(WwUtil.getString(R.string.lishi_tip_info_web_title), "https://kf.qq.com/touch/scene_faq.html?scene_id=kf3320");
            }
        });
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        mContext = context;

        // Without an intent the activity finishes and returns early, leaving mDetailHelper and the
        // id fields unassigned.
        if (getIntent() == null) {
            finish();
            return;
        }

        mRedEnvId = getIntent().getStringExtra("extra_key_red_envelope_detail_result_id");
        mRedEnvTicket =  getIntent().getStringExtra("extra_key_red_envelope_ticket");
        // Missing extras fall back to sender id 0 and open type 3, the same open type that
        // startFromQueryResult stores.
        mSenderId = getIntent().getLongExtra("extra_key_msg_sender_id", 0);
        mOpenType = getIntent().getIntExtra("extra_key_red_open_type", 3);
        // The helper is built from these extras plus the inherited mUserSceneType; the header and
        // adapter content are read back from it later.
        mDetailHelper = new RedEnvelopeDetailHelper(mRedEnvId, mRedEnvTicket, mSenderId, mOpenType, mUserSceneType);
        hasStatistics = getIntent().getBooleanExtra("extra_key_red_has_statistics", false);
        Logger5.e("RedEnvelopeDetailActivity", "LishiMsgFlow weblishi detailpage lishiid:", mRedEnvId, " opentype:", mOpenType);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The layout is installed with setContentView, so this method returns null and clears the
        // inherited footer field.
        setContentView(R.layout.lishi_detail_layout);
        mRedEnvDetailFooter = null;
        return null;
    }

    @Override
    public void initView(){
        // The order matters: the header must be added to the list before the adapter is set, and
        // both read the helper created in initData.
        initHeaderView();
        initListAdapter();
        initStatisticsEntry();
    }

}
