/*
 * Shows a robot's profile page and the actions offered on it: adding the robot to a group, opening
 * a direct chat with it, sharing its card, opening the help page and editing it. A Param carried
 * in the launch intent supplies the profile, conversation id and scene. initData reads it, and
 * updateView redraws the whole page from mParam.robotProfile and, for AI robots, from the fetched
 * mRobotUser. For AI robots, initData starts a chain of callbacks: fetch the AI bot list, look up
 * the user, then refresh the user. Each step may replace mRobotUser and call updateView again. The
 * two TOPICS events replace the profile or close the page. Results from the card-share selector
 * and the edit page come back through onActivityResult.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.contact.api.ISelectFactory;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.WaterMaskImageView;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.RobotProfileProtocol;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AttrIds;
import unnamed.CalendarConfigHelper;
import unnamed.CheckBoxStyler;
import unnamed.ColorRes;
import unnamed.ContactInfo;
import unnamed.ContactSelectRouter;
import unnamed.CorpAppManager;
import unnamed.CorpInfoManager;
import unnamed.DialogUtil2;
import unnamed.DrawableRes;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MessageListResultCallback;
import unnamed.PackageUtil;
import unnamed.ParcelUtils;
import unnamed.ContactSelectCallback;
import unnamed.SendOptions;
import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;
import unnamed.UserManagerProvider;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public class GroupRobotDetailActivity extends CommonActivity implements View.OnClickListener {
	/**
	 * Event keys registered in initData and unregistered in onDestroy with this same array;
	 * onTPFEvent handles exactly these two keys.
	 */
	private static final String[] TOPICS = new String[]{"tpf_robot_updated", "tpf_robot_has_removed"};

	/**
	 * Starts as User.getCacheUser() and is replaced by each successful lookup callback; for AI
	 * robots its profile takes precedence over mParam's for avatar and name.
	 */
	private User mRobotUser;
	/**
	 * Set only when the creator lookup in bindCreatorName returns code 0 with at least one user;
	 * otherwise it stays null.
	 */
	private User mRobotCreator = null;

	/**
	 * Read from getParam() in initData; every view method reads robotProfile from here, and
	 * onTPFEvent and onActivityResult replace that profile in place.
	 */
	public Param mParam;

	// 是否允许分享到其它群
	private boolean mShareEnable = false;

	private PhotoImageView mAvatarIv;
	private ConfigurableTextView mNameTextView;
	private ConfigurableTextView mBotTag;
	private ConfigurableTextView mAddressTextView;
	private ConfigurableTextView mDescTextView;
	private ConfigurableTextView mDescTitleTextView;
	public TextView mAddButton;
	private CommonItemView mShareSwitch; // 分享开关
	private ViewGroup mAddressLayout;
	private ViewGroup mDescLayout;
	private CommonItemView mCommonItemView;
	private TextView mSendMsgButton; // 发送消息按钮
	private ConfigurableTextView mStatusInfoTextView; // Bot状态显示
	private ImageView mStarIcon;

	/**
	 * Created lazily by getWaterMaskView and reused afterwards.
	 */
	private WaterMaskImageView mWaterMaskImageView;

	private TextView mCloseTextView;
	private ImageView mDetailButton;

	private TextView mShareTipsTextView;
	/**
	 * Made visible only by refreshRobotStatus and never hidden again in this class.
	 */
	private LinearLayout mAiRobotFooterDescContainer;

	@Override
	public int baseContentLayout() {
		return LayoutIds.group_robot_detail;
	}

	@Override
	public void bindView() {
		super.bindView();

		// The watermark view is fetched through getWaterMaskView, which inflates its stub on first
		// use.
		if (CorpInfoManager.get().isContactWatermarkEnabled()) {
			CorpInfoManager.get().setConfigurableTextWaterMask(getWaterMaskView(), false);
		}

		mAvatarIv = (PhotoImageView) findViewById(ViewIds.avatar_image);
		mNameTextView = (ConfigurableTextView) findViewById(ViewIds.name_text);
		mBotTag = (ConfigurableTextView) findViewById(ViewIds.bot_tag);
		mAddressLayout = (ViewGroup) findViewById(ViewIds.address_layout);
		mDescLayout = (ViewGroup) findViewById(ViewIds.desc_layout);
		mAddressTextView = (ConfigurableTextView) findViewById(ViewIds.address_text);
		mDescTextView = (ConfigurableTextView) findViewById(ViewIds.desc_text);
		mDescTitleTextView = (ConfigurableTextView) findViewById(ViewIds.desc_title_text);
		mCommonItemView = (CommonItemView) findViewById(ViewIds.help_item);
		mDetailButton = (ImageView) findViewById(ViewIds.detail_button);

		mAddButton = (TextView) findViewById(ViewIds.add_button);
		mShareTipsTextView = (TextView) findViewById(ViewIds.share_tips_text);
		mShareSwitch = (CommonItemView) findViewById(ViewIds.share_switch);
		mSendMsgButton = (TextView) findViewById(ViewIds.send_msg_button);
		mStarIcon = (ImageView) findViewById(ViewIds.star_icon);
		mStatusInfoTextView = (ConfigurableTextView) findViewById(ViewIds.status_info_text);
		mAiRobotFooterDescContainer = (LinearLayout) findViewById(ViewIds.ai_robot_footer_desc_container);

		// Stays hidden until refreshRobotStatus finds a deleted, hidden or other-corp AI robot.
		ViewUtil.setVisibleIf(mStatusInfoTextView, false);

		// These three views route to onClick, which tells them apart by view id.
		mAddButton.setOnClickListener(this);
		mCommonItemView.setOnClickListener(this);
		mSendMsgButton.setOnClickListener(this);

		// Enlarges the tap area by 10dp; initItemView sets the button's click listener.
		CheckBoxStyler.INSTANCE.expandTouchArea(mDetailButton, WwUtil.dp2px(10.0F));
	}

	@Override
	public void initData(Context context, AttributeSet attrs) {
		super.initData(context, attrs);

		// getParam must return a Param; a different type fails this cast before any check runs.
		mParam = (Param) getParam();

		// Registration comes before the null-profile check, so a page that finishes here is still
		// matched by the unregister in onDestroy.
		WwUtil.getSharedInstance().register(this, TOPICS);

		// Without a profile nothing can be drawn; finishing here also skips the AI fetch below.
		if (null == mParam.robotProfile) {
			Logger2.info(TAG, "robotProfile is null");
			finish();
			return;
		}

		//初始状态 强制使用已有的RobotProfile数据
		mRobotUser = User.getCacheUser();

		// For AI robots, a report is sent and the bot list is fetched; onAiBotListFetched ignores
		// the returned code and list and uses only mParam to choose which user to look up.
		if (mParam.isAiRobot()) {
			//埋点
			SS.report(78502478, "smartbot_profile", 1L, getRobotStringId());

			DepartmentService.getDepartmentService().FetchAiBotList(GroupRobotDetailActivity.this::onAiBotListFetched);
		}

		// The share state comes from the profile and is read by the share-confirm dialog in
		// initItemView.
		mShareEnable = mParam.robotProfile.bCanShared;
	}

	private void onAiBotListFetched(int stCode, User[] robots) {
		// Atomic holders act as mutable boxes that the lambdas below can read;
		// onRefreshedRobotUser later changes the scene held in userSceneType.
		AtomicLong robotIdRef = new AtomicLong(0);
		AtomicInteger userSceneType = new AtomicInteger(4);
		if (this.mParam.robotProfile != null) {
			robotIdRef.set(this.mParam.robotProfile.robotId);
			// Scene 4 is the default lookup scene; sceneType 2 switches it to 15.
			if (this.mParam.sceneType == 2) {
				userSceneType.set(15);
			}
		}
		Logger2.info(TAG, "initData getUserByIdWithScene userSceneType", userSceneType);
		// Falls back to mParam.vid when the profile id is 0. Example: robotId 0 and vid 42 make
		// both lookups use 42; with both at 0, no lookup runs and the page keeps its initial data.
		if (robotIdRef.get() == 0) {
			if (mParam.vid > 0) {
				robotIdRef.set(mParam.vid);
			}
		}
		if (robotIdRef.get() != 0) {
			UserManagerProvider.get().getUserByIdWithScene(robotIdRef.get(), userSceneType.get(), 0L, (resultCode, user) -> {
				onRefreshedRobotUser(userSceneType, robotIdRef, resultCode, user);
			});
		}
	}

	private void onRefreshedRobotUser(AtomicInteger userSceneType, AtomicLong robotIdRef, int resultCode, User user) {
		// A found user replaces mRobotUser and the page redraws. An AI partner sets the scene back
		// to 4 before the refresh, so sceneType 2 yields 15 here only for other robots.
		if (null != user) {
			mRobotUser = user;
			if (ContactInfo.isAiPartner(mRobotUser)) {
				userSceneType.set(4);
			}
			updateView();
		}
		Logger2.info(TAG, "initData refreshUserByIdWithScene userSceneType", userSceneType.get());
		// The refresh runs even when the lookup returned no user, with the id and the possibly
		// changed scene.
		UserManagerProvider.get().refreshUserByIdWithScene(new long[]{robotIdRef.get()}, userSceneType.get(), 0L,
				(resultCode1, rsp) -> {
					refreshAiRobotUserInfo(resultCode1, rsp);
				});
	}

	private void refreshAiRobotUserInfo(int stCode, final User[] goalUsers) {
		Logger2.info(TAG, "refreshAiRobotUserInfo ", stCode, WwUtil.arrayToString(goalUsers));

		// A non-zero code, a null array or an empty array leaves mRobotUser as it is; only the
		// first returned user is used.
		if (stCode != 0 || null == goalUsers || goalUsers.length < 1) {
			return;
		}

		mRobotUser = goalUsers[0];

		updateView();
	}

	public static void start(Context context, Param param) {
		// Uses request code 0.
		launchDetail(context, 0, param);
	}

	public static void launchDetail(Context context, int requestCode, Param param) {

		// A null param becomes a default Param with no robotProfile, so this page would finish in
		// initData.
		if (param == null) {
			param = new Param();
		}

		if (param.cls == null) {
			param.cls = GroupRobotDetailActivity.class;
		}

		// Only the default class is swapped. A robot of type 1 opens the auto-reply assistant
		// page, while a class the caller chose is kept.
		if ((param.cls == GroupRobotDetailActivity.class)
				&& param.robotProfile != null && param.robotProfile.robotType == 1) {
			param.cls = GroupRobotAssistantDetailFroAutoReplyActivity.class;
		}

		Intent intent = obtainIntent(context, param.cls, param);

		WwUtil.startActivitySafely(context, requestCode, intent, false);
	}

	public final void refreshRobotUserCache() {
		// Runs at the end of each updateView. It caches the AI robot user under its remote id,
		// then lets refreshRobotStatus override the name, description and button visibility that
		// updateView just set.
		if (this.mParam.isAiRobot() && null != this.mRobotUser) {
			ConversationEngine.getInstance().cacheUser(this.mRobotUser, this.mRobotUser.getRemoteId());
			refreshRobotStatus(mRobotUser);
		}
	}

	/**
	 * 打开与机器人的单聊
	 */
	public final void openRobotMessageList() {
		//埋点
		if (mParam.isAiRobot() && mParam.fromAiRobotList > 0) {
			// Reported only when an AI robot page was reached from the AI robot list
			// (fromAiRobotList > 0).
			SS.report(78502478, "contact_smartbot_list_profile_send", 1L, getRobotStringId());
		}
		//根据robotProfile来buildUser和User信息
		WwUser.User info = buildUserFromRobotProfile(mParam.robotProfile);
		// The chat target is built from mParam.robotProfile rather than mRobotUser, keyed by the
		// profile's robotId.
		final User tempUser = User.getTemp(info.remoteId);
		tempUser.setInfo(info);

		MessageListActivity.startActivityForUser(tempUser, new MessageListResultCallback() {
			@Override
			public void onResult(int code, String result) {
				// Every result code is handed to showErrorToast; codes 0 and 6 also close this
				// page.
				ConversationEngine.showErrorToast(GroupRobotDetailActivity.this, code, result, Boolean.FALSE, new User[]{tempUser});
				if ((code == 0 || code == 6)) {
					GroupRobotDetailActivity.this.finish();
				}
			}
		}, true, 1);

	}

	public final void toggleGroupBotShare() {
		Logger2.important(TAG, "SetGroupBotCanBeShared", !mShareEnable);
		// The switch shows the opposite of mShareEnable; the method stops here when
		// ConversationEngine does not know mParam.conversationId.
		mShareSwitch.setChecked(!mShareEnable);
		final ConversationItem conv = ConversationEngine.getInstance().findItem(this.mParam.conversationId);
		if (conv == null) {
			return;
		}
		final ConversationID cid = new ConversationID(1,
				conv.getLocalId(), conv.getRemoteId());
	}

	public final boolean isCreatorSelf() {
		// A missing profile and any AI robot both count as not created by the current user;
		// otherwise creatorVid is compared with the account's vid.
		if (this.mParam.robotProfile == null) {
			return false;
		}
		if (this.mParam.isAiRobot()) {
			return false;
		}
		return this.mParam.robotProfile.creatorVid == MK.service(IAccount.class).getVid();
	}

	public final void addRobotToGroups(IContactItem results[]) {
		// Only the first selected item is checked, and it must be of type 3. A non-matching item,
		// or a conversation ConversationEngine does not know, returns without a dialog.
		if (null == results || results.length == 0 || results[0].getType() != 3) {
			return;
		}

		final ConversationItem newConv = ConversationEngine.getInstance().findItem(results[0].getItemId());
		if (null == newConv) {
			return;
		}

		// Choosing the page's own conversation is rejected only in sceneType 1.
		if (newConv.getId() == mParam.conversationId && mParam.sceneType == 1) {
			showErrorDialog(WwUtil.getString(StringRes2.robot_add_error_same_group));
			return;
		}

		// The robot's profile id is looked up among the chosen conversation's members.
		if (newConv.getMemberByRemoteId(mParam.robotProfile.robotId) != null) {
			showErrorDialog(WwUtil.getString(StringRes2.robot_add_error_already_member));
			return;
		}

		if (newConv.isExternal() || newConv.isDisbanded()) {
			showErrorDialog(WwUtil.getString(StringRes2.robot_add_error_unsupported_group));
			return;
		}

		// In an owner-managed group, only the group's creator (compared with getCurrentVid) may
		// add the robot.
		if (newConv.isOwnerManagerOnly()) {
			if (newConv.getCreatorId() != MK.service(IAccount.class).getCurrentVid()) {
				showErrorDialog(WwUtil.getString(StringRes2.robot_add_error_not_owner));
				return;
			}
		}

		final ConversationID cid = new ConversationID(1,
				newConv.getLocalId(), newConv.getRemoteId());

		Logger2.important(TAG, "doAddRobotToOtherGroup", cid, this.mParam.robotProfile.robotId);
	}

	public final void showErrorDialog(String message) {
		// A single confirm button is shown, and its click handler takes no action.
		DialogUtil2.showDialog(this, null, message,
				WwUtil.getString(StringRes2.confirm), null,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
	}

	public final void bindCreatorName() {
		// The view is looked up before the profile check, so a missing profile leaves it
		// unchanged.
		TextView creatorNameTextView = (TextView) findViewById(ViewIds.creator_name_text);
		if (this.mParam.robotProfile == null) {
			return;
		}
		// AI robots hide the creator line. System-global robots show a fixed creator text. Other
		// robots resolve creatorVid asynchronously in scene 4 and fill the text only when the
		// lookup returns code 0 with a user.
		if (this.mParam.isAiRobot()) {
			ViewUtil.setVisibleIf(creatorNameTextView, false);
		} else {
			ViewUtil.setVisibleIf(creatorNameTextView, true);
			if (this.mParam.robotProfile.bSysGlobal) {
				creatorNameTextView.setText(WwUtil.getString(StringRes2.robot_creator_system));
			} else {
				UserManagerProvider.get().getUserByIdWithScene(new long[]{this.mParam.robotProfile.creatorVid},
						4, 0L, new IGetUserByIdCallback() {
							@Override
							public void onResult(int code, User[] user) {
								if (code == 0 && user.length > 0) {
									mRobotCreator = user[0];
									String creatorName = mRobotCreator.getDisplayName();
									creatorNameTextView.setText(WwUtil.formatString(StringRes2.robot_creator_format, creatorName));
								}
							}
						});
				// Runs right after the lookup starts rather than in its callback, and only for
				// non-AI, non-global robots.
				CorpAppManager.onRobotProfileShown(mParam.robotProfile.robotId, mParam.conversationId);
			}
		}
	}

	public final void setDescription(String desc) {
		mDescTextView.setText(desc);

		// For AI robots, the title changes and an empty description is replaced with a
		// placeholder; other robots show desc as given, even when it is empty.
		if (this.mParam.isAiRobot()) {
			mDescTitleTextView.setText(WwUtil.getString(StringRes2.ai_robot_desc_title));
			if (StringUtil.isEmpty(desc)) {
				mDescTextView.setText(WwUtil.getString(StringRes2.ai_robot_desc_empty));
			}
		}
	}

	@Override
	public void initView() {
		// updateView runs last, so its visibility rules win over anything set by the earlier
		// steps.
		super.initView();

		initTopBar();
		bindCreatorName();
		initItemView();
		updateView();
	}

	public final void initItemView() {
		// The detail button gets its listener here but is hidden on the next line.
		mDetailButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openEditPageFor(GroupRobotDetailActivity.this);
			}
		});
		mDetailButton.setVisibility(View.GONE);
		// Tapping the switch first opens a confirm dialog whose title and button text follow
		// mShareEnable; only the positive button calls toggleShareFor. updateView hides this
		// switch.
		mShareSwitch.setAccessoryChecked(mShareEnable, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final String title = isShareEnabled(GroupRobotDetailActivity.this) ? WwUtil.getString(StringRes2.share_dialog_title_enabled) : WwUtil.getString(StringRes2.share_dialog_title_disabled);
				final String posBtnName = isShareEnabled(GroupRobotDetailActivity.this) ? WwUtil.getString(StringRes2.share_dialog_confirm_enabled) : WwUtil.getString(StringRes2.share_dialog_confirm_disabled);
				DialogUtil2.showDialog(GroupRobotDetailActivity.this, title, null,
						posBtnName, WwUtil.getString(StringRes2.cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (which == DialogInterface.BUTTON_POSITIVE) {
									toggleShareFor(GroupRobotDetailActivity.this);
								}
							}
						});

			}
		});
	}

	@Override
	public String logTag() {
		return "GroupRobotDetailActivity";
	}

	public final void initTopBar() {
		// Slot 1 is back, slot 2 the title and slot 8 edit; onTopBarViewButtonClicked matches
		// slots 1 and 8.
		getTopBar().setButton(1, DrawableRes.top_bar_back, 0);
		getTopBar().setButton(2, 0, StringRes2.robot_detail_title);

		if (showEditButton()) {
			getTopBar().setButton(8, DrawableRes.top_bar_edit, 0);
		} else {
			// Without edit rights, slot 8 is cleared with no icon and no text.
			getTopBar().setButton(8, 0, 0);
		}

		getTopBar().setOnButtonClickedListener(this);
	}

	public final boolean hasDescription() {
		// Checks mParam's profile, and blank text counts as none.
		return mParam.robotProfile != null && !StringUtil.isBlank(mParam.robotProfile.description);
	}

	/**
	 * 子类可重写以调整编辑页参数
	 */
	public GroupRobotEditActivity.Param prepareEditParam(GroupRobotEditActivity.Param param) {
		// openEditPage passes its filled param through here before starting the edit page; by
		// default it is returned unchanged.
		return param;
	}

	public final void updateView() {
		if (mParam.robotProfile == null) {
			return;
		}
		String name = "";
		// An AI robot whose fetched user has a profile takes its avatar and name from that user;
		// every other case uses mParam.robotProfile, and name stays empty.
		if (this.mParam.isAiRobot() && null != this.mRobotUser && this.mRobotUser.getRobotProfile() != null) {
			mAvatarIv.setContact(PackageUtil.bytesToString(this.mRobotUser.getRobotProfile().robotHeadUrl), DrawableRes.default_robot_avatar);
			name = StringUtil.bytesToString(this.mRobotUser.getRobotProfile().robotName);
		} else {
			mAvatarIv.setContact(PackageUtil.bytesToString(this.mParam.robotProfile.robotHeadUrl), DrawableRes.default_robot_avatar);
		}
		// A closed robot, or one with no profile, gets a half-transparent avatar.
		mAvatarIv.setAlpha(isRobotClosed() ? 0.5f : 1);
		// An empty name falls back to mParam's profile name, which is the only source on the
		// non-AI path.
		mNameTextView.setText(TextUtils.isEmpty(name) ? PackageUtil.bytesToString(this.mParam.robotProfile.robotName) : name);
		if (this.mParam.robotProfile.bSysGlobal) {
			mBotTag.setText(WwUtil.getString(StringRes2.robot_tag_global));
			mBotTag.setBackgroundResource(DrawableRes.robot_tag_global_bg);
			mBotTag.setTextColor(WwUtil.getColorRes(ColorRes.robot_tag_global_text));
		} else {
			mBotTag.setText(WwUtil.getString(StringRes2.robot_tag_custom));
			mBotTag.setBackgroundResource(DrawableRes.robot_tag_custom_bg);
			mBotTag.setTextColor(WwUtil.getColorRes(ColorRes.robot_tag_custom_text));
		}

		mAddressTextView.setText(PackageUtil.bytesToString(this.mParam.robotProfile.robotMsgUrl));
		setDescription(this.mParam.robotProfile.description);
		// Scene 2 hides the address and help rows whatever the creator; other scenes show them
		// only to the robot's creator.
		if (this.mParam.sceneType == 2) {
			mAddressLayout.setVisibility(View.GONE);
			mCommonItemView.setVisibility(View.GONE);
		} else {
			mAddressLayout.setVisibility(isCreatorSelf() ? View.VISIBLE : View.GONE);
			mCommonItemView.setVisibility(isCreatorSelf() ? View.VISIBLE : View.GONE);
		}

		TextView englishNameTextView = (TextView) findViewById(ViewIds.english_name_text);
		englishNameTextView.setText(this.mParam.robotProfile.robotEnglishName);
		ViewUtil.setVisibleIf(englishNameTextView, !StringUtil.isEmpty(this.mParam.robotProfile.robotEnglishName));

		mShareSwitch.setVisibility(View.GONE);

		mAddButton.setVisibility(canAddRobot() ? View.VISIBLE : View.GONE);
		// For AI robots, refreshRobotStatus then sets the send button's visibility again from the
		// robot's status.
		mSendMsgButton.setVisibility(isStarRobotEnabled() ? View.VISIBLE : View.GONE);
		mShareTipsTextView.setVisibility(View.GONE);
		// Example: an active AI robot with a blank description is hidden here, then shown again by
		// refreshRobotStatus with the placeholder from setDescription.
		mDescLayout.setVisibility(hasDescription() ? View.VISIBLE : View.GONE);

		mStarIcon.setVisibility(mParam.robotProfile.bFavor ? View.VISIBLE : View.GONE);

		// With star robots enabled, the add button uses the star style; otherwise the default
		// style.
		if (isStarRobotEnabled()) {
			mAddButton.setTextColor(WwUtil.getStyledColor(this, AttrIds.add_button_star_text));
			mAddButton.setBackgroundResource(DrawableRes.add_button_star_bg);
		} else {
			mAddButton.setTextColor(WwUtil.getColorRes(ColorRes.add_button_text));
			mAddButton.setBackgroundResource(DrawableRes.add_button_bg);
		}

		// Must stay last, because for AI robots refreshRobotStatus overrides fields set above.
		refreshRobotUserCache();
	}

	public final boolean isRobotClosed() {
		// A missing profile counts as closed, which dims the avatar and hides the add button.
		if (null == mParam.robotProfile) {
			return true;
		}
		return mParam.robotProfile.bClose;
	}

	public final boolean isShareAllowed() {
		return mParam.robotProfile == null ? false : mParam.robotProfile.bCanShared;
	}

	public final String getRobotStringId() {
		if (null == mParam) {
			Logger2.info(TAG, "mParam is null");
			return "0";
		}

		// Fallback chain is profile robotId, then mRobotUser's remote id, then mParam.vid.
		// Example: 0, 0, 7 gives "7"; a null mParam gives "0".
		long tmpValue = mParam.robotProfile != null ? mParam.robotProfile.robotId : 0;
		if (tmpValue == 0) {
			Logger2.info(TAG, "getRobotStringId profile.robotId is 0");
			if (mRobotUser != null) {
				Logger2.info(TAG, "getRobotStringId get robotUser remoteId");
				tmpValue = mRobotUser.getRemoteId();
			}
		}
		if (tmpValue == 0) {
			tmpValue = mParam.vid;
		}

		return String.valueOf(tmpValue);
	}

	public final boolean isRobotInGroupScene() {
		// Scene 3 always counts as a group; otherwise the conversation must be known and be a
		// group, and an unknown one gives false.
		if (mParam.sceneType == 3) {
			return true;
		}

		ConversationItem item = ConversationEngine.getInstance().findItem(mParam.conversationId);
		if (item == null) {
			return false;
		} else {
			return item.isGroup();
		}
	}

	public boolean showEditButton() {
		// AI robots never get the edit button; subclasses may override this.
		if (this.mParam.isAiRobot()) {
			return false;
		}
		return isRobotInGroupScene();
	}

	public boolean isStarRobotEnabled() {
		// The config flag that shows the send-message button and picks the add button's style.
		return CalendarConfigHelper.get().enableStarRobot();
	}

	/**
	 * 机器人不可见
	 */
	public final boolean isUserHidden(User user) {
		// A null user is treated as visible.
		if (user != null) {
			return DepartmentService.getDepartmentService().IsUserHiddenInArch(user);
		}
		return false;
	}

	public boolean canShareToGroup() {
		// The creator can always share. Others need both bCanShared and a group scene. Example: a
		// shareable robot opened from a one-to-one chat by a non-creator gives false.
		return (isShareAllowed() && isRobotInGroupScene()) || isCreatorSelf();
	}

	public boolean canAddRobot() {
		// Also requires the corp-wide group robot switch and an open robot.
		return CorpInfoManager.get().isGroupRobotOpen() && !isRobotClosed()
				&& canShareToGroup();
	}

	public final WaterMaskImageView getWaterMaskView() {
		// The first call finds the view or inflates it from its stub; later calls return the
		// cached view.
		if (null == mWaterMaskImageView) {
			mWaterMaskImageView = (WaterMaskImageView) ViewUtil.findOrInflateSimple(getRootLayout(), ViewIds.water_mask_stub, ViewIds.water_mask_view);
		}
		return mWaterMaskImageView;
	}

	// 当前是否需要显示公司宣传水印
	@Override
	public boolean shouldShowWaterMask() {
		return CorpInfoManager.get().isContactWatermarkEnabled();
	}

	/**
	 * 打开群机器人使用帮助页
	 */
	public final void openHelpPage() {
		final String helpUrl = "http://work.weixin.qq.com/api/doc/14404";
		JsWebLauncher.launch(this, "", helpUrl);
	}

	public void openConversationSelector() {
		// A cancelled or null selection is ignored; otherwise addRobotToGroups uses only the first
		// item.
		MK.service(ISelectFactory.class).openOnlyConversationSelectForActivity(this, false, "", false, 6, -1, new ContactSelectCallback() {
			@Override
			public void onSelectReulst(Activity activity, boolean isCancel, IContactItem[] items) {
				if (!isCancel && items != null) {
					addRobotToGroupsFor(GroupRobotDetailActivity.this, items);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the id of the clicked view; the add, help and send buttons get this
		// listener in bindView.
		final int id = v.getId();

		if (id == ViewIds.add_button) {
			// 添加到群/会话
			openConversationSelector();
		} else if (id == ViewIds.share_button) {
			// 分享到会话
			shareRobotCard(this, mParam.robotProfile);
		} else if (id == ViewIds.help_item) {
			// 打开官方说明页
			openHelpPage();
		} else if (id == ViewIds.send_msg_button) {
			// 打开单聊
			openRobotMessageList();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Guarded because mParam may be unset; otherwise it refreshes the conversation's cached
		// messages and applies idle updates. Unregistering runs in either case, matching the early
		// registration in initData.
		if (mParam != null) {
			MessageManager.getInstance().refreshCachedMessages(mParam.conversationId, null, true, false);
			ConversationEngine.getInstance().applyIdleUpdates(2);
		}

		WwUtil.getSharedInstance().unregister(this, TOPICS);
	}

	@Override
	public void onTopBarViewButtonClicked(View source, int buttonType) {
		// Slot numbers match those set in initTopBar.
		if (buttonType == 1) {
			onBackClick();
		} else if (buttonType == 8) {
			openEditPage();
		}

	}

	public final void openEditPage() {
		// The edit page gets the conversation, profile and scene. An edited profile returned under
		// REQUEST_CODE_EDIT is read back in onActivityResult.
		GroupRobotEditActivity.Param editParam = new GroupRobotEditActivity.Param();
		editParam.conversationId = this.mParam.conversationId;
		editParam.robotProfile = this.mParam.robotProfile;
		editParam.sceneType = this.mParam.sceneType;
		GroupRobotEditActivity.start(this, this.prepareEditParam(editParam));
	}

	/**
	 * 刷新AI机器人的状态显示（已删除、不可见或来自其他企业）
	 */
	public final void refreshRobotStatus(User robotUser) {
		if (robotUser == null) {
			return;
		}
		// The three flags are computed before the AI check so the log line records them for every
		// robot.
		final boolean isUserDeleted2 = isUserDeleted2(robotUser);
		final boolean isUserHidden = isUserHidden(robotUser);
		final boolean isOtherCorpAiRobot = isOtherCorpRobot(robotUser);

		Logger2.info(TAG, "isAiBot is ", mParam.isAiRobot(), ",isUserDismiss is ", isUserDeleted2,
				", isUserHidden is ", isUserHidden, ", isOtherCorpAiRobot is ", isOtherCorpAiRobot);
		if (!this.mParam.isAiRobot()) {
			return;
		}

		RobotProfileProtocol.RobotProfile robotProfile = robotUser.getRobotProfile();

		// For AI robots, the fetched profile's name and description replace what updateView drew.
		if (robotProfile != null) {
			mNameTextView.setText(PackageUtil.bytesToString(robotProfile.robotName));
			setDescription(robotProfile.description);
		}

		// Any of the three states disables the page: status text shown, send button and
		// description hidden.
		if (isUserDeleted2 || isUserHidden || isOtherCorpAiRobot) {
			//禁用状态，包括来自另一个企业的机器人
			ViewUtil.setVisibleIf(mStatusInfoTextView, true);
			ViewUtil.setVisibleIf(mSendMsgButton, false);
			ViewUtil.setVisibleIf(mDescLayout, false);

			String reportOssLogSign = "";
			// Text priority is other corp, then deleted, then hidden, but the report priority is
			// deleted, then hidden, then other corp. Example: a deleted robot from another corp
			// shows the other-corp text and reports smartbot_profile_del.
			if (isOtherCorpAiRobot) {
				// Empty profile values fall back to the user's own head URL and display name.
				String newUrl = robotProfile != null ? PackageUtil.bytesToString(robotProfile.robotHeadUrl) : "";
				if (StringUtil.isEmpty(newUrl)) {
					newUrl = robotUser.getHeadUrl();
				}
				mAvatarIv.setContact(newUrl, DrawableRes.default_robot_avatar);
				String robotUserName = robotProfile != null ? PackageUtil.bytesToString(robotProfile.robotName) : "";
				if (StringUtil.isEmpty(robotUserName)) {
					robotUserName = robotUser.getDisplayName();
				}
				mNameTextView.setText(robotUserName);
				mStatusInfoTextView.setText(WwUtil.getString(StringRes2.ai_robot_status_other_corp));
			} else if (isUserDeleted2) {
				mStatusInfoTextView.setText(WwUtil.getString(StringRes2.ai_robot_status_deleted));
			} else {
				mStatusInfoTextView.setText(WwUtil.getString(StringRes2.ai_robot_status_hidden));
			}

			if (isUserDeleted2) {
				reportOssLogSign = "smartbot_profile_del";
			} else if (isUserHidden) {
				reportOssLogSign = "smartbot_profile_invisible";
			} else {
				reportOssLogSign = "smartbot_profile_othercorp";
			}
			// refreshRobotStatus runs on each updateView; the set keeps each report sign to one
			// send per page instance.
			if (!mReportOssLogSets.contains(reportOssLogSign)) {
				//埋点
				SS.report(78502478, reportOssLogSign, 1L, getRobotStringId());
				mReportOssLogSets.add(reportOssLogSign);
			}
		} else {
			ViewUtil.setVisibleIf(mStatusInfoTextView, false);
			ViewUtil.setVisibleIf(mSendMsgButton, true);
			ViewUtil.setVisibleIf(mDescLayout, true);
		}
		// The footer needs a positive conversation id, a known normal group and a non-zero
		// showFooterDesc.
		if (mParam.conversationId > 0) {
			final ConversationItem item = ConversationEngine.getInstance().findItem(mParam.conversationId);
			if (item != null && item.isNormalGroup() && mParam.showFooterDesc != 0) {
				mAiRobotFooterDescContainer.setVisibility(View.VISIBLE);

				final String reportOssSign = "smartbot_profile_group";
				if (!mReportOssLogSets.contains(reportOssSign)) {
					//群聊会话中，显示footer描述
					//埋点
					SS.report(78502478, reportOssSign, 1L, getRobotStringId());
					mReportOssLogSets.add(reportOssSign);
				}
			}
		}
	}

	/**
	 * Minimal user for the temporary chat target. Gender is fixed at 1; name and avatar are the
	 * profile's own bytes.
	 */
	public final WwUser.User buildUserFromRobotProfile(RobotProfileProtocol.RobotProfile robotProfile) {
		// The profile must be non-null. Its robotId becomes remoteId, which openRobotMessageList
		// uses to create the temporary user.
		final WwUser.User info = new WwUser.User();
		info.corpid = robotProfile.corpid;
		info.remoteId = robotProfile.robotId;
		info.name = robotProfile.robotName;
		info.gender = 1;
		info.avatorUrl = robotProfile.robotHeadUrl;
		new WwUser.UserExtras();

		return info;
	}

	public final boolean isOtherCorpRobot(User robotUser) {
		// A null user is never treated as another corp's; any other user counts as such when its
		// corp id is not the current corp's.
		if (robotUser == null) {
			return false;
		}

		return !CorpInfoManager.get().isSelfCorp(robotUser.getCorpId());
	}

	/**
	 * Deleted when extra attribute 32 is set or the contact info says the user is gone.
	 */
	public final boolean isUserDeleted2(User robotUser) {
		// A null user counts as not deleted.
		if (robotUser == null) {
			return false;
		}

		return robotUser.hasExtraAttr2(32)
				|| ContactInfo.isDeleted(robotUser);
	}

	/**
	 * Holds report signs already sent by this instance; a new activity instance starts with an
	 * empty set.
	 */
	private final Set<String> mReportOssLogSets = new HashSet<>();

	@Override
	public void onTPFEvent(String key, int subtype, int errorCode, int flag, Object data) {
		super.onTPFEvent(key, subtype, errorCode, flag, data);

		// Only a RobotProfile payload is accepted; it replaces mParam.robotProfile as delivered
		// and the page redraws. The removal event closes the page whatever its data.
		if ("tpf_robot_updated".equals(key) && null != data && data instanceof RobotProfileProtocol.RobotProfile) {
			mParam.robotProfile = (RobotProfileProtocol.RobotProfile) data;
			updateView();
		} else if ("tpf_robot_has_removed".equals(key)) {
			finish();
		}
	}

	@Override
	public void onTPFEvent(TpfEvent event) {
		// Event objects go through the dispatcher rather than the key-based overload above.
		TpfEventDispatcher.dispatch(this, event);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger2.info(TAG, "onActivityResult()...", requestCode, resultCode);
		// Non-OK results return before super.onActivityResult is reached.
		if (resultCode != RESULT_OK) {
			return;
		}

		// Request code 1 is the card-share selector opened by shareRobotCard.
		if (requestCode == 1) {
			shareRobotToOtherGroup(this, mParam.robotProfile, data);
		} else if (requestCode == GroupRobotEditActivity.REQUEST_CODE_EDIT && data != null) {
			// The edit page hands back the edited profile, which replaces the shown one.
			try {
				mParam.robotProfile = RobotProfileProtocol.RobotProfile.parseFrom(data.getByteArrayExtra(GroupRobotEditActivity.EXTRA_ROBOT_PROFILE));
				updateView();
			} catch (Exception e) {
				// no profile came back: the shown one stays
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * These static helpers let the anonymous listeners reach fields and methods through an
	 * explicit activity reference.
	 */
	public static User getRobotCreator(GroupRobotDetailActivity activity) {
		return activity.mRobotCreator;
	}

	public static boolean isShareEnabled(GroupRobotDetailActivity activity) {
		return activity.mShareEnable;
	}

	public static void setRobotCreator(GroupRobotDetailActivity activity, User robotCreator) {
		activity.mRobotCreator = robotCreator;
	}

	public static void addRobotToGroupsFor(GroupRobotDetailActivity activity, IContactItem[] items) {
		activity.addRobotToGroups(items);
	}

	public static void openEditPageFor(GroupRobotDetailActivity activity) {
		activity.openEditPage();
	}

	public static void toggleShareFor(GroupRobotDetailActivity activity) {
		activity.toggleGroupBotShare();
	}

	/**
	 * Carried into the page by obtainIntent in launchDetail and read back through getParam in
	 * initData.
	 */
	public static class Param implements Parcelable {
		// [总必须传值] 群会话ID
		public long conversationId = 0;

		// [情景会话必须传值] Bot ID
		public long vid = 0;

		// [总必须传值] 机器人VO实体对象
		public RobotProfileProtocol.RobotProfile robotProfile;

		// [选填，默认1] 场景类型
		public int sceneType = 1;

		// [选填] 请求码
		public int requestCode = -1;

		// [选填]是否显示groupbot show footer?
		public int showFooterDesc = 0;

		// [选填]来自AiRobot列表
		public int fromAiRobotList = 0;

		// [选填]AI Robot是否被删除
		public boolean isDeleted = false;

		// [选填]打开的页面class，默认GroupRobotDetailActivity
		public Class<? extends Activity> cls;

		public boolean isAiRobot() {
			// && binds tighter than ||, so a robot is AI when its profile has robotType 3, or when
			// vid marks an AI robot whatever the profile says.
			return this.robotProfile != null && this.robotProfile.robotType == 3 || User.isAIRobot(vid);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Write order must match the Param(Parcel) constructor; requestCode and cls are not
			// written, so a parceled copy comes back with -1 and null.
			dest.writeLong(conversationId);
			dest.writeLong(vid);
			ParcelUtils.writeProto(dest, this.robotProfile);
			dest.writeInt(this.sceneType);
			dest.writeInt(this.showFooterDesc);
			dest.writeInt(this.fromAiRobotList);
			dest.writeInt(isDeleted ? 1 : 0);
		}

		public Param(Parcel in) {
			// Reads the fields in the order writeToParcel wrote them.
			this.conversationId = in.readLong();
			this.vid = in.readLong();
			this.robotProfile = ParcelUtils.readProto(in, RobotProfileProtocol.RobotProfile.class);
			this.sceneType = in.readInt();
			this.showFooterDesc = in.readInt();
			this.fromAiRobotList = in.readInt();
			this.isDeleted = in.readInt() > 0;
		}

		public Param() {
		}

		public static final Creator<Param> CREATOR = new Creator<Param>() {
			@Override
			public Param createFromParcel(Parcel source) {
				return new Param(source);
			}

			@Override
			public Param[] newArray(int size) {
				return new Param[size];
			}
		};
	}

	public static void shareRobotCard(final Activity activity, RobotProfileProtocol.RobotProfile robotProfile) {
		// robotProfile must be non-null. The selector opens with request code 1, and its OK result
		// reaches shareRobotToOtherGroup through onActivityResult.
		final String shareMessageText = WwUtil.formatString(StringRes2.robot_card_share_text, PackageUtil.bytesToString(robotProfile.robotName));
		activity.startActivityForResult(
				MK.service(ISelectFactory.class).obtainSelectForRobotCardShare(activity,
						WwUtil.getString(StringRes2.robot_card_share_title), null, "", shareMessageText),
				1);
	}

	public static void shareRobotToOtherGroup(Context context, RobotProfileProtocol.RobotProfile robotProfile, Intent data) {
		if (data == null) {
			return;
		}
		final IContactItem[] conversations = ContactSelectRouter.get().getSelectedResultFromIntent(data);
		ContactSelectRouter.get().getForwardOpTypeFromIntent(data);

		final WwRichmessageBase.RichMessage message = ContactSelectRouter.get().getForwardInputTextFromIntent(data);
		// An empty selection returns before any card is built.
		if (conversations == null || conversations.length == 0) {
			return;
		}

		// Card fields come from the profile; the corp name is the current corp's short name as
		// bytes.
		final WwRichmessage.PersonalCard card = new WwRichmessage.PersonalCard();
		card.avatarUrl = robotProfile.robotHeadUrl;
		card.name = robotProfile.robotName;
		card.vid = robotProfile.robotId;
		card.corpName = CorpInfoManager.get().getCurrentCorpShortName().getBytes();

		Logger2.important(TAG, "doShareRobotToOtherGroup", card, conversations);

		final List<User> chatUsers = new ArrayList<>();
		SendOptions options = new SendOptions();
		options.setForwardText(message);
		options.setHasForwardText(message != null);

		// Type 1 items are gathered for a single batch send below. Type 3 conversations that pass
		// the whole-staff check each get the card and the forwarded text. Other types are skipped.
		for (IContactItem conversation : conversations) {
			switch (conversation.getType()) {
				case 1:
					chatUsers.add(conversation.getUser());
					break;
				case 3:
					if (ConversationEngine.checkWholeStaffConversationValidity(context, conversation.getItemId())) {
						// A ConversationItem carries its conversation; otherwise it is looked up, and
						// a missing one gets no card.
						if (conversation.getExtra() != null && conversation.getExtra() instanceof ConversationItem) {
							sendPersonalCard(context, ((ConversationItem) conversation.getExtra()).getConversation(), card);
						} else {
							long conversationId = conversation.getItemId();

							ConversationItem conversationItem1 = ConversationEngine.getInstance().findItem(conversationId);
							if (conversationItem1 != null) {
								sendPersonalCard(context, conversationItem1.getConversation(), card);
							}
						}
						MessageManager.sendTextualRichMessage(conversation.getItemId(), options.getForwardText(), options, null);
					}
					break;

			}
		}

		// The batch send shows a single success or failure toast for all gathered users.
		if (!WwUtil.isEmpty(chatUsers)) {
			MessageManager.sendNanoMessageToUsers(context,
					chatUsers.toArray(new User[chatUsers.size()]),
					card, 88,
					options, new ISendMessageCallback() {
						@Override
						public void onResult(int errCode, Conversation conv, Message message) {
							if (errCode != 0) {
								ToastUtil.show(WwUtil.getString(StringRes2.send_failed), Toast.LENGTH_SHORT);
							} else {
								ToastUtil.show(WwUtil.getString(StringRes2.send_success), Toast.LENGTH_SHORT);
							}
						}

						@Override
						public void onProgress(Message message, long sentSeq, long totalSeq) {
						}
					});
		}
	}

	public static void sendPersonalCard(Context context, Conversation conversation, WwRichmessage.PersonalCard card) {
		// Each call shows its own toast, so sharing to three groups shows three toasts; no send
		// options are passed.
		MessageManager.sendNanoMessageToConversation(conversation, card, 88,
				null, new ISendMessageCallback() {
					@Override
					public void onResult(int errCode, Conversation conv, Message message) {
						if (errCode != 0) {
							ToastUtil.show(WwUtil.getString(StringRes2.send_failed), Toast.LENGTH_SHORT);
						} else {
							ToastUtil.show(WwUtil.getString(StringRes2.send_success), Toast.LENGTH_SHORT);
						}
					}

					@Override
					public void onProgress(Message message, long sentSeq, long totalSeq) {
					}
				});
	}

}
