/*
 * Shows a full-screen notice with an optional title and a single button, and is opened as a new
 * task through launch. The Param parcelable carries a title and a positionSence number into the
 * activity, and initData or onNewIntent stores it in mParam. The button and a timer that initView
 * starts both close the screen through the overridden finish. That finish also calls the setting
 * manager's CloseDisasterNotice when a Param is present, and onDestroy drops the pending timer.
 */
package com.tencent.wework.login.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.AnimIds;
import unnamed.ColorIds;
import unnamed.ColorUtil;
import unnamed.LayoutIds;
import unnamed.PackageUtil;
import unnamed.StringIds;
import unnamed.ThreadUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

public class ErrorNoticeActivity extends CommonActivity {
    /**
     * Set in initData from getParam() and replaced in onNewIntent; finish checks it before calling
     * CloseDisasterNotice, and initView reads its title.
     */
    private Param mParam;
    /**
     * Bound to the main looper, so the delayed finish runs on the UI thread; onDestroy clears
     * every message it holds.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private TextView mTitle;
    private TextView mButton;

    /**
     * Arguments for the notice; an instance made with the empty constructor has an empty title and
     * positionSence 1, which is what launch uses when given null.
     */
    public static class Param implements Parcelable {
        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            public Param createFromParcel(Parcel source) {
                Param param = new Param(source);
                return param;
            }

            public Param[] newArray(int size) {
                return new Param[size];
            }
        };

        public String title = "";
        public int positionSence = 1;

        public int describeContents() {
            return 0;
        }

        /**
         * Writes title first and then positionSence; the Parcel constructor reads them in that
         * same order, so both sides must change together or the parcel is misread.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeInt(this.positionSence);

        }

        public Param(Parcel in) {
            this.title = in.readString();
            this.positionSence = in.readInt();
        }

        public Param() {
        }
    }

    /**
     * A null param is replaced by a default Param, so the intent always carries one.
     */
    public static void launch(Context context, Param param) {
        if (param == null) {
            param = new Param();
        }

        Intent intent = CommonActivity.obtainIntent(context, ErrorNoticeActivity.class, param);
        WwUtil.startActivitySafelyNewTask(context, intent);
    }

    @Override
    public void bindView() {
        super.bindView();
        mTitle = (TextView) findViewById(ViewIds.error_notice_title);
        mButton = (TextView) findViewById(ViewIds.error_notice_button);

        // The only button closes the screen through the overridden finish, the same path the timer
        // uses.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // super.finish runs first; CloseDisasterNotice is skipped when mParam is null, and the
        // transition uses the same enter and exit animations as initView.
        super.finish();
        if (mParam != null) {
            Application.getInstance().GetSettingManager().CloseDisasterNotice();
        }
        ErrorNoticeActivity.this.overridePendingTransition(AnimIds.enter_anim, AnimIds.exit_anim);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        mParam = (Param) (getParam());
    }

    public final void initTopBar() {
        getTopBar().setButton(1, 0, StringIds.top_bar_left_button);
        getTopBar().getButton(1).setBackgroundResource(0);
        getTopBar().setButtonColor(1, ColorUtil.parseColor("#347CBD"));

        getTopBar().setBackgroundColor(WwUtil.getColorRes(ColorIds.top_bar_background));
        adjustSystemStatusBar(null, WwUtil.getColorRes(ColorIds.top_bar_background));
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        // An empty title leaves the title view with whatever text it already had.
        if (!PackageUtil.isEmpty(mParam.title)) {
            mTitle.setText(mParam.title);
        }
        ErrorNoticeActivity.this.overridePendingTransition(AnimIds.enter_anim, AnimIds.exit_anim);
        // Each run of initView queues another timed close.
        finishAfterDelay();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With a null intent the previous mParam is kept; otherwise it is replaced by the extra
        // under extra_key_param, and a missing extra falls back to a default Param, so mParam is
        // never null after this method.
        if (intent != null) {
            mParam = (Param) (intent.getParcelableExtra("extra_key_param"));
        }
        if (mParam == null) {
            mParam = new Param();
        }
    }

    /**
     * Posts one finish call 7200000 ms later (2 × 60 × 60 × 1000); each call adds another pending
     * finish, and all of them are removed in onDestroy.
     */
    public final void finishAfterDelay() {
        final ErrorNoticeActivity errorNoticeActivity = this;
        // close the notice after two hours
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                errorNoticeActivity.finish();
            }
        }, 7200000L);
    }

    @Override
    public void onDestroy() {
        // Removes pending delayed finish calls before teardown, so none runs after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int baseContentLayout() {
        return LayoutIds.error_notice_activity;
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public String logTag() {
        return "ErrorNoticeActivity";
    }

    @Override
    public void onTPFEvent(final TpfEvent event) {
        // Forwards each TpfEvent to TpfEventDispatcher with this activity as the target.
        TpfEventDispatcher.dispatch(this, event);

    }
}
