package com.tencent.wework.enterprise.mail.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.foundation.model.pb.WwMail;

import unnamed.MailAppUtil;

/** A mail opened from a mail list: its subject and text (ReadMailView), as its tips give them. */
public class ReadMailFragment extends SuperFragment {
    private WwMail.NewMailTips mailTips;

    public void setMailInfo(long accountId, WwMail.NewMailTips mailTips, byte[] mailId) {
        this.mailTips = mailTips;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReadMailView view = new ReadMailView(getContext());
        view.setMail(MailAppUtil.toNewMailConversationInfo(mailTips));
        mRootView = view;
        return view;
    }
}
