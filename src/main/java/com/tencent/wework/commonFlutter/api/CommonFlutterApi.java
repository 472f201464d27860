package com.tencent.wework.commonFlutter.api;

import android.app.Activity;
import android.content.Context;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.foundation.model.pb.FlutterRouter;
import com.tencent.wework.foundation.model.pb.MiniCustomerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screens of the mini customer service and of the video account (Wxfinder) that other modules
 * open through this service: pick an assist account or a customer, edit the welcome message, show a
 * profile, create an account, pick or show a video-account post, and the emoji page.
 */
@ImplApi(name = "com.tencent.wework.commonFlutter.CommonFlutterApiImpl")
public interface CommonFlutterApi extends IApi {
    void startMiniCustomerServiceSelectAssistAccount(Activity context, FlutterRouter.MiniCustomerServiceEnterSelectAssistAccountsParam param,
            Function1<? super MiniCustomerService.KfProfile, Unit> callback);

    void startMiniCustomerServiceCustomerSelectActivity(Activity context, FlutterRouter.MiniCustomerServiceEnterCustomerSelectParam param,
            Function1<? super MiniCustomerService.KfProfile, Unit> callback);

    void startMiniCustomerServiceWelcomeMsgEditActivity(Activity context, long empId);

    void startMiniCustomerServiceProfilePageActivity(Activity context, long empId, int corpId, int type);

    void startMiniCustomerServiceCreateActivityWithNewEngine(Activity context, int type);

    void startWxfinderDynamicSelectActivity(Activity fromActivity, int corpId);

    /** Picks the user's own video account; the pick comes back to the activity under requestCode. */
    void startVideoAccountPersonalSelectActivity(Activity context, FlutterRouter.AccountWxFinderSelectParam param, int requestCode);

    void startWxfinderDynamicShowActivity(Context fromActivity, FlutterRouter.WxFinderBaseFinder wxFinderBaseFinder);

    void startEmojiDemo(Activity fromActivity);
}
