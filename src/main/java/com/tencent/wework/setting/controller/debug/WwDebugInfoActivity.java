/*
 * Shows a caller-supplied debug text in a full-screen view under a top bar. The text is selectable
 * and scrollable, and the bar's copy button puts it on the clipboard. createIntent packs the text
 * into the "info" extra, onCreate calls init to build the whole view tree in code, and init reads
 * the extra back out.
 */
package com.tencent.wework.setting.controller.debug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;

import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class WwDebugInfoActivity extends SuperActivity {
	/**
	 * The intent is built on the application context rather than an activity, so
	 * FLAG_ACTIVITY_NEW_TASK is needed for it to start from there.
	 */
	public static Intent createIntent(String info) {
		Intent intent = new Intent(WwUtil.appContext, WwDebugInfoActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(INTENT_KEY_INFO, info);
		return intent;
	}

	public final void init() {
		LinearLayout linearLayout = new LinearLayout(this);
		// -1 is MATCH_PARENT for width and height; the same holds for the other -1 layout params
		// below.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		setContentView(linearLayout, lp);

		// Button ids: 1 = back, 2 = title, 32 = text action
		TopBarView topBarView = new TopBarView(this, null);
		topBarView.bindView();
		topBarView.initView();
		topBarView.setButton(1, DrawableIds.backIcon, 0);
		topBarView.setButton(2, 0, "调试信息");
		topBarView.setButton(32, 0, "复制");
		linearLayout.addView(topBarView,
				new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelOffset(DimenIds.topBarHeight)));

		ScrollView scrollView = new ScrollView(this);
		linearLayout.addView(scrollView, new LinearLayout.LayoutParams(-1, -1));

		TextView textView = new TextView(this);
		textView.setTextSize(15.0f);
		textView.setLineSpacing(0.0f, 1.5f);
		textView.setTextIsSelectable(true);
		FrameLayout.LayoutParams textVp = new FrameLayout.LayoutParams(-1, -1);
		// These margins are raw pixels, not dp; ScrollView is a FrameLayout, so FrameLayout params
		// with margins are honoured.
		textVp.topMargin = 20;
		textVp.bottomMargin = 20;
		textVp.leftMargin = 20;
		textVp.rightMargin = 20;
		scrollView.addView(textView, textVp);

		// Stays empty when there is no intent, while a missing extra makes getStringExtra return
		// null, and that null is what gets shown and copied.
		String info = "";
		Intent intent = getIntent();
		if (intent != null) {
			info = intent.getStringExtra(INTENT_KEY_INFO);
			Logger2.log(TAG, "debug info: " + info);

			textView.setText(info);
		}

		// A final copy is needed because the anonymous listener can only capture effectively final
		// locals, and info is reassigned above.
		final String finfo = info;
		topBarView.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {
			@Override
			public void onTopBarViewButtonClicked(View view, int buttonId) {
				switch (buttonId) {
				case 1:
					finish();
					break;
				// Button 2 is the title and has no case, so clicks on it do nothing.
				case 32:
					WwUtil.copyToClipboard("debugInfo", finfo);
					Toast.makeText(WwDebugInfoActivity.this, "复制成功", Toast.LENGTH_LONG).show();
					break;
				}
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		init();
	}

	@Override
	public boolean isLoginActivity() {
		return true;
	}

	@Override
	public void onTPFEvent(TpfEvent tpfEvent) {
		TpfEventDispatcher.dispatch(this, tpfEvent);
	}

	private static final String TAG = "WwDebugInfoActivity";
	private static final String INTENT_KEY_INFO = "info";
}
