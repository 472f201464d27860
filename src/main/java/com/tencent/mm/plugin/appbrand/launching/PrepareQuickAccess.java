/*
 * Shows a short toast for a text, but first gives a registered LaunchErrorHandler service the chance to take over
 * the message. Two numbers are pulled from the text and passed to CgiVisitAspect.visit together
 * with a visitor. If the last visited point carries a server response whose Ret is non-zero, the
 * visitor forwards it to onServerError; otherwise it forwards the point's error code to
 * onLoadError. A true result from either suppresses the toast. The enum has no constants and
 * serves only as a holder for static helpers.
 */
package com.tencent.mm.plugin.appbrand.launching;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tencent.mm.modelbase.CgiVisitAspect;
import com.tencent.mm.plugin.appbrand.utils.AppBrandUtil;
import com.tencent.mm.pluginstub.PluginHelper;
import com.tencent.mm.pointers.PBool;
import com.tencent.mm.sdk.platformtools.MMApplicationContext;
import com.tencent.mm.sdk.platformtools.MMHandlerThread;
import com.tencent.wework.wxapp.annotation.SdkOverride;
import com.tencent.wework.wxapp.service.ServiceRegistery;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.LaunchErrorHandler;

@SdkOverride
public enum PrepareQuickAccess {
    ;
    /**
     * Finds the first two digit runs in the text, each of which may start with a minus sign. For
     * example, "failed -1, 302" gives -1 and 302.
     */
    private static Pattern ERROR_CODE_PATTERN = Pattern.compile("(-?[-0-9]+)(?![0-9]).*?(-?[-0-9]+)");

    static void toast(@StringRes final int stringResId) {
        toast(MMApplicationContext.getResources().getString(stringResId));
    }

    public static void toast(final String text) {
        LaunchErrorHandler service = ServiceRegistery.service(LaunchErrorHandler.class);
        if (service != null) {
            // Set by the visitor and read once visit returns, so only a handler that answered
            // during the visit call can suppress the toast.
            final PBool used = new PBool();
            used.value = false;
            final LaunchErrorHandler callback = service;
            final CgiVisitAspect.Visitor cgiVisitor = new CgiVisitAspect.Visitor() {
                @Override
                public void visit(@Nullable CgiVisitAspect.Point point) {
                    if (point.resp != null && point.resp.BaseResponse != null && point.resp.BaseResponse.Ret != 0) {
                        String errMsg;
                        if (point.resp.BaseResponse.ErrMsg == null) {
                            errMsg = null;
                        } else {
                            errMsg = point.resp.BaseResponse.ErrMsg.getString();
                        }
                        used.value = callback.onServerError(point.resp.BaseResponse.Ret, errMsg, point.scene);
                    } else {
                        used.value = callback.onLoadError(point.errCode, point.errMsg, point.scene);
                    }
                }
            };

            try {
                Matcher matcher = ERROR_CODE_PATTERN.matcher(text);
                if (!matcher.find() || matcher.groupCount() < 2) {
                    CgiVisitAspect.visit(cgiVisitor);
                } else {
                    // A captured run such as "1-2" is not a valid int; the exception falls back to
                    // visiting without codes.
                    try {
                        CgiVisitAspect.visit(cgiVisitor, Integer.valueOf(matcher.group(1)), Integer.valueOf(matcher.group(2)));
                    } catch (Exception e) {
                        CgiVisitAspect.visit(cgiVisitor);
                    }
                }
            } catch (Throwable e) {
            }
            if (used.value) {
                return;
            }
        }
        // Posted to the main thread so callers on any thread can use this method.
        MMHandlerThread.postToMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MMApplicationContext.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static String getMMString(@StringRes int stringResId, Object... args) {
        return AppBrandUtil.getMMString(stringResId, args);
    }

    /**
     * Opens the given URL in the webview plugin's WebViewUI page, with the share option forced
     * hidden.
     */
    static void goToBanURL(String url) {
        Intent intent = new Intent();
        intent.putExtra("rawUrl", url);
        intent.putExtra("forceHideShare", true);
        PluginHelper.startActivity(MMApplicationContext.getContext(),
                                        "webview", ".ui.tools.WebViewUI", intent);
    }
}
