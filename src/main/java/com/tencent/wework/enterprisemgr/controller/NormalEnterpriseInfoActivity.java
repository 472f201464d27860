/*
 * Shows one enterprise's information card and lets the user either enter that enterprise or leave
 * it as "not my enterprise". The entity does not travel in the Intent: obtainIntent stores it in
 * EnterpriseManagerEngine's selected-apply slot, and initData reads it back together with the
 * page-type and back-home extras, so launching through obtainIntent is required. The rest of the
 * page reads the fields that initData fills in: initTopBarView picks the top bar style from the
 * page type, and updateView fills the title, card and button visibility. Entering passes through a
 * voice-call check, an optional confirm step, and then selectMyEnterprise before the main activity
 * opens. The back key and the top-left button share one handler that logs out when back-home is
 * set.
 */
package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonInfoCardView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.api.IGetEnterpriseListCallback;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.weworklocal.foundation.callback.ICommonLoginCallback;
import com.tencent.weworklocal.foundation.callback.ICommonLoginWithUserInfoCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ILoginCallback;
import com.tencent.weworklocal.foundation.callback.ILogoutCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarHelper;
import unnamed.CorpManager;
import unnamed.EnterpriseEntity;
import unnamed.CurrentUserHelper;
import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.DialogUtil;
import unnamed.ToastUtil;
import unnamed.PackageUtil;
import unnamed.MeetingCodeManager;
import unnamed.CorpInfoManager;

