/*
 * Lists conversations in a SuperListView through a ConversationListAdapter and opens a
 * ReadMailFragment for the tapped entry. setMailData must run before onCreateView, because the
 * adapter is built with accountId and item clicks read mailTips. The page closes itself through
 * onBackClick when the top-bar back button is pressed or the adapter reports an empty list.
 */
package com.tencent.wework.enterprise.mail.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.foundation.model.pb.WwMail;

import unnamed.ConversationListAdapter;
import unnamed.MailAppUtil;

public class ReplyMailListFragment extends SuperFragment implements TopBarView.OnButtonClickedListener {
    public ConversationListAdapter adapter;
    public long accountId;
    public WwMail.NewMailTips mailTips;
    public SuperListView listView;
    public TopBarView topBarView;

    // Leaves the page once the adapter has no items left.
    class EmptyListHandler implements ConversationListAdapter.EmptyListListener {
        EmptyListHandler() {
        }

        @Override
        public void onListUpdated() {
            // A zero count leaves the page; an exception from onBackClick is swallowed so it
            // does not escape the adapter callback.
            if (ReplyMailListFragment.this.adapter.getCount() <= 0) {
                try {
                    ReplyMailListFragment.this.onBackClick();
                } catch (Throwable th) {
                }
            }
        }
    }

    class ItemClickHandler implements AdapterView.OnItemClickListener {
        ItemClickHandler() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // List positions include header views, so their count is subtracted; with one header,
            // position 1 maps to adapter item 0.
            WwMail.NewMailConversationInfo newMailConversationInfo = ReplyMailListFragment.this.adapter.getItem(i - ReplyMailListFragment.this.listView.getHeaderViewsCount());
            if (newMailConversationInfo != null) {
                WwMail.NewMailTips tips = MailAppUtil.toNewMailTips(newMailConversationInfo);
                // The new tips get exactly one receiver address, the sender address of this page's
                // tips, replacing any receivers set by toNewMailTips.
                tips.recvAddrs = new byte[][]{ReplyMailListFragment.this.mailTips.fromAddr};
                ReadMailFragment readMailFragment = new ReadMailFragment();
                // The opened mail is tied to the account and to this page's mail id, not to an id
                // of the tapped conversation.
                readMailFragment.setMailInfo(ReplyMailListFragment.this.accountId, tips, ReplyMailListFragment.this.mailTips.mailid);
                readMailFragment.setFragmentContainer(R.layout.fragment_container);
                ReplyMailListFragment.this.addFragment(readMailFragment, R.id.fragment_container);
            }
        }
    }

    /**
     * Stores what onCreateView and item clicks later read, then passes the tips to
     * MailAppUtil.handleMailTips.
     */
    public void setMailData(long j, WwMail.NewMailTips newMailTips) {
        this.mailTips = newMailTips;
        this.accountId = j;
        MailAppUtil.handleMailTips(newMailTips);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.mRootView = layoutInflater.inflate(R.layout.reply_maillist_fragment_layout, null);
        this.topBarView = (TopBarView) this.mRootView.findViewById(R.id.top_bar_view);
        this.listView = (SuperListView) this.mRootView.findViewById(R.id.mail_list);
        this.adapter = new ConversationListAdapter(getContext(), this.accountId, new EmptyListHandler());
        this.listView.setAdapter(this.adapter);
        this.topBarView.setOnButtonClickedListener(this);
        // Button id 1 gets the back icon and is the only id acted on in onTopBarViewButtonClicked.
        this.topBarView.setButton(1, R.drawable.svg_topbar_icon_back, null);
        this.listView.setOnItemClickListener(new ItemClickHandler());
        return this.mRootView;
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int i) {
        // Other ids return without effect, and an exception thrown by the back click is ignored.
        switch (i) {
            case 1:
                try {
                    onBackClick();
                } catch (Throwable th) {
                    return;
                }
                break;
            default:
                return;
        }
    }
}
