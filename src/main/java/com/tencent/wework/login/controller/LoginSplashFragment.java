package com.tencent.wework.login.controller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.views.EnterpriseImageView;

import unnamed.WebAppManager;

/**
 * The splash shown while the app starts: the corp's logo and name over the app's watermark, or,
 * where the corp has set one, its own splash image, which opens its link when tapped.
 */
public class LoginSplashFragment extends SuperFragment {
    private static final String ARG_CORP_NAME = "corp_name";
    private static final String ARG_CORP_LOGO = "corp_logo";
    private static final String ARG_SPLASH_PATH = "splash_path";
    private static final String ARG_JUMP_URL = "jump_url";

    EnterpriseImageView mCorpLogo;
    TextView mCorpName;
    View mDivider;
    ImageView mWeworkWatermark;
    View mSplashContainer;
    ImageView mSplash;

    private Unbinder mUnbinder;

    public static LoginSplashFragment newInstance(String corpName, String corpLogoUrl, String splashPath, String jumpUrl) {
        Bundle args = new Bundle();
        args.putString(ARG_CORP_NAME, corpName);
        args.putString(ARG_CORP_LOGO, corpLogoUrl);
        args.putString(ARG_SPLASH_PATH, splashPath);
        args.putString(ARG_JUMP_URL, jumpUrl);
        LoginSplashFragment fragment = new LoginSplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(cn.crec.wxwork.R.layout.login_splash_fragment, null);
    }

    @Override
    public void bindView() {
        mUnbinder = ButterKnife.bind(this, mRootView);
    }

    @Override
    public void initView() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String corpName = args.getString(ARG_CORP_NAME);
        mCorpName.setText(corpName);
        mCorpLogo.setEnterpriseLogo(args.getString(ARG_CORP_LOGO));
        mDivider.setVisibility(TextUtils.isEmpty(corpName) ? View.GONE : View.VISIBLE);
        String splashPath = args.getString(ARG_SPLASH_PATH);
        Bitmap splash = TextUtils.isEmpty(splashPath) ? null : BitmapFactory.decodeFile(splashPath);
        if (splash != null) {
            mSplash.setImageBitmap(splash);
            mSplashContainer.setVisibility(View.VISIBLE);
            mWeworkWatermark.setVisibility(View.GONE);
        } else {
            mSplashContainer.setVisibility(View.GONE);
            mWeworkWatermark.setVisibility(View.VISIBLE);
        }
    }

    void jumpUrl() {
        String url = getArguments() == null ? null : getArguments().getString(ARG_JUMP_URL);
        if (!TextUtils.isEmpty(url)) {
            WebAppManager.getInstance().startWebActivity(getActivity(), url);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
