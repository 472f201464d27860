/*
 * Implements the CommonFlutterApi entry points that other modules call to open screens for the
 * mini customer service, video account and Wxfinder features. The implementation holds no state:
 * each method either has an empty body or passes its arguments straight to a static launcher on an
 * activity class. Each launch is a single call that returns right away, so callers need no setup
 * and no particular call order.
 */
package com.tencent.wework.commonFlutter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.wework.commonFlutter.api.CommonFlutterApi;
import com.tencent.wework.commonFlutter.wxfinder.VideoAccountSettingActivity;
import com.tencent.wework.commonFlutter.wxfinder.WxfinderDynamicActivity;
import com.tencent.wework.foundation.model.pb.FlutterRouter;
import com.tencent.wework.foundation.model.pb.MiniCustomerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Declares no fields, so every instance behaves the same and calls never affect one another.
 */
public class CommonFlutterApiImpl implements CommonFlutterApi {

    public void startMiniCustomerServiceSelectAssistAccount(@NonNull Activity context,
                                                            @NonNull com.tencent.weworklocal.foundation.model.pb.FlutterRouter.MiniCustomerServiceEnterSelectAssistAccountsParam param,
                                                            @NonNull Function1<? super MiniCustomerService.KfProfile, Unit> callback) {

    }

    @Override
    public void startMiniCustomerServiceSelectAssistAccount(@NonNull Activity context, @NonNull FlutterRouter.MiniCustomerServiceEnterSelectAssistAccountsParam param, @NonNull Function1<? super MiniCustomerService.KfProfile, Unit> callback) {

    }

    public void startMiniCustomerServiceCustomerSelectActivity(@NonNull Activity context,
                                                               @NonNull com.tencent.weworklocal.foundation.model.pb.FlutterRouter.MiniCustomerServiceEnterCustomerSelectParam param,
                                                               @NonNull Function1<? super MiniCustomerService.KfProfile, Unit> callback) {

    }

    @Override
    public void startMiniCustomerServiceCustomerSelectActivity(@NonNull Activity context, @NonNull FlutterRouter.MiniCustomerServiceEnterCustomerSelectParam param, @NonNull Function1<? super MiniCustomerService.KfProfile, Unit> callback) {

    }


    @Override
    public void startMiniCustomerServiceWelcomeMsgEditActivity(@NonNull Activity context, long empId) {

    }

    @Override
    public void startMiniCustomerServiceProfilePageActivity(@NotNull Activity context, long empId, int corpId, int type) {

    }

    @Override
    public void startMiniCustomerServiceCreateActivityWithNewEngine(@NotNull Activity context, int type) {

    }

    @Override
    public void startWxfinderDynamicSelectActivity(Activity fromActivity, int corpId) {

    }

    /**
     * The caller's requestCode is forwarded so that it can later match the result of this screen
     * in its own result handling.
     */
    @Override
    public void startVideoAccountPersonalSelectActivity(@NonNull Activity context, @Nullable FlutterRouter.AccountWxFinderSelectParam param, int requestCode) {
        // Forwards context, the nullable param and requestCode unchanged, so any handling of a
        // null param happens inside N4.
        VideoAccountSettingActivity.N4(context, param, requestCode);
    }

    /**
     * Accepts a plain Context rather than an Activity, so it can be called from places that have
     * no Activity.
     */
    @Override
    public void startWxfinderDynamicShowActivity(Context fromActivity, FlutterRouter.WxFinderBaseFinder wxFinderBaseFinder) {
        // Forwards the Context and the finder object unchanged to N4, which starts the screen.
        WxfinderDynamicActivity.N4(fromActivity, wxFinderBaseFinder);
    }

    @Override
    public void startEmojiDemo(@NonNull Activity fromActivity) {
        // Launches through the Kotlin companion object's method a on EmojiDemoActivity, which is
        // in this same package.
        EmojiDemoActivity.Companion.a(fromActivity);
    }

}
