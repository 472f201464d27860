package com.tencent.wework.api.config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;

/** Links of the app's own schemes go to the app's screen that declares them; web and file links don't route. */
public class AppRouterImpl implements AppRouter {
    @Override
    public boolean route(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || scheme.startsWith("http") || "file".equals(scheme)) {
            return false;
        }
        Context context = WwUtil.appContext;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
