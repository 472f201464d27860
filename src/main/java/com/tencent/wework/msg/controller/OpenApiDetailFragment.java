package com.tencent.wework.msg.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.web.JsWebActivity;
import com.tencent.wework.msg.R;

/**
 * A corp app's detail page in OpenApiDetailActivity: the app's icon, name and description as
 * createIntent hands them over and, when the app has a home page, an entry that opens it in the web view.
 */
public class OpenApiDetailFragment extends SuperFragment {

    @Override
    public View initLayout(LayoutInflater inflater) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final String title = args.getString("extra_key_title");
        final String homePage = args.getString("extra_key_app_home_page");
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        PhotoImageView icon = new PhotoImageView(getContext());
        icon.setContact(args.getString("extra_key_icon_url"));
        root.addView(icon, new LinearLayout.LayoutParams(160, 160));
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        root.addView(titleView);
        TextView descriptionView = new TextView(getContext());
        descriptionView.setText(args.getString("extra_key_description"));
        root.addView(descriptionView);
        if (!TextUtils.isEmpty(homePage)) {
            TextView homePageView = new TextView(getContext());
            homePageView.setText(R.string.open_api_detail_home_page);
            homePageView.setOnClickListener(v -> JsWebActivity.start(getActivity(), title, homePage));
            root.addView(homePageView);
        }
        return root;
    }
}
