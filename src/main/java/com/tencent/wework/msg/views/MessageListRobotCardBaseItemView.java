/*
 * Shows a shared robot contact card. The card's vid decides between an AI-robot layout and a
 * regular-robot layout that adds a creator line. bind stores the card, registers for message-item
 * events and starts any pending highlight. setPersonalCard resolves the robot user from the
 * conversation cache or by an async lookup and fetch. A regular robot then loads its creator, and
 * refreshCardView redraws once it arrives. A tap opens the robot detail screen, which needs
 * robotUser to be resolved.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.controller.GroupRobotDetailActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.PersonalCardMessageItem;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.ContactInfo;
import unnamed.Logger2;
import unnamed.PackageUtil;
import unnamed.StringRes2;
import unnamed.DateFormatUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserManagerProvider;
import unnamed.ViewIds;

public abstract class MessageListRobotCardBaseItemView extends MessageListCommonItemView<PersonalCardMessageItem>
{
  /**
   * The topics this view registers for in bind; onTPFEvent handles only this one.
   */
  public static final String[] messageEventTopics = { "event_topic_message_item_operation" };

  public WwRichmessage.PersonalCard personalCard;

  public User robotUser;
  /**
   * Cleared by each setPersonalCard and filled by loadRobotCreator. While it is null, the creator
   * line shows emptyText.
   */
  public User creatorUser;
  public String emptyText = "";

  public MessageListRobotCardBaseItemView(Context context)
  {
    super(context);
  }

  /**
   * Returns when the robot has no profile. The card vid is captured so that a late answer for a
   * row that has since been rebound to another card is dropped.
   */
  public final void loadRobotCreator() {
    if (this.robotUser.getRobotProfile() == null) {
      return;
    }
    final long cardVid = this.personalCard.vid;

    UserManagerProvider.getInstance().getUserByIdWithScene(new long[] { this.robotUser.getRobotProfile().creatorVid }, 4, 0L, new IGetUserByIdCallback()
    {
      @Override
      public void onResult(int errCode, User[] users)
      {
        // An error, an empty result or a row rebound to another card leaves creatorUser unchanged.
        if ((errCode != 0) || (users.length <= 0) || MessageListRobotCardBaseItemView.this.personalCard.vid != cardVid)
          return;
        MessageListRobotCardBaseItemView.this.creatorUser = users[0];
        MessageListRobotCardBaseItemView.this.refreshCardView();
      }
    });
  }

  @Override
  public abstract int getType();

  @Override
  public void onCardClick()
  {
    openRobotDetail();
  }

  @Override
  public void onRecycle()
  {
    super.onRecycle();
  }

  @Override
  public void onTPFEvent(String category, int eventCode, int cookie, int senderHashCode, Object eventData)
  {
    // Only events sent from this same Context, compared by hash code, are handled. For code 104,
    // the highlight animation starts only when the event's MessageID matches this row's remote id.
    if (TextUtils.equals(category, "event_topic_message_item_operation"))
    {
      if (getContext().hashCode() != senderHashCode) {
        return;
      }
      if (eventCode == 104) {
        Logger2.info("MessageListRobotCardBaseItemView", "onTPFEvent", "EVENT_CODE_ADD_HIGHLIGHT_ANIMATION", this.remoteId, eventData);

        if ((eventData instanceof MessageID) && ((MessageID)eventData).getRemoteId() == this.remoteId) {
          getHighlightAnimator(true).start();
        }
      }
    }
  }

  @Override
  public void bind(ConversationItem conv, MessageItem msg)
  {
    super.bind(conv, msg);

    // sendTime is set before setPersonalCard so that the card's redraw sees the current message.
    this.sendTime = msg.getSendTime();
    setPersonalCard(msg.getPersonalCard());

    // Registration happens on every bind.
    WwUtil.getSharedInstance().register(this, messageEventTopics);

    startHighlightIfNeeded();
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b)
  {
    super.onLayout(changed, l, t, r, b);

    // Called again after layout so that a highlight requested before the view had a size can still
    // start.
    startHighlightIfNeeded();
  }

  @Override
  public boolean isQuoteEnabled()
  {
    return false;
  }

  @Override
  public boolean canForward()
  {
    return true;
  }

  @Override
  public int[] getMoreOperationTypes()
  {
    return new int[] { 105, 109, 108 };
  }

  @Override
  public void onTPFEvent(TpfEvent event)
  {
    TpfEventDispatcher.dispatch(this, event);
  }

  public void setPersonalCard(WwRichmessage.PersonalCard personalCard)
  {
    // A null card returns early and keeps the previous card and users.
    if (personalCard == null) {
      return;
    }
    this.personalCard = personalCard;
    this.creatorUser = null;

    // Scene type 15 is used for AI-robot vids and 4 for all others.
    int sceneType = User.isAIRobot(personalCard.vid) ? 15 : 4;

    ContactInfo info = ConversationEngine.getInstance().loadConversation(this.personalCard.vid);

    if ((info == null) || (info.getUser() == null))
    {
      UserManagerProvider.getInstance().getUserByIdWithScene(new long[] { this.personalCard.vid }, new UserSceneType(sceneType, 0L), new IGetUserByIdCallback()
      {
        @Override
        public void onResult(int errCode, final User[] users)
        {
          // Drops the result on error, when no users come back, or when this row's conversation is
          // no longer found.
          if ((errCode != 0) || (users == null) || (users.length <= 0) || (ConversationEngine.getInstance().findItem(MessageListRobotCardBaseItemView.this.conversationLocalId) == null)) {
            return;
          }

          LoginApi.fetchUserInfo(users[0], new LoginApi.LoginStatusListener()
          {
            @Override
            public void onUserInfoUpdate(User user, LoginApi api) {
              // The fetched user is cached under its remote id so that later binds can take the
              // cached branch.
              ConversationEngine.getInstance().cacheUser(user, user.getRemoteId());

              MessageListRobotCardBaseItemView.this.robotUser = user;

              if (User.isAIRobot(MessageListRobotCardBaseItemView.this.personalCard.vid)) {
                MessageListRobotCardBaseItemView.this.refreshCardView();
                WwUtil.getSharedInstance().sendEvent("topic_message_list_update", 117, 0, 0, MessageListRobotCardBaseItemView.this.conversationLocalId);
              }
              else
              {
                // A regular robot loads its creator; refreshCardView runs only after that answer,
                // so the card isn't redrawn here.
                MessageListRobotCardBaseItemView.loadRobotCreatorFor(MessageListRobotCardBaseItemView.this);
              }
            }
          }
          , new UserSceneType(15, 0L));
        }
      });
    }
    else
    {
      // When the contact is already cached, the same split between AI and regular robots runs
      // synchronously.
      this.robotUser = info.getUser();

      if (User.isAIRobot(this.personalCard.vid))
        refreshCardView();
      else {
        loadRobotCreator();
      }
    }

    MessageListItemViewBottomBar mRobotContentView = (MessageListItemViewBottomBar)findViewById(ViewIds.bottomBar);

    // The bottom-bar label is set at once, before any async lookup returns.
    mRobotContentView.setContent(WwUtil.getStringRes(User.isAIRobot(this.personalCard.vid) ? StringRes2.aiRobotCardLabel : StringRes2.robotCardLabel));
  }

  public final void openRobotDetail()
  {
    // Does nothing until robotUser has been resolved. The detail screen gets the conversation, the
    // robot profile, the robot's remote id and scene type 2.
    if (this.robotUser != null) {
      GroupRobotDetailActivity.Param mParam = new GroupRobotDetailActivity.Param();
      mParam.conversationId = this.conversationLocalId;
      mParam.robotProfile = this.robotUser.getRobotProfile();
      mParam.sceneType = 2;
      mParam.vid = this.robotUser.getRemoteId();

      GroupRobotDetailActivity.start(getContext(), mParam);
    }
  }

  public void refreshCardView() {
    PhotoImageView avatarImageView = (PhotoImageView)findViewById(ViewIds.robotAvatar);
    // The avatar is always set from the card's avatar URL, whichever layout is shown.
    avatarImageView.setContact(PackageUtil.asString(this.personalCard.avatarUrl));

    if (User.isAIRobot(this.personalCard.vid))
    {
      findViewById(ViewIds.robotInfoLayout).setVisibility(View.GONE);
      findViewById(ViewIds.aiRobotInfoLayout).setVisibility(View.VISIBLE);

      ((TextView)findViewById(ViewIds.aiRobotCorpName)).setText(PackageUtil.asString(this.personalCard.corpName));

      String name = PackageUtil.asString(this.personalCard.name);
      ((TextView)findViewById(ViewIds.aiRobotName)).setText(name);
    }
    else
    {
      findViewById(ViewIds.robotInfoLayout).setVisibility(View.VISIBLE);
      findViewById(ViewIds.aiRobotInfoLayout).setVisibility(View.GONE);

      String name = PackageUtil.asString(this.personalCard.name);
      ((TextView)findViewById(ViewIds.robotName)).setText(name);

      // The creator line needs the creator, the robot and its profile. Otherwise emptyText is
      // shown.
      if (this.creatorUser != null && this.robotUser != null && this.robotUser.getRobotProfile() != null) {
        String creatorName = this.creatorUser.getDisplayName();
        // The profile's createtime is multiplied by 1000 before formatting.
        String createTime = DateFormatUtil.formatTime(WwUtil.getStringRes(StringRes2.dateFormat), this.robotUser.getRobotProfile().createtime * 1000L);

        String createdBy = WwUtil.formatRes(StringRes2.robotCreatedByFormat, creatorName, createTime);

        ((TextView)findViewById(ViewIds.robotCreator)).setText(createdBy);
      } else {
        ((TextView)findViewById(ViewIds.robotCreator)).setText(this.emptyText);
      }
    }
  }

  public static void loadRobotCreatorFor(MessageListRobotCardBaseItemView view)
  {
    view.loadRobotCreator();
  }
}
