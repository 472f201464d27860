/*
 * Implements a hidden gesture on the top bar that unlocks a verified state after a code check.
 * Each top-bar click calls showFeedbackPrompt, which counts clicks inside a 60-second window kept
 * in two static fields, so the count is shared by every instance. Clicks four to six show how many
 * are left; the seventh opens a dialog. The dialog records the typed text and, on confirm,
 * compares it with a generated token, setting FeatureFlags2.tokenVerified on a match.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.android.support.util.TokenGenerator;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dialog.RecyclerDialog;
import com.tencent.wework.setting.controller.AboutRTXActivity;

/**
 * Hidden entry on the top bar. <br/>
 * 达到条件: 60s 时间窗口内连续点击 7 次顶部条, 然后弹出验证码输入框.
 */
public class FeedbackPromptHelper implements TopBarView.OnTopBarClickListener {
    /** End of the current 60s time window. */
    public static long windowEndTime;
    /** Total click count within the time window. */
    public static int clickCount;

    /**
     * Returns without counting when the feature is off, or when debugging is off and the context
     * is not AboutRTXActivity, so outside those cases the clicks never advance.
     */
    public final void showFeedbackPrompt(Context ctx) {
        if (FeatureFlags2.disabled) {
            return;
        }
        if (!(FeatureFlags2.debugEnabled || ctx instanceof AboutRTXActivity)) {
            return;
        }

        // uptimeMillis does not jump when the wall clock is changed, so the window length stays 60
        // seconds.
        final long now = SystemClock.uptimeMillis();

        // The first click after the window has expired starts a new window. For example, at now
        // 100000 with an expired window, the count restarts and the window ends at 160000.
        if (now > windowEndTime) {
            // Exceeded, reset the count and update the end time.
            clickCount = 0;
            windowEndTime = now + 60 * 1000;
            // Fall through to increase clickCount.
        }

        clickCount++;
        if (clickCount >= 7) {
            // Moving the window end to now makes the next click start a fresh window and reset the
            // count, so reaching seven does not reopen the dialog on every later click.
            windowEndTime = now;

            //显示一个验证码输入框
            final ValueHolder<String> holder = new ValueHolder<>();
            // The dialog holds one input item whose text listener keeps only the latest value in
            // holder, which the button handler reads later.
            RecyclerDialog.Builder builder = new RecyclerDialog.Builder();
            builder.addItem(new RecyclerDialog.Builder.ItemBinder<InputItem>() {
                        @Override
                        public void bind(InputItem item) {
                            item.setOnTextChangedListener(new InputItem.OnTextChangedListener() {
                                @Override
                                public void onTextChanged(String value) {
                                    holder.value = value;
                                }
                            });
                        }
                    })
                    .prepare()
                    .setTitle(WwUtil.getStringRes(StringResIds.verifyCodeTitle));
            RecyclerDialog dialog = builder.build(ctx);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, WwUtil.getStringRes(StringResIds.confirm))
                    .setButton(DialogInterface.BUTTON_NEGATIVE, WwUtil.getStringRes(StringResIds.cancel))
                    .setOnButtonClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The dialog is dismissed for either button; only the positive button
                            // runs the check.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                boolean succ;
                                // Any exception from token generation or the seed lookup counts as
                                // a failed check instead of propagating out of the click handler.
                                try {
                                    //验证，并记录到FeatureFlags2
                                    String correct = TokenGenerator.generate(AppBrandConfig.get().getTokenSeed());
                                    succ = TextUtils.equals(correct, holder.value);
                                } catch (Exception e) {
                                    succ = false;
                                }
                                if (succ) {
                                    FeatureFlags2.tokenVerified = true;
                                    ToastUtil.show(WwUtil.getStringRes(StringResIds.verifySucceeded), 0);
                                } else {
                                    ToastUtil.show(WwUtil.getStringRes(StringResIds.verifyFailed), 0);
                                }
                            }
                        }
                    });
            // With outside touches ignored, the dialog closes only through its buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (clickCount >= 4) {
            // Shown on clicks four to six: the fourth shows 7 - 4 = 3 remaining and the sixth
            // shows 1.
            final String format = WwUtil.formatRes(StringResIds.remainingClicksFormat, 7 - clickCount);
            ToastUtil.show(format, 0);
        }
    }

    @Override
    public void onTopBarClick(Context context) {
        // Every top-bar click goes through the same counter, whichever view raises it.
        showFeedbackPrompt(context);
    }
}
