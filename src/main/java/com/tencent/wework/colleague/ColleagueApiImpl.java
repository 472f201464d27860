/*
 * Implements IColleague by passing each call straight to a helper and keeping no state of its own.
 * ColleagueLinkUtils resolves post ids from link messages and performs jumps from links or H5
 * URLs. ColleagueUnreadUtils marks the conversation read and reports the red point.
 * ColleaguePostListBaseActivity.createIntent builds every post-list intent.
 */
package com.tencent.wework.colleague;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.colleague.api.IColleague;
import com.tencent.wework.colleague.controller.ColleaguePostListBaseActivity;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;

import unnamed.ColleagueLinkUtils;
import unnamed.ColleagueUnreadUtils;

public class ColleagueApiImpl implements IColleague {
    @Override
    public ColleagueBbsProtocol.BBSPostId getPostIdFromLinkMessage(LinkMessageProto.LinkMessage linkMessage) {
        return ColleagueLinkUtils.getPostId(linkMessage);
    }

    /**
     * Both jump methods return the helper's boolean unchanged, so the caller learns whether the
     * link was handled.
     */
    @Override
    public boolean jumpFrom(Activity activity, LinkMessageProto.LinkMessage linkMessage) {
        return ColleagueLinkUtils.jumpFromLink(activity, linkMessage);
    }

    @Override
    public boolean jumpFromH5(Activity activity, String url) {
        return ColleagueLinkUtils.jumpFromH5Url(activity, url);
    }

    @Override
    public void markReadConversation() {
        ColleagueUnreadUtils.markRead();
    }

    /**
     * The created, followed and plain post-list intents all call the same factory with the same
     * arguments. Which list opens depends only on flag, never on which of these methods was
     * called.
     */
    @Override
    public Intent obtainIntent_ColleagueCreatedPostListActivity(int flag, String orgVid) {
        return ColleaguePostListBaseActivity.createIntent(flag, orgVid);
    }

    @Override
    public Intent obtainIntent_ColleagueFollowedPostListActivity(int flag, String orgVid) {
        return ColleaguePostListBaseActivity.createIntent(flag, orgVid);
    }

    @Override
    public Intent obtainIntent_ColleaguePostListActivity(int flag, String orgVid) {
        return ColleaguePostListBaseActivity.createIntent(flag, orgVid);
    }

    @Override
    public boolean shouldShowRedPoint() {
        return ColleagueUnreadUtils.hasRedPoint();
    }

    /**
     * This overload alone forwards shouldShowFloatingTitle, through the three-argument
     * createIntent.
     */
    @Override
    public Intent obtainIntent_ColleaguePostListActivity(int flag, String orgVid, boolean shouldShowFloatingTitle) {
        return ColleaguePostListBaseActivity.createIntent(flag, orgVid, shouldShowFloatingTitle);
    }

}
