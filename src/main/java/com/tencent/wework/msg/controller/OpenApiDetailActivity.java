/*
 * Hosts the detail page of an open app in a single fragment. Callers build the launch intent with
 * createIntent, or call start, which puts the app's id, title, icon, home page, description, flags
 * and item data into extras. When the activity is created, initData picks the fragment and reads
 * the open id, and initView then swaps that fragment in together with the launch intent. The
 * fragment therefore reads the same extras on its own.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.setting.api.AppItemData;

import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * 应用详情Activity
 */

public class OpenApiDetailActivity extends SuperActivity {
    private static final String TAG = "OpenApiDetailActivity";

    /**
     * Read from the extras in initData; 0 when the extra is absent.
     */
    public long mOpenId;
    private SuperFragment mFragment = null;

    /**
     * All values are stored under fixed extra keys that the fragment reads back. The app data must
     * be serialisable by Intent.putExtra.
     */
    public static Intent createIntent(Context context, int fromType, long openId, String title, String iconUrl, String appHomePage, String description, int enableLocation, AppItemData appData, boolean hideItemSticky) {
        Logger2.d(TAG, "start", "fromType", fromType, "openId", openId, "title", title, "iconUrl", iconUrl, "homePageUrl", appHomePage, "desc", description, "locationFlag", enableLocation);

        final Class activityClass = OpenApiDetailActivity.class;
        final Intent intent = new Intent(context, activityClass);
        intent.putExtra("extra_key_open_id", openId);
        intent.putExtra("extra_key_title", title);
        intent.putExtra("extra_key_icon_url", iconUrl);
        intent.putExtra("extra_key_description", description);
        intent.putExtra("extra_key_from_type", fromType);
        intent.putExtra("extra_key_enable_location", enableLocation);
        intent.putExtra("extra_key_app_home_page", appHomePage);
        intent.putExtra("extra_key_app_item_data", appData);
        intent.putExtra("extra_key_hide_sticky_item", hideItemSticky);
        // Only for open id 10077 with a non-null detail is the detail's app id also added as an
        // extra.
        if (openId == 10077L && appData != null) {
            WwOpenapi.WSNewCorpAppDetail detail = appData.mDetail;
            if (detail != null) {
                intent.putExtra("extra_key_emergency_app_id", detail.appId);
            }
        }
        return intent;
    }

    /**
     * Same as the full overload, with the sticky item shown, since hideItemSticky is false.
     */
    public static Intent createIntent(Context context, int fromType, long openId, String title, String iconUrl, String appHomePage, String description, int enableLocation, AppItemData appData) {
        return createIntent(context, fromType, openId, title, iconUrl, appHomePage, description, enableLocation, appData, false);
    }

    public static void start(Context context, int fromType, long openId, String title, String iconUrl, String appHomePage, String description, int enableLocation, AppItemData appData) {

        // A null context falls back to the application context.
        if (context == null) {
            context = WwUtil.appContext;
        }

        context.startActivity(OpenApiDetailActivity.createIntent(context, fromType, openId, title, iconUrl, appHomePage, description, enableLocation, appData));
    }

    public SuperFragment createFragment() {
        try {
            // createIntent never sets this extra, so intents built by it always get the default
            // fragment.
            final String fragmentClassName = getIntent().getStringExtra("extra_key_fragment");
            final SuperFragment fragment;
            if (!TextUtils.isEmpty(fragmentClassName)) {
                // The named class must be an OpenApiDetailFragment subclass with a public
                // no-argument constructor.
                fragment = (OpenApiDetailFragment) Class.forName(fragmentClassName).newInstance();
            } else {
                fragment = new OpenApiDetailFragment();
            }
            return fragment;
        } catch (Throwable e) {
            return new OpenApiDetailFragment();
        }

    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        // The fragment is created here, before initView needs it in changeToFragment.
        mFragment = createFragment();
        mOpenId = getIntent().getLongExtra("extra_key_open_id", 0L);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(LayoutIds.LAYOUT_OPEN_API_DETAIL);
        return super.initLayout(inflater);
    }

    @Override
    public void initView() {
        // Passing the launch intent lets the fragment see every extra set by createIntent.
        changeToFragment(mFragment, getIntent());
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

}
