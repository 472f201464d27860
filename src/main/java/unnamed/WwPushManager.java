/*
 * Receives push callbacks, syncs conversations, and turns a tapped notification payload into an
 * activity launch. registerPushCallback connects the push callback to handleMessage and
 * updateToken, which forward to handleMessageAsync and updateDeviceToken. Both of those post their
 * work through ThreadUtil.post. The payload is JSON. A non-empty "logout" field logs the user out.
 * Otherwise the "id" must match the current vid or the wework vid, and the Base64 "value" is
 * parsed by the matching application into a NotificationInfo whose intent is started, falling back
 * to the main activity.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.api.notification.NotificationInfo;
import com.tencent.wework.foundation.logic.Application;

import org.json.JSONObject;

public class WwPushManager {
    public static void updateToken(final String str, final XiaomiPushUtil.PushCallback.TokenCallback callback) {
        updateDeviceToken(str, callback);
    }

    public static void handleMessage(String str, int i, int i2) {
        handleMessageAsync(str, i, i2);
    }

    public static boolean isVidMatch(long j) {
        return isVidEqual(j);
    }

    /**
     * Checks run in this order: empty message, logout, vid mode, vid match, value. Any failure
     * inside, such as malformed JSON, a missing "id" or a bad Base64 value, is logged by the catch
     * and the push is dropped.
     */
    public static void handleMessageAsync(final String str, final int i, final int i2) {
        final String TAG = "WwPushManager";
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                try {
                    AppLogger.log(4, TAG, "handleMessge, msg: " + str + ", notifyId: " + i + ", type: " + i2);
                    if (TextUtils.isEmpty(str)) {
                        AppLogger.log(5, TAG, "handleMessge, msg is empty!");
                        return;
                    }
                    JSONObject jSONObject = new JSONObject(str);
                    // Logout is checked before vid mode, so a kickout takes effect even when the
                    // user is not in vid mode.
                    String optString = jSONObject.optString("logout");
                    if (!TextUtils.isEmpty(optString)) {
                        AppLogger.log(5, TAG, "handleMessge kickout, push: " + optString + ", dialog: " + optString);
                        CorpManager.get().logoutCurrentProfile();
                        WwUtil.startActivity(ActivityTracker.get().getLoginIntent(WwUtil.appContext, true, WwUtil.isPad()).putExtra("extra_kick_logout_msg", optString));
                        return;
                    } else if (!CorpModeHelper.isVidMode()) {
                        AppLogger.log(5, TAG, "handleMessge, has not logined, abort to resolve!");
                        return;
                    } else {
                        // "id" must be a JSON string holding a decimal number, for example
                        // "12345". A numeric JSON value fails the String cast and ends in the
                        // catch.
                        long longValue = Long.valueOf((String) jSONObject.get("id")).longValue();
                        // The push is accepted when the id equals either the current vid or the
                        // wework vid.
                        if (longValue != CorpModeHelper.getVid() && !isVidMatch(longValue)) {
                            AppLogger.log(5, TAG, "handleMessge, not same vid, expected: " + CorpModeHelper.getVid() + ", or : " + CorpModeHelper.getWeworkVid() + ", got: " + longValue);
                            return;
                        }
                        String optString2 = jSONObject.optString("value");
                        if (TextUtils.isEmpty(optString2)) {
                            AppLogger.log(5, TAG, "handleMessge value is empty, start main activity");
                            WwUtil.startActivity(ActivityTracker.get().getMainActivityIntent(false, false));
                            return;
                        }
                        // Flag 0 is Base64.DEFAULT. Malformed input throws
                        // IllegalArgumentException, which the outer catch handles.
                        byte[] decode = Base64.decode(optString2, 0);
                        NotificationInfo notificationInfo;
                        // Pushes for the wework vid are parsed by the wework application, others by the local one
                        if (isVidMatch(longValue)) {
                            NotificationInfo parsedInfo = com.tencent.wework.foundation.logic.Application.getInstance().parseMsgPushData(decode);
                            notificationInfo = new NotificationInfo(parsedInfo);
                        } else {
                            notificationInfo = com.tencent.weworklocal.foundation.logic.Application.getInstance().parseMsgPushData(decode);
                        }
                        Intent pushManagerIntent = ConversationManager.get().getPushManagerIntent(notificationInfo);
                        if (pushManagerIntent == null) {
                            AppLogger.log(5, TAG, "handleMessge intent is null! try main activity");
                            pushManagerIntent = ActivityTracker.get().getMainActivityIntent(false, false);
                        }
                        WwUtil.startActivity(pushManagerIntent);
                    }
                } catch (Exception e) {
                    AppLogger.logException(5, TAG, "handlePushData failed", e);
                }
            }
        });
    }

    public static void registerPushCallback() {
        // Every incoming message triggers a conversation sync. Only type 1 marks the splash as
        // shown and goes on to notification handling.
        XiaomiPushUtil.registerCallback(new XiaomiPushUtil.PushCallback() {
            @Override
            public void onHandleMessage(String str, int i, int i2) {
                AppLogger.log(4, "WwPushManager", "onHandleMessage, msg: " + str + ", notifyId: " + i + ", type: " + i2);
                syncConversations();
                if (i2 == 1) {
                    ActivityTracker.get().setAppSplashShowed();
                    handleMessage(str, i, i2);
                }
            }

            @Override
            public void onUpdateToken(String str, TokenCallback callback) {
                AppLogger.log(4, "WwPushManager", "onUpdateToken, hasToken: " + !TextUtils.isEmpty(str));
                updateToken(str, callback);
            }
        });
    }

    /**
     * Checks only the wework vid. handleMessageAsync checks the current vid separately.
     */
    public static boolean isVidEqual(long j) {
        return CorpModeHelper.getWeworkVid() == j;
    }

    public static void syncConversations() {
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                // The sync is skipped when the user is not logged in.
                if (CorpModeHelper.isLoggedIn()) {
                    com.tencent.weworklocal.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().Sync();
                }
            }
        });
    }

    /**
     * The callback must be non-null and always receives exactly one result: true after the token
     * is passed to the department service in vid mode, false otherwise.
     */
    public static void updateDeviceToken(final String str, final XiaomiPushUtil.PushCallback.TokenCallback callback) {
        final String TAG = "WwPushManager";
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                boolean vidMode = CorpModeHelper.isVidMode();
                AppLogger.log(4, TAG, "updateToken, hasToken: " + !TextUtils.isEmpty(str) + ", isVidMode: " + vidMode + ", vid: " + CorpModeHelper.getVid());
                if (vidMode) {
                    com.tencent.weworklocal.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().UpdateDeviceToken(str);
                    callback.onResult(true);
                    return;
                }
                callback.onResult(false);
            }
        });
    }
}
