package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.api.ApplyMemberEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the applications to join: the applicant's picture, name and phone, and an agree
 * button on a pending application or the decision on a decided one
 * (passed, refused, or no longer valid: states 5 and 6).
 */
public class ApplyForJoinMemberListAdapter extends BaseAdapter {

    /** The agree button of a row was tapped. */
    public interface ItemClickListener {
        void onItemBtnClick(View itemView, ApplyMemberEntity applyMember);
    }

    private final Context mContext;
    private final ItemClickListener mListener;
    private final List<ApplyMemberEntity> mDataList = new ArrayList<>();

    public ApplyForJoinMemberListAdapter(Context context, ItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void updateDataList(List<ApplyMemberEntity> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public ApplyMemberEntity getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.apply_for_join_member_list_item, parent, false);
        final ApplyMemberEntity member = getItem(position);
        ((PhotoImageView) view.findViewById(R.id.apply_member_photo)).setContact(member.getApplyMemHeadUrl());
        ((TextView) view.findViewById(R.id.apply_member_name)).setText(member.getApplyMemName());
        ((TextView) view.findViewById(R.id.apply_member_desc)).setText(member.getApplyMemPhone());
        final View button = view.findViewById(R.id.apply_member_btn);
        TextView state = view.findViewById(R.id.apply_member_state);
        boolean pending = member.getApplyMemState() == ApplyMemberEntity.STATE_PENDING;
        button.setVisibility(pending ? View.VISIBLE : View.GONE);
        state.setVisibility(pending ? View.GONE : View.VISIBLE);
        int applyState = member.getApplyMemState();
        state.setText(applyState == ApplyMemberEntity.STATE_PASSED ? R.string.passed_words
                : applyState == 5 || applyState == 6 ? R.string.invalid_words : R.string.rejected_words);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemBtnClick(button, member);
                }
            }
        });
        return view;
    }
}
