/*
 * Hosts the conversation list. Static launchers put folder or collection extras on an intent and
 * start this page. initData picks one of two list fragments depending on AiRobotManager, and
 * initView shows that fragment together with the launch intent. Each time the page stops, it asks
 * the conversation service for the ShieldAndTop conversations again.
 */
package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.controller.conversation.factory.ConversationListFragmentType;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.AiRobotManager;
import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * 会话列表页面
 */
public class ConversationListActivity extends SuperActivity {

	private static final String TAG = "ConversationListActivity";

	/**
	 * A null context falls back to the app context and a null intent to a new one, and the class
	 * is set here so callers only add extras. A caller with a non-Activity context has to add
	 * FLAG_ACTIVITY_NEW_TASK itself, as startFolderSearch does.
	 */
	public static void start(Context ctx, Intent data) {
		if (null == ctx) {
			ctx = WwUtil.appContext;
		}
		
		if (null == data) {
			data = new Intent();
		}
		
		data.setClass(ctx, ConversationListActivity.class);
		
		ctx.startActivity(data);
	}
	
	/**
	 * @param fromSearch 是否从搜索界面跳转
	 */
	public static void startFolderSearch(Context ctx, ConversationID conversationID, boolean fromSearch) {
		Intent intent = new Intent();
		
		intent.putExtra("extra_key_folder_id", conversationID);
		intent.putExtra("extra_key_folder_from_search", fromSearch);
		
		// 非 Activity 的 context 启动页面需要添加 FLAG_ACTIVITY_NEW_TASK
		if (!(ctx instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		
		start(ctx, intent);
	}
	
	/**
	 * Same as startFolderSearch with fromSearch false.
	 */
	public static void startFolder(Context ctx, ConversationID conversationID) {
		startFolderSearch(ctx, conversationID, false);
	}

	/**
	 * Uses the context as given: there is no null fallback and no new-task flag, unlike start. The
	 * fragment class and the COLLECTION type value go in as extras.
	 */
	public static void startCollection(Context context, Class<? extends SuperFragment> fragmentClass) {
		Intent intent = new Intent();
		intent.setClass(context, ConversationListActivity.class);
		intent.putExtra("extra_key_fragment_class", fragmentClass);
		intent.putExtra("extra_key_fragment_type", ConversationListFragmentType.COLLECTION.getValue());
		context.startActivity(intent);
	}

	/***** Facet *****/
	private SuperFragment mCurrentFragment;

	/***** Host *****/
	public ConversationListActivity() {
	}

	/**
	 * 根据是否支持新版会话列表选择对应的Fragment
	 */
	@Override
	public void initData(Context ctx, AttributeSet attrs) {
		super.initData(ctx, attrs);

		// The fragment is chosen here, before initView shows it.
		if (AiRobotManager.getInstance().isSupportNewConversationListFragment()) {
			mCurrentFragment = new ConversationListFragmentV2();
		} else {
			mCurrentFragment = new ConversationListFragment();
		}
	}

	@Override
	public void initView() {
		super.initView();
		// Shows the fragment chosen in initData and passes the launch intent along with it.
		changeToFragment(mCurrentFragment, getIntent());
	}

	@Override
	public View initLayout(LayoutInflater inflater) {
		// 设置ContentView显示区域的Layout
		setContentView(LayoutIds.conversation_list);
		// The layout is already set through setContentView, so null is returned instead of an
		// inflated view.
		return null;
	}

	/**
	 * 更新并拉取最新的ShieldAndTop列表数据
	 */
	@Override
	public void onStop() {
		super.onStop();

		// Both arguments are passed as null.
		Application.getInstance().GetProfileManager()
				.GetCurrentProfile().getServiceManager()
				.GetConversationService().GetShieldAndTopConversations(null, null);
	}

	@Override
	public int getTopBarBackgroundColor() {
		return WwUtil.getColor(ColorIds.top_bar_bg);
	}

	@Override
	public void onTPFEvent(TpfEvent event) {
		TpfEventDispatcher.dispatch(this, event);
	}

}
