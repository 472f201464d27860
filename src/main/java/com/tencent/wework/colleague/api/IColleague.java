package com.tencent.wework.colleague.api;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;

/** The colleague board as other modules use it: posts behind link messages, jumps, unread state and post lists. */
@ImplApi(name = "com.tencent.wework.colleague.ColleagueApiImpl")
public interface IColleague extends IApi {
    ColleagueBbsProtocol.BBSPostId getPostIdFromLinkMessage(LinkMessageProto.LinkMessage linkMessage);

    boolean jumpFrom(Activity activity, LinkMessageProto.LinkMessage linkMessage);

    boolean jumpFromH5(Activity activity, String url);

    void markReadConversation();

    boolean shouldShowRedPoint();

    Intent obtainIntent_ColleagueCreatedPostListActivity(int flag, String orgVid);

    Intent obtainIntent_ColleagueFollowedPostListActivity(int flag, String orgVid);

    Intent obtainIntent_ColleaguePostListActivity(int flag, String orgVid);

    Intent obtainIntent_ColleaguePostListActivity(int flag, String orgVid, boolean shouldShowFloatingTitle);
}