public class NormalEnterpriseInfoActivity extends SuperActivity implements View.OnClickListener,
		TopBarView.OnButtonClickedListener {
	private final String TAG = "NormalEnterpriseInfoActivity";

	private TopBarView mTopBarView = null;			// top bar view
	
	private TextView mPageTitleView = null;
	private TextView mPageSubTitleView = null;
	private CommonInfoCardView mCorpCardView = null;
	public TextView mEnterButtonView = null;
	public TextView mNotMyCorpBtn = null;

	/**
	 * Taken from the engine singleton in initData rather than from the Intent; if it or its corp
	 * info is null the activity finishes there.
	 */
	private EnterpriseEntity mEnterpriseEntity = null;
	/**
	 * Page type from EXTRA_FROM_PAGE_TYPE, default 0. It selects the top bar style, whether the
	 * creator title shows, where an exit navigates and whether a login statistic is reported.
	 */
	private int mPagetype = 0;
	/**
	 * When true, back logs out instead of going back, onResume refreshes the enterprise list, and
	 * the top bar may offer the add button.
	 */
	private boolean mBackHome = false;
	/**
	 * These member fields are copied from the corp info's staffInfo in initData. They stay null
	 * when staffInfo is null, and the card then receives null for the position, mail and mobile
	 * lines.
	 */
	private String mMemberName = null;
	private String mMemberMobile = null;
	private String mMemberMail = null;
	private String mMemberPostion = null;
	private String mMemberRank = null;
	private String mMemberHeadUrl = null;

	/**
	 * Besides building the Intent, this writes the entity into the engine singleton as a side
	 * effect, so the page shows whichever entity was set last before its initData runs.
	 */
	public static Intent obtainIntent(final Context context,
			final EnterpriseEntity enterpriseEntity, final int fromPageType,
			final boolean isBackHome, int notifyType, boolean isClearStock) {
		Logger2.info("NormalEnterpriseInfoActivity", "obtainIntent() " + "fromPageType:"
				+ fromPageType + ", isBackHome:" + isBackHome
				+ ", notifyType:" + notifyType
				+ ", needClearTop:" + isClearStock);

		EnterpriseManagerEngine.getSingleInstance()
				.setSelectedApplyEnterpriseEntity(enterpriseEntity);

		Intent intent = new Intent(context, NormalEnterpriseInfoActivity.class);
		intent.putExtra(IntentData.EXTRA_FROM_PAGE_TYPE, fromPageType);
		intent.putExtra(IntentData.EXTRA_IS_BACK_HOME, isBackHome);
		intent.putExtra("Notify_Type", notifyType);
		if (isClearStock) {
			/**
			 * 清除任务栈中位于目标activity之上的activity
			 */
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		return intent;
	}



	@Override
	public void bindView() {
		super.bindView();

		mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
		mPageTitleView = (TextView) findViewById(R.id.normal_enterprise_card_title);
		mPageSubTitleView = (TextView) findViewById(R.id.normal_enterprise_card_sub_title);
		mCorpCardView = (CommonInfoCardView) findViewById(R.id.enterprise_info_card);
		mEnterButtonView = (TextView) findViewById(R.id.enter_button);
		mNotMyCorpBtn = (TextView) findViewById(R.id.bottom_link_btn);

		// Both buttons share onClick, which tells them apart by view id.
		mEnterButtonView.setOnClickListener(this);
		
		mCorpCardView.setBackGroundColor(R.color.white);
		
		mNotMyCorpBtn.setOnClickListener(this);
	}

	@Override
	public boolean isLoginActivity() {
		return true;
	}

	@Override
	public void initData(Context context, AttributeSet attributeset) {
		super.initData(context, attributeset);
		mEnterpriseEntity = EnterpriseManagerEngine
				.getSingleInstance().getSelectedApplyEnterpriseEntity();
		if (getIntent() != null) {
			mPagetype = getIntent().getIntExtra(IntentData.EXTRA_FROM_PAGE_TYPE, 0);
			mBackHome = getIntent().getBooleanExtra(
					IntentData.EXTRA_IS_BACK_HOME, false);
		}
		if (mEnterpriseEntity == null || mEnterpriseEntity.getCorpInfo() == null) {
			Logger2.warn(TAG, "invalid data. entity == null! ");
			finish();
			return;
		}
		Logger2.info(TAG, "initData():", mPagetype);
		if (mEnterpriseEntity.getCorpInfo().staffInfo != null) {
			mMemberName = mEnterpriseEntity.getCorpInfo().staffInfo.name;
			mMemberMobile = mEnterpriseEntity.getCorpInfo().staffInfo.phone;
			mMemberMail = mEnterpriseEntity.getCorpInfo().staffInfo.corpMail;
			mMemberPostion = mEnterpriseEntity.getCorpInfo().staffInfo.corpPosition;
			mMemberRank = mEnterpriseEntity.getCorpInfo().staffInfo.corpRank;
			mMemberHeadUrl = mEnterpriseEntity.getCorpInfo().staffInfo.headImage;
			// An empty head image URL is replaced with the current user's default avatar URL, and
			// CorpManager is asked to download that avatar and upload it.
			if(PackageUtil.isEmpty(mMemberHeadUrl)){
				mMemberHeadUrl = AvatarHelper.getDefaultAvatarUrl(CurrentUserHelper.getCurrentUser());
				CorpManager.getInstance().downLoadAvatarUrlAndUploadAvatar(mMemberHeadUrl);
			}
		}
	}

	@Override
	public View initLayout(LayoutInflater layoutinflater) {
		super.initLayout(layoutinflater);

		setContentView(R.layout.sdk_normal_enterprise_info_layout);
		// The layout is installed directly with setContentView, so no view is returned to the
		// caller.
		return null;
	}

	@Override
	public void initView() {
		super.initView();

		// initTopBarView returns true only for page types 7 and 6. The status bar then matches the
		// top bar background colour; every other type gets a white status bar with the extra TRUE
		// argument.
		if (initTopBarView()) {
			adjustSystemStatusBar(null, WwUtil
					.getColorRes(R.color.top_bar_bacground_color));
		} else {
			adjustSystemStatusBar(null,
					WwUtil.getColorRes(R.color.white),
					Boolean.TRUE);
		}

		updateView();
		Logger2.info(TAG, "initView, CommonInfoCard ");
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Only back-home pages refresh on resume; the refresh result arrives later through
		// mHandler.
		if(mBackHome)
			refreshEnterpriseData();
	}


	/**
	 * 初始化 TopBarView
	 *
	 * @return 状态栏是否使用 top_bar_bacground_color 颜色
	 */
	private boolean initTopBarView() {
		// This is the return value: it is true unless one of the white top bar branches below sets
		// it to false.
		boolean loginByUn = true;
		if (mPagetype == 7 || mPagetype == 6) {
			mTopBarView.setButton(1,
					R.drawable.top_bar_back_normal, null);
			mTopBarView.getButton(1)
					.setBackgroundColor(
							WwUtil.getColorRes(R.color.top_bar_bacground_color));

			// 可以创建企业时显示添加图标
			if (mBackHome && CorpInfoManager.getInstance().canCreateCrop())
				mTopBarView.setButton(8,
						R.drawable.svg_topbar_icon_add, 0);

			if (mEnterpriseEntity != null) {
				mTopBarView.setButton(2, 0, R.string.top_bar_back);
			}

		} else if (mPagetype == 65535) {
			// Page type 65535 gets no back icon and no button background, on a white bar.
			mTopBarView.setButton(1, 0, null);
			mTopBarView.getButton(1)
					.setBackgroundResource(0);
			mTopBarView
					.setBackgroundColor(getResources().getColor(R.color.white));

			loginByUn = false;
		} else {
			// Every remaining page type gets a black back icon on a white bar.
			mTopBarView.setButton(1,
					R.drawable.top_bar_back_black, null);
			mTopBarView.getButton(1)
					.setBackgroundResource(0);
			mTopBarView
					.setBackgroundColor(getResources().getColor(R.color.white));

			loginByUn = false;
		}
		mTopBarView.setOnButtonClickedListener(this);

		return loginByUn;
	}

	@Override
	public void onTopBarViewButtonClicked(View topBarView, int buttonId) {
		// The button ids match those given to setButton in initTopBarView; any other id, such as
		// 2, falls through to default and does nothing.
		switch (buttonId) {
		case 1:
			handleTopLeftBackClick();
			break;

		case 8:
			// 绑定微信
			if (!EnterpriseService.getInstance().isBindWeixin()) {
				DialogUtil.showDialog(this, null,
						WwUtil.getStringRes(R.string.create_enterprise_need_wx_tip),
						WwUtil.getStringRes(R.string.common_ok),
						WwUtil.getStringRes(R.string.common_cancel),
						new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == DialogInterface.BUTTON_POSITIVE) {
							EnterpriseService.getInstance().localDoBindWeixin(
									NormalEnterpriseInfoActivity.this, new ICommonLoginCallback() {
										@Override
										public void onLogin(int i, int i1, int i2, String s) {
											if (i == 0) {
												// 进入真实企业创建页面
												Intent intent = new Intent(NormalEnterpriseInfoActivity.this, RealEnterpriseCreateActivity.class);
												startActivity(intent);
											} else {
												// A failed bind shows the callback's message when
												// there is one, otherwise the generic bind_fail
												// text.
												if (StringUtil.isEmpty(s)) {
													ToastUtil.showToast(R.string.bind_fail);
												} else {
													ToastUtil.showTextToast(s);
												}
											}
										}
									});
						}
					}
				});
			} else {
				// 直接进入真实企业创建页面
				Intent intent = new Intent(NormalEnterpriseInfoActivity.this, RealEnterpriseCreateActivity.class);
				startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * The navigation and finish happen only inside the logout callback, so the page stays open
	 * until logout completes.
	 */
	private void doLogout() {
		Logger2.info(TAG, "doLogout()");

		EnterpriseService.doLogout(
				new ILogoutCallback() {
					@Override
					public void onLogout() {
						CorpManager.getInstance().notifyAccountMsg(2,-1);
						CorpManager.getInstance().startLoginActivity(NormalEnterpriseInfoActivity.this,false);
						finish();
					}
				}
		);
	}

	/**
	 * 退出企业
	 */
	private void doExitCorp() {
		Logger2.info(TAG, "doExitCorp()");

		if (null == mEnterpriseEntity) {
			return;
		}

		DialogUtil.showProgress(this,
				WwUtil.getStringRes(R.string.progressing));
		CorpInfoManager.getInstance().deleteMyEnterprise(
				mEnterpriseEntity.getCorpId(), mEnterpriseEntity.getMemberId() ,mEnterpriseEntity.getCorpKey(),
				new ICommonResultCallback() {
					@Override
					public void onResult(int result) {
						Logger2.info(TAG, "doExitCorp()-->onResult:",
								result);

						// The progress dialog is dismissed before branching, so both outcomes
						// clear it.
						DialogUtil.dismissProgress(NormalEnterpriseInfoActivity.this);
						if (result == 0) {
							CorpInfoManager.getInstance()
									.handleNotMyCorpExitReport(mEnterpriseEntity);
							if (mPagetype == 2
									|| mPagetype == 13
									|| mPagetype == 12) {
								EnterpriseService
										.getInstance().jumpToEnterpriseView(NormalEnterpriseInfoActivity
												.this, true, "", -1);
							}
							finish();
						} else {
							ToastUtil.showToast(R.string.process_fail);
						}
					}
				});
	}

	/**
	 * Reads the list CorpInfoManager currently holds; it fetches nothing itself and runs on
	 * mHandler's thread.
	 */
	private void requestData() {
		List<EnterpriseEntity> entityList = CorpInfoManager.getInstance()
				.getMyEnterpriseList();
		notifyDataPrepared(entityList);
	}

	private void refreshEnterpriseData() {
		// The result code is only logged. Every outcome posts the fetch message, and removing any
		// pending copy first folds several quick callbacks into one requestData run.
		EnterpriseService.getInstance().refreshMyEnterpriseList(
				new IGetEnterpriseListCallback() {
					@Override
					public void onResult(int nResult, String errorMsg, ArrayList<EnterpriseEntity> list) {
						Logger2.info(TAG, "refreshMyEnterpriseList:", nResult,
								(list != null ? list.size() : 0));
						mHandler.removeMessages(MsgCode.MSG_CODE_DATA_FETCH);
						mHandler.sendEmptyMessage(MsgCode.MSG_CODE_DATA_FETCH);
					}
				});
	}

	/**
	 * 处理Top button左侧返回按钮单击
	 */
	private void handleTopLeftBackClick() {
		// On a back-home page, going back means logging out, because this page is where the user
		// returns to.
		if(mBackHome){
			doLogout();
		} else {
			onBackClick();
		}
	}

	/**
	 * A null or empty list logs a warning and stops. Otherwise it counts entities whose corp type
	 * is 2 and whose member id is positive; for example, three entities with one type-2 entry of
	 * member id 5 log 3 and 1.
	 */
	private void notifyDataPrepared(List<EnterpriseEntity> list) {

		if (null == list || list.size() <= 0) {
			Logger2.warn(TAG,
					"notifyDataPrepared()... " + "departmentList.size() <= 0");
			return;
		}

		List<EnterpriseEntity> noticeList = new ArrayList<EnterpriseEntity>();
		for (EnterpriseEntity info : list) {
			if (2 == info.getCorpType()) {
				if (info.getMemberId() > 0) {
					noticeList.add(info);
				}
			}
		}

		Logger2.info(TAG, "notifyDataPrepared()... ", list.size(),
				noticeList.size());
	}

	/**
	 * 显示企业信息卡片
	 */
	public void updateView() {
		updatePageTitleView();
		updateCorpCardView();
		mEnterButtonView.setText(getString(R.string.enterprise_enter_str, ""));

		if (mEnterpriseEntity != null) {
			if (mEnterpriseEntity.needConfirm()) {
				mNotMyCorpBtn.setVisibility(View.VISIBLE);
			} else if (EnterpriseManagerEngine.getSingleInstance().isTencent(mEnterpriseEntity)
					|| EnterpriseManagerEngine.getSingleInstance().isEnterpriseAdmin(mEnterpriseEntity)) {
				mNotMyCorpBtn.setVisibility(View.GONE);
			} else {
				mNotMyCorpBtn.setVisibility(View.VISIBLE);
			}

		} else {
			mNotMyCorpBtn.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 更新企业信息卡片页的顶部标题并设置可见性
	 */
	private void updatePageTitleView() {
		// Only page type 22 shows the creator title and subtitle; every other type hides both.
		if (mPagetype == 22) {
			mPageTitleView.setText(WwUtil
					.getStringRes(R.string.normal_enterprise_info_card_title_for_creator));
			mPageSubTitleView
					.setText(WwUtil
							.getStringRes(R.string.normal_enterprise_info_card_subtitle_for_creator));

			mPageTitleView.setVisibility(View.VISIBLE);
			mPageSubTitleView.setVisibility(View.VISIBLE);
			return;
		}

		// 默认隐藏
		mPageTitleView.setVisibility(View.GONE);
		mPageSubTitleView.setVisibility(View.GONE);
	}


	/**
	 * Each config method sets its own card line, and refreshView runs once after all of them.
	 */
	private void updateCorpCardView() {
		
		mCorpCardView.setShareIconVisibility(false);
		mCorpCardView.setPhotoImage(mMemberHeadUrl,
				R.drawable.contact_avatar_default, false);

		
		configBriefInfoSubTitle3();
		configBriefInfoTitle();
		configBriefInfoSubTitle1();
		configBriefInfoSubTitle2();
		configBriefInfoSubTitle4();
		configBriefInfoSubTitle5();

		mCorpCardView.refreshView();
	}

	/**
	 * Dereferences the entity without a check; the card methods that call it rely on initData
	 * having rejected a null entity.
	 */
	private boolean isEngMode() {
		return mEnterpriseEntity.isEnglishMode();
	}

	private void configBriefInfoSubTitle1() {
		// revise title by mode
		if (isEngMode() && !StringUtil.isEmpty(mEnterpriseEntity.getEnglishName())) {
			mCorpCardView.setSubTitle1(mEnterpriseEntity.getName());
		} else {
			mCorpCardView.setSubTitle1(mEnterpriseEntity.getEnglishName());
		}
	}

	private void configBriefInfoSubTitle2() {
		// When bit 21 of the entity's flags is set, an empty string replaces the member's
		// position; bits 20 and 18 below do the same for mail and mobile.
		if (!mEnterpriseEntity.hasFlag(1 <<21)) {
			mCorpCardView.setSubTitle2(mMemberPostion);
		} else {
			mCorpCardView.setSubTitle2("");
		}
	}

	private void configBriefInfoSubTitle3() {
		// A blank location falls back to the entity's default location.
		String location = mEnterpriseEntity.getLocation();
		if (PackageUtil.isBlank(location)) {
			location = mEnterpriseEntity.getDefaultLocation();
		}

		mCorpCardView.setSubTitle3(location);
		mCorpCardView.setSubTitle3ArrowVisible(false);

		// A verified corp gets the verified icon. An unverified corp whose corp info shows an
		// unauthenticated licence gets the question icon. In any other case, such as null corp
		// info, the id stays 0.
		int drawableId = 0;
		if (EnterpriseManagerEngine.isCorpVerified(mEnterpriseEntity)) {
			drawableId = R.drawable.enterprise_verifyed_icon;
		} else if (null != mEnterpriseEntity.getCorpInfo() &&
				!mEnterpriseEntity.getCorpInfo().bAuthedLicence) {
			drawableId = R.drawable.enterprise_qus_icon;
		}
		mCorpCardView.setmSubtitle3TextViewDrawable(drawableId);
	}

	private void configBriefInfoSubTitle4() {
		if (!mEnterpriseEntity.hasFlag(1 <<20)) {
			mCorpCardView.setSubTitle4(mMemberMail);
		} else {
			mCorpCardView.setSubTitle4("");
		}
	}

	private void configBriefInfoSubTitle5() {
		if (!mEnterpriseEntity.hasFlag(1 <<18)) {
			mCorpCardView.setSubTitle5(mMemberMobile);
		} else {
			mCorpCardView.setSubTitle5("");
		}
	}

	private void configBriefInfoTitle() {
		mCorpCardView.setTitleRightArrowVisible(false);
		String title;
		// revise title by mode
		if (isEngMode() && !StringUtil.isEmpty(mEnterpriseEntity.getEnglishName())) {
			title = mEnterpriseEntity.getEnglishName();
		} else {
			title = mEnterpriseEntity.getName();
		}
		mCorpCardView.setTitle(title);
		Logger2.info(TAG, "configBriefInfoTitle():", mEnterpriseEntity.getVerifiedName());
		
		// The question icon appears exactly when the verified name is empty.
		mCorpCardView.setQusIconVisible(StringUtil.isEmpty(mEnterpriseEntity.getVerifiedName()));
	}



	/**
	 * 处理进入企业按钮事件
	 */
	public void handleEnterBtnClick() {
		mEnterButtonView.setText(R.string.logining);
		mEnterButtonView.setEnabled(false);

		Logger2.info(TAG, "handleEnterBtnClick():",
				mEnterpriseEntity != null ? mEnterpriseEntity
						.needConfirm() : "null");
		// Entities that need confirmation are first sent through doCheckCaptchaByConfirmedCorp
		// with empty strings; mConfirmCorpCallback then continues into gotoConversationPage.
		if (mEnterpriseEntity != null && mEnterpriseEntity.needConfirm()) {
			CorpInfoManager.getInstance().doCheckCaptchaByConfirmedCorp(
					mEnterpriseEntity.getCorpId(), "", "", "",
					"", mConfirmCorpCallback);
		} else {
			gotoConversationPage(mEnterpriseEntity);
		}
	}

	/**
	 * @return 消息未读数后缀
	 */
	private String getUnReadMsg() {
		// For example, an unread count of 3 gives "(3)" and 0 gives "". Any other non-zero count,
		// negative included, is wrapped the same way.
		if (mEnterpriseEntity == null) {
			return "";
		}
		int unReadMsg = mEnterpriseEntity.getUnreadCount();
		return (unReadMsg != 0) ? ("(" + unReadMsg + ")") : "";
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.enter_button) {
			// The enter action runs only if the check passes true to the lambda. The lambda has to
			// return a value, so it returns null.
			MeetingCodeManager.getInstance().checkNoActiveVoiceCallBeforeAccountChange(this, b -> {
				if (b)
					handleEnterBtnClick();
				return null;
			},4);
		} else if (id == R.id.bottom_link_btn) {
			showNotMyCorpDialog();
		}
	}



	/**
	 * Only the positive button leads to doExitCorp; cancelling leaves the page unchanged.
	 */
	private void showNotMyCorpDialog() {
		DialogUtil.showDialog(this, null,
				WwUtil.getStringRes(R.string.virtual_corp_not_mine_dialog_content),
				WwUtil.getStringRes(R.string.common_ok),
				WwUtil.getStringRes(R.string.common_cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						if (i == DialogInterface.BUTTON_POSITIVE) {
							doExitCorp();
						}
					}
				});
	}

	/**
	 * 页面参数定义
	 */
	public interface IntentData {
		/**
		 * obtainIntent writes these keys and initData reads them back.
		 */
		public static final String EXTRA_FROM_PAGE_TYPE = "extra_from_page_type";
		public static final String EXTRA_IS_BACK_HOME = "extra_is_back_home";
	}

	/**
	 * 消息码定义
	 */
	public static class MsgCode {
		/**
		 * The only message mHandler handles; refreshEnterpriseData posts it after each refresh.
		 */
		public static final int MSG_CODE_DATA_FETCH = 0x0101;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
		} catch (Exception e) {
			Logger2.warn(TAG, "onCreate Exception. ", e);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed and routed like the top-left button, so super never sees
		// it.
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截返回键
			handleTopLeftBackClick();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Created without a Looper argument, so it runs on the thread that built the activity, which
	 * brings refresh results back onto that thread for requestData.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
				case MsgCode.MSG_CODE_DATA_FETCH:
					requestData();
					break;

				default:
					break;
			}
		}
	};
	// 确认加入企业回调
	private ILoginCallback mConfirmCorpCallback = new ILoginCallback() {
		@Override
		public void onLogin(int errorCode, int arg1, int arg2) {
			Logger2.info(TAG, "mConfirmCorpCallback-->onLogin():",
					errorCode, arg2);
			dismissProgress();
			if (errorCode == 0) {
				EnterpriseEntity entity = CorpInfoManager.getInstance().getEnterpriseById(mEnterpriseEntity.getCorpId());
				gotoConversationPage(entity);
			} else {
				mEnterButtonView.setText(getString(R.string.enterprise_enter_str, ""));
				mEnterButtonView.setEnabled(true);
				DialogUtil
						.showDialog(NormalEnterpriseInfoActivity.this,
								null,
								WwUtil.getStringRes(R.string.login_fail),
								WwUtil.getStringRes(R.string.common_ok),
								null,

								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
														int which) {
									}
								});

			}
		}
	};

	/**
	 * Switches to the given enterprise through selectMyEnterprise with both flags false. On error
	 * code 0 it files the reports, opens CorpManager's main activity intent and finishes; any
	 * other code only restores the enter button.
	 */
	private void gotoConversationPage(final EnterpriseEntity entity) {
		EnterpriseService.getInstance().selectMyEnterprise(
				NormalEnterpriseInfoActivity.this,
				entity, false, false, new ICommonLoginWithUserInfoCallback() {

					@Override
					public void onLogin(int errorCode, int errorType,
										int nRound, String suitEntities, Common.UserInfo userInfo, String byStrKey) {
						Logger2.info(TAG, "gotoConversationPage(): errorCode=",
								errorCode, errorType, nRound,
								mPagetype);
						if (errorCode == 0) {
							// Page types 18, 20, 17 and 19 add an extra statistics report before
							// the common login report.
							if (mPagetype == 18 ||
									mPagetype == 20 ||
									mPagetype == 17 ||
									mPagetype == 19) {
								StatisticsUtil.report(78502730, // 找到虚拟企业登录成功
										"login_find_v2r_unactive_verify_login_succ", 1);
							}
							EnterpriseService.getInstance().handleLoginEnterRealCorpReport();
							// show enterprise main view
							WwUtil.startActivityFromApp(CorpManager.getInstance().getMainActivityIntent(true));
							finish();
						} else {
							mEnterButtonView.setText(getString(R.string.enterprise_enter_str,
									""));
							mEnterButtonView.setEnabled(true);
						}
					}
				});
	}

	@Override
	public boolean useNewMode() {
		// New-mode handling and TPF event dispatch are both delegated to TpfEventDispatcher with
		// this activity.
		return TpfEventDispatcher.useNewMode(this);
	}

	@Override
	public void onTPFEvent(TpfEvent superEvent) {
		TpfEventDispatcher.dispatchEvent(this, superEvent);
	}

}
