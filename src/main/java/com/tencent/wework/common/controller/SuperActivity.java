package com.tencent.wework.common.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.wework.common.controller.base.ActivityBackStack;
import com.tencent.wework.common.controller.base.PopupFrame;
import com.tencent.wework.common.launch.ActivityNavigator;
import com.tencent.wework.common.model.ViewGroupLayoutHelper;
import com.tencent.wework.common.task.DataMigrationUtil;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwResources;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.WaterMaskImageView;
import com.tencent.wework.common.views.dialog.WWProgressDialog;
import com.tencent.wework.common.views.dialog.WwDialog;
import com.tencent.wework.foundation.annotation.Export;
import com.tencent.wework.foundation.callback.IToDoRecordListCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.wework.foundation.logic.IToDoService;
import com.tencent.wework.foundation.model.pb.WwTodo;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import unnamed.ActivityCreateMonitor;
import unnamed.ActivityObserver;
import unnamed.ActivityObserverHost;
import unnamed.ActivityObserverList;
import unnamed.AnimIds;
import unnamed.BackClickListener;
import unnamed.BackClickTracker;
import unnamed.BackStackClearListener;
import unnamed.CheckBoxUtil;
import unnamed.ColorIds;
import unnamed.ContactInfoProvider;
import unnamed.DialogRefHost;
import unnamed.DialogUtil;
import unnamed.DimenIds;
import unnamed.DrawableConverter;
import unnamed.InflaterFactoryRegistry;
import unnamed.IntentExtraParam;
import unnamed.IntentGuard;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MessageListener;
import unnamed.ProgressHost;
import unnamed.RelativeMessageCallback;
import unnamed.ResIds;
import unnamed.ResStrings;
import unnamed.ServiceLocator;
import unnamed.StartupMonitor;
import unnamed.StoragePermissionHelper;
import unnamed.StyleIds;
import unnamed.SuperActivityCallback;
import unnamed.SwipeBackHost;
import unnamed.ThemeUtil;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.TpfEventHost;
import unnamed.ViewTypeFinder;
import unnamed.WaterMaskTextProvider;
import unnamed.WaterMaskWindow;
import unnamed.WindowRectProvider;

/**
 * Implements the host interfaces so helpers can reach progress dialogs, dialog references,
 * activity observers, back-stack clearing, swipe back and event dispatch through this one
 * activity.
 */
@Export(types = {"mail", "local"})
public class SuperActivity extends LifecycleActivity implements MessageListener, RelativeMessageCallback, ProgressHost
        , ActivityObserverHost, DialogRefHost, BackClickListener, BackStackClearListener, SwipeBackHost, TpfEventHost,
        ActivityNavigator.IActivityNavigator {
    private static final String TAG = "SuperActivity";
    // The two-argument startActivityForResult writes this extra into each intent it starts.
    // onCreate reads it back into mActivityRequestCode, so a started screen knows the code it was
    // launched with; the value is -1 when the extra is absent.
    public static final String EXTRA_START_ACTIVITY_REQUEST_CODE = "activity_request_code";
    // Read into mPopAnimation in onCreate. It drives the themed enter transition in
    // doPopupAnimation and the matching exit transition in doPopDownAnimation when finish runs.
    public static final String EXTRA_SHOW_POPUP_ANIMATION = "popupAnimation";
    public static final String EXTRA_SHOW_SLIDE_BOTTOM_ANIMATION = "slideBottomAnimation";
    public static final String EXTRA_KEY_HAS_PROACTIVE_RECREATE = "extra_key_has_proactive_recreate";
    public static final String EXTRA_HAS_PROACTIVE_RECREATE = "has_proactive_recreate";
    // Once an activity was started with this extra, forwardIntentExtra sets it on every intent it
    // starts, so the permission spreads down a chain of screens. onRequestBackStackClear finishes
    // only activities that carry it.
    public static final String EXTRA_ALLOW_REQUEST_BACK_STACK_CLEAR = "allow_request_back_stack_clear";
    // Spreads the same way as the back-stack-clear extra, and shouldDisallowFloatingView reports
    // it.
    public static final String EXTRA_DISALLOW_FLOATING_VIEW = "disallow_floating_view";
    public static final String EXTRA_SCHEME_JUMP_HOST = "extra_scheme_jump_host";
    public static final String KEY_DATA = "key_data";

    // Static, so one provider is shared by every instance; it is set through
    // setEnterpriseInjector.
    private static ContactInfoProvider sEnterpriseInjector;

    // Last fragment committed by changeToFragment or set directly. changeToFragment compares its
    // simple class name with the incoming fragment's to skip a repeat, and onBackClick offers the
    // back key to it first.
    public Fragment mCurrentFragment = null;

    public boolean mPopAnimation = false;

    private boolean mSlideBottomAnimation = false;

    public boolean mBackFromDesk = false;

    private WWProgressDialog mProgressDialog = null;

    public WwDialog mDialog = null;

    // Holds observers added through addActivityCallbacks. onActivityResult offers each result to
    // them before anything else and stops when one consumes it.
    private ActivityObserverList activityObserverList = new ActivityObserverList();

    // Weak references, so a tracked dialog can still be collected. onDestroy dismisses the ones
    // that are still alive.
    private List<WeakReference<WwDialog>> mRefDialogList = new ArrayList<>();

    // Used only in show/hide mode, when isReplaceFragment returns false. Entries are weak and may
    // read null; such entries are skipped, not removed.
    private List<WeakReference<Fragment>> mFragmentList = new ArrayList<>();

    // -1 until onCreate reads the request-code extra, and stays -1 when the extra is missing.
    public int mActivityRequestCode = -1;

    // Taken from the theme at the very start of onCreate and returned by getWindowBackgroundColor;
    // it reads -1 before onCreate runs.
    private int mWindowBgColor = -1;

    // Set when a platform action mode starts and cleared when a support action mode finishes.
    private ActionMode mActionMode;

    public String[] mSuperSettingCanShowRedItem = null;

    public String mReportUid = "";

    // Default status and navigation bar controller. onCreate lets a subclass replace it through
    // onCreateActivitySystemUIStyle before attaching it, and onDestroy detaches the same instance.
    private SystemUiController systemUI = new SystemUiStyleHelper();

    private static final int DELAY_SHOW_PROGRESS = 0x12;
    private static final int DELAY_SHOW_PROGRESS_TIMEOUT = 0x3E9;
    private static final int SHOW_DIALOG_TODO = 1002;

    // Set at the start of onDestroy. isDestroyed returns it instead of the platform state, and
    // onRequestBackStackClear ignores requests once it is set.
    public boolean mOnDestroy = false;

    // Runs after a finish has gone through.
    private FinishCallback mFinishCb;

    // Runs before finish and can veto it by returning true.
    private PreFinishCallback mPreFinishCb;

    private OnInterruptFragmentOnBackClickListener mOnInterruptFragmentOnBackClickListener;

    // Becomes true only after finish has reached super.finish, so a vetoed finish leaves it false.
    private boolean mSelfFinish;

    // Last status bar option applied. onPostCreate applies it again with a fresh navigation
    // option, and getStatusBarOption exposes it.
    private SystemUiController.StatusBarOption systemStatusBarOption = new SystemUiController.StatusBarOption();

    // Every public adjustSystemStatusBar overload ends here. It stamps the full-screen flag from
    // isFullScreen onto the option, keeps the option for onPostCreate and getStatusBarOption, and
    // returns whatever the controller reports.
    private boolean adjustSystemStatusBar(View v, SystemUiController.StatusBarOption statusOption, SystemUiController.NavigationBarOption navigationOption) {
        statusOption.isFullScreen = isFullScreen();
        systemStatusBarOption = statusOption;
        return systemUI.applySystemUiStyle(v, statusOption, navigationOption);
    }

    // Passes a back press on the progress dialog to onProgressDialogCancel. Subclasses override
    // that method; the default returns false.
    private final WWProgressDialog.OnBackPressedListener onBackListener = new WWProgressDialog.OnBackPressedListener() {
        @Override
        public boolean onBackPressed(DialogInterface dialog) {
            return onProgressDialogCancel(dialog);
        }
    };

    private boolean mAllowRequestBackStackClear = false;

    private boolean mDisallowFloatingView = false;

    private WaterMaskWindow mWaterMaskWindow;

    // Public and mutable; setSwipeBackEnabled writes it and isSwipeBackEnabled reads it.
    public boolean swipeBackEnabled = true;

    public static void setEnterpriseInjector(ContactInfoProvider injector) {
        sEnterpriseInjector = injector;
    }

    // When a subclass returns true, isBroughtToFront finishes any new instance whose intent
    // carries FLAG_ACTIVITY_BROUGHT_TO_FRONT.
    public boolean isNeedClearActivityTask() {
        return false;
    }

    public boolean shouldInterruptBringMultiPstnActivityToFront() {
        return false;
    }

    public boolean isLoginActivity() {
        return false;
    }

    public boolean isShowSplash() {
        return false;
    }

    public boolean isSplash() {
        return false;
    }


    public boolean isHideOtherCorpVoipWindow() {
        return false;
    }

    public boolean clearNotificationWhenStartAct() {
        return true;
    }

    // Reflects the disallow-floating-view extra read in onCreate; it is false before onCreate or
    // when the extra is absent.
    public boolean shouldDisallowFloatingView() {
        return mDisallowFloatingView;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Resources are replaced both on the incoming context and on whatever the superclass
        // stored as the base context, which covers the case where the two differ.
        super.attachBaseContext(context);
        WwResources.replaceResource(context);
        WwResources.replaceResource(getBaseContext());
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            // Keep the font scale fixed regardless of the system setting
            if (configuration != null && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    // Builds an explicit intent for clazz and lets the param object add its extras through
    // toIntent. With a null param the bare intent is returned.
    public static <ParamType extends AbsIntentParam> Intent obtainIntent(Context context, Class<?> clazz, ParamType param) {
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        return param != null ? param.toIntent(intent) : intent;
    }

    // Same as obtainIntent for the other parameter type, which writes its extras through
    // putIntent.
    public static <ParamType extends IntentExtraParam> Intent obtainIntent2(Context context, Class<?> clazz, ParamType param) {
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        return param != null ? param.putIntent(intent) : intent;
    }

    // Uses the default container, fragment_container.
    public final void changeToFragment(SuperFragment fragment, Intent intent) {
        changeToFragment(fragment, intent, ResIds.fragment_container);
    }

    // Tries a normal commit first. If that returns false for any reason, it tries again allowing
    // state loss; the retry repeats the same checks, so a null fragment or a repeated fragment
    // type still returns false.
    public final void changeToFragment(SuperFragment fragment, Intent intent, int fragmentContainerId) {
        if (!changeToFragment(fragment, intent, fragmentContainerId, false, false)) {
            changeToFragment(fragment, intent, fragmentContainerId, true, false);
        }
    }

    // Returns true only when a transaction was committed and mCurrentFragment now points at
    // fragment. A container id of 0 stands for the default container.
    public final boolean changeToFragment(SuperFragment fragment, Intent intent, int fragmentContainerId, boolean allowStateLoss, boolean forceAdd) {
        if (fragmentContainerId == 0) {
            fragmentContainerId = ResIds.fragment_container;
        }
        if (null == fragment) {
            Logger2.warn(TAG, "changeToFragment", "null == fragment");
            return false;
        }
        // Fragments count as the same when their simple class names match, so a new instance of
        // the current class is rejected unless forceAdd is set.
        if (!forceAdd && null != mCurrentFragment
                && TextUtils.equals(mCurrentFragment.getClass().getSimpleName(),
                fragment.getClass().getSimpleName())) {
            Logger2.info(TAG, "changeToFragment", "fragment exist");
            return false;
        }

        Logger2.debug(TAG, "changeToFragment", mCurrentFragment, fragment);
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Arguments come from the intent extras only for a fragment that has not been added yet; a
        // fragment being shown again keeps the arguments it already has.
        if (!fragment.isAdded()) {
            if (null != intent) {
                Bundle bundle = intent.getExtras();
                if (null != bundle) {
                    fragment.setArguments(bundle);
                }
            }
        }
        // The optional super_anim extra holds either 2 ids (enter, exit) or 4 ids (enter, exit,
        // popEnter, popExit). Arrays of any other length, or a missing extra, leave the default
        // transitions.
        int[] anim = null;
        if (null != intent) {
            anim = intent.getIntArrayExtra("super_anim");
        }
        if (null != anim && anim.length == 2) {
            transaction.setCustomAnimations(anim[0], anim[1]);
        }

        if (null != anim && anim.length == 4) {
            transaction.setCustomAnimations(anim[0], anim[1], anim[2], anim[3]);
        }

        // Replace mode, the default, swaps the container's contents. Otherwise the fragments stay
        // alive and are toggled with show and hide.
        if (isReplaceFragment()) {
            transaction.replace(fragmentContainerId, fragment);
        } else {
            boolean addNew = false;
            // Every tracked fragment other than the target is hidden. Fragment.equals is final and
            // compares identity, so only the same instance is shown again; any other fragment is
            // added, shown and tracked.
            for (WeakReference<Fragment> ft : mFragmentList) {
                if (ft.get() == null) {
                    continue;
                }
                if (ft.get().equals(fragment)) {
                    transaction.show(ft.get());
                    addNew = true;
                } else {
                    transaction.hide(ft.get());
                }
            }
            if (!addNew) {
                transaction.add(fragmentContainerId, fragment);
                transaction.show(fragment);
                mFragmentList.add(new WeakReference<>(fragment));
            }
        }

        // commit throws IllegalStateException after the state has been saved. The error is logged
        // and false is returned, so the two-argument overload can retry with
        // commitAllowingStateLoss.
        try {
            if (!allowStateLoss) {
                transaction.commit();
            } else {
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "changeToFragment", e.getMessage());
            return false;
        }

        // Updated only after a successful commit, so a failed attempt leaves the previous fragment
        // as current.
        mCurrentFragment = fragment;
        return true;
    }

    // Copies only the two permission flags, and only when they are true. A null intent is ignored.
    public void forwardIntentExtra(Intent intent) {
        if (mAllowRequestBackStackClear && intent != null) {
            intent.putExtra(EXTRA_ALLOW_REQUEST_BACK_STACK_CLEAR, true);
        }
        if (mDisallowFloatingView && intent != null) {
            intent.putExtra(EXTRA_DISALLOW_FLOATING_VIEW, true);
        }

    }

    // A null intent is silently ignored, and failures to start, such as no matching activity, are
    // logged rather than thrown. The platform's two-argument version passes on to the
    // three-argument override below, so IntentGuard.check and forwardIntentExtra also run on this
    // path.
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        forwardIntentExtra(intent);
        if (null != intent) {
            intent.putExtra(EXTRA_START_ACTIVITY_REQUEST_CODE, requestCode);
            try {
                super.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                Logger2.error(TAG, "startActivityForResult", e);
            }
        }
    }

    // IntentGuard.check runs before the extras are forwarded. Unlike the two-argument overload,
    // exceptions from the start reach the caller, and no request code extra is added.
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        IntentGuard.check(intent);
        forwardIntentExtra(intent);
        super.startActivityForResult(intent, requestCode, options);
    }

    // True when a registered observer consumed the result; false when none did or none are
    // registered.
    public boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {

        if (activityObserverList.dispatchActivityResult(requestCode, resultCode, data)) {
            return true;
        }

        return false;
    }

    // Results go to observers first, and a consumed result skips the rest. Next comes
    // ActivityNavigator, whose errors are swallowed, and last the superclass, which passes results
    // on to fragments.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean ret = dispatchActivityResult(requestCode, resultCode, data);
        if (ret) {
            return;
        }

        try {
            ActivityNavigator.FOR(this).onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // Back handling falls through in order: mCurrentFragment when it claims the key, the topmost
    // visible SuperFragment on the back stack, the fragment back stack, an open PopupFrame, and
    // finally finish.
    @Override
    public void onBackClick() {
        BackClickTracker.onBackClick();
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        SuperFragment superFragment = getTopFragment();
        // isCurrentFragmentHandleBackKey already calls the fragment's handleBackKeyClicked, so
        // that callback runs before onBackKeyEvent.
        if (isCurrentFragmentHandleBackKey() && mCurrentFragment != null) {
            if (mCurrentFragment instanceof SuperFragment) {
                ((SuperFragment) mCurrentFragment).onBackKeyEvent();
            }
            return;
        } else if (superFragment != null) {
            if (superFragment.handleBackKeyClicked()) {
                return;
            }
        }
        try {

            // A root activity pops while any entry remains; other activities keep one entry. For
            // example, with one entry a non-root activity finishes (1 > 1 is false), while a root
            // activity pops (1 > 0).
            if (backStackCount > (isRootActvity() ? 0 : 1)) {
                getSupportFragmentManager().popBackStack();
            } else if (PopupFrame.isShowing(this)) {
                PopupFrame.get(this).dismiss();
            } else {
                // Marks that the finish came from the back key; onResume clears the flag again.
                mBackToFinish = true;
                finish();
            }
        } catch (Throwable e) {
            Logger2.warn(TAG, "onBackClick: ", e);
        }
    }

    // Hook for subclasses to return a different controller; the default keeps the current one.
    public SystemUiController onCreateActivitySystemUIStyle(SystemUiController currentSystemUIStyle) {
        return currentSystemUIStyle;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Dark mode is applied to the app resources first. The configuration passed on is replaced
        // by the one WwUtil returns, when it returns one, so the superclass and WwResources both
        // see the adjusted configuration. Any error is swallowed.
        try {
            WwUtil.applyDarkMode(WwUtil.getResources());
            Configuration c = WwUtil.updateDarkModeConfig(newConfig);

            if (newConfig != null && c != null) {
                newConfig = c;
            }

            super.onConfigurationChanged(newConfig);
            WwResources.onConfigurationChanged(this, newConfig);
            Logger2.info(TAG, "onConfigurationChanged");
        } catch (Throwable e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Below API 29, a pending data migration takes over. The attempt counter is incremented,
        // the migration activity named by the fixed class string is started in a new task, and
        // this process is killed, so nothing after this block runs for that launch.
        if (Build.VERSION.SDK_INT < 29) {
            boolean needJump = DataMigrationUtil.shouldJumpToMigrationProcess();
            Logger2.error(TAG, "onProcessStartSecurity(onCreate). needJumpToDataMigration=" + needJump);
            if (needJump) {
                int upTimes = DataMigrationUtil.readTempCount(WwUtil.sAppContext);
                Logger2.error(TAG, "onProcessStartSecurity(onActivityPreCreated start). migrationUpTimes=" + upTimes);

                DataMigrationUtil.writeTempCount(WwUtil.sAppContext, upTimes + 1);
                Intent intent = new Intent();
                intent.setClassName(WwUtil.sAppContext, "com.tencent.wework.setting.controller.RecordImportingActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                WwUtil.sAppContext.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }

        // Read from the theme before super.onCreate and before any layout exists.
        mWindowBgColor = ThemeUtil.getWindowBackgroundColor(this);

        // Installed before super.onCreate so the factory is in place before any view is inflated;
        // onDestroy uninstalls it for this activity.
        InflaterFactoryRegistry registry = InflaterFactoryRegistry.INSTANCE;
        registry.install(getLayoutInflater(), this);

        super.onCreate(savedInstanceState);

        // The controller is chosen and attached after super.onCreate, so the window exists by
        // then.
        systemUI = onCreateActivitySystemUIStyle(systemUI);

        systemUI.attach(this);

        if (savedInstanceState != null) {
            Logger2.info(TAG, "onCreate: ss-android_activity_restore");
        }

        // Registered before the brought-to-front check, so an instance that finishes at once is
        // still recorded; onDestroy removes it.
        ActivityBackStack.add(this);

        if (isBroughtToFront()) {
            return;
        }

        Logger2.debug(TAG, "activityOnCreate ", getClass().getName(), "  flag: ", getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        // A subclass rejects bad launch arguments by returning true. The activity then finishes
        // before any layout or extras are read.
        if (checkIllegalArgument()) {
            finish();
            return;
        }

        ActivityCreateMonitor.onCreate(this);

        // If reading the extras fails, the defaults stay: no popup animation, request code -1 and
        // both permission flags false.
        try {
            mPopAnimation = getIntent().getBooleanExtra(EXTRA_SHOW_POPUP_ANIMATION, false);
            mActivityRequestCode = getIntent().getIntExtra(EXTRA_START_ACTIVITY_REQUEST_CODE, -1);
            mAllowRequestBackStackClear = getIntent().getBooleanExtra(EXTRA_ALLOW_REQUEST_BACK_STACK_CLEAR, false);
            mDisallowFloatingView = getIntent().getBooleanExtra(EXTRA_DISALLOW_FLOATING_VIEW, false);
        } catch (Exception e) {
        }

        // Window full-screen flags are settled before the layout is built. onResume applies them
        // again.
        handleFullScreen();
        if (isOrientationUser()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }

        // Subclass hooks run in this order: initLayout builds the views, the status bar is tinted
        // with the top bar color, bindView finds the views, initData loads data with a null
        // AttributeSet, initView fills the views, and the enter transition is overridden last.
        initLayout(LayoutInflater.from(this));
        adjustSystemStatusBar(null, getTopBarBackgroundColor());

        bindView();
        initData(this, null);
        initView();
        doPopupAnimation();
    }

    // Finishes and returns true only when the subclass asked for task clearing and the intent
    // carries FLAG_ACTIVITY_BROUGHT_TO_FRONT; onCreate then stops early.
    public boolean isBroughtToFront() {
        if (isNeedClearActivityTask() && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Logger2.warn(TAG, "onCreate FLAG_ACTIVITY_BROUGHT_TO_FRONT ", getClass().getName());
            finish();
            return true;
        }
        return false;
    }

    // Full-screen activities drop the force-not-fullscreen flag. All others leave full screen
    // through quitFullScreen.
    private void handleFullScreen() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (isFullScreen()) {
            // A full screen activity must not force the non-fullscreen mode
            if ((lp.flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
        } else {
            quitFullScreen();
        }
    }

    // Clears FLAG_FULLSCREEN by rewriting the window attributes, then clears FLAG_LAYOUT_NO_LIMITS
    // so the content no longer draws under the system bars.
    private void quitFullScreen() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public boolean needCheckProfileSoc() {
        return true;
    }

    public int getReportSenceType() {
        return 4;
    }

    public long getReportSenceId() {
        return 0L;
    }

    // Runs after the content is set and the first bars were tinted. It applies the last status
    // option again, now together with a freshly built navigation option.
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        adjustSystemStatusBar(null, systemStatusBarOption, generateSystemNavigationBarOption());
    }

    // Built fresh on each call: enabled from isEnableAdjustNavigationBar and colored with the
    // default navigation color; the light field is left unset.
    private SystemUiController.NavigationBarOption generateSystemNavigationBarOption() {
        SystemUiController.NavigationBarOption option = new SystemUiController.NavigationBarOption();
        option.enable = isEnableAdjustNavigationBar();
        option.color = getNavigationBackgroundDefaultColor();
        return option;
    }

    public Integer getNavigationBackgroundDefaultColor() {
        return WwUtil.getColorRes(ColorIds.navigation_bar_bg);
    }

    // Adjustment is enabled only when the controller's getNavBarWhiteStyleDisable reports 0.
    public boolean isEnableAdjustNavigationBar() {
        return isSupportAdjustNavigationBar() == 0;
    }

    public final boolean adjustSystemStatusBarInCompatibleMode() {
        return systemUI.isBelowJellyBean();
    }

    public final int isSupportAdjustNavigationBar() {
        return systemUI.getNavBarWhiteStyleDisable();
    }

    // Starts from the default option, so enable still comes from isEnableAdjustNavigationBar, then
    // sets the color and foreground lightness; null values are passed on to the controller as they
    // are.
    public final void adjustNavigationBar(Integer navigationBackgroundColor, Boolean isUseDarkFg) {
        SystemUiController.NavigationBarOption navigationBarOption = generateSystemNavigationBarOption();
        navigationBarOption.color = navigationBackgroundColor;
        navigationBarOption.light = isUseDarkFg;
        systemUI.adjustNavigationBar(navigationBarOption);
    }

    public int getTopBarBackgroundColor() {
        return WwUtil.getColorRes(ColorIds.top_bar_bg);
    }

    public SystemUiController.StatusBarOption getStatusBarOption() {
        return systemStatusBarOption;
    }

    // Returns TRUE when the global light-status-bar flag is set and null otherwise; it never
    // returns FALSE.
    public Boolean isStatusBarLightColor() {
        if (WwUtil.sLightStatusBar) {
            return Boolean.TRUE;
        }
        return null;
    }

    // Uses the global light-status-bar flag as the light value: TRUE when it is set, null
    // otherwise.
    public final boolean adjustSystemStatusBar(Boolean t, Integer color) {
        return adjustSystemStatusBar(t, color, WwUtil.sLightStatusBar ? Boolean.TRUE : null);
    }

    // t is inverted into immersive: TRUE gives false, FALSE gives true, and null stays null.
    // isDarkBg is stored as the option's light field.
    public boolean adjustSystemStatusBar(Boolean t, Integer color, Boolean isDarkBg) {
        SystemUiController.StatusBarOption option = new SystemUiController.StatusBarOption();
        option.immersive = t == null ? null : !t;
        option.color = color;
        option.light = isDarkBg;

        return adjustSystemStatusBar(null, option, generateSystemNavigationBarOption());
    }

    // Same mapping as the three-argument overload, but the view v is handed to the controller
    // along with the options.
    @SuppressLint("NewApi")
    public boolean adjustSystemStatusBar(Boolean disableTransparentStatusbar, View v, Integer color,
                                         Boolean isDarkBg) {
        SystemUiController.StatusBarOption option = new SystemUiController.StatusBarOption();
        option.immersive = disableTransparentStatusbar == null ? null : !disableTransparentStatusbar;
        option.color = color;
        option.light = isDarkBg;

        return adjustSystemStatusBar(v, option, generateSystemNavigationBarOption());
    }

    // Only in compatible mode does the content view get a top margin equal to the status bar
    // height; the other three margins are passed as -1.
    public final void adjustSystemStatusBarMargin(View contentView) {
        if (adjustSystemStatusBarInCompatibleMode()) {
            CheckBoxUtil.setMargins(contentView, -1, WwUtil.getStatusBarHeight(), -1, -1);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        // A ClassCastException whose stack trace mentions both android.view. and cannot be cast to
        // android. is logged with the first ScrollView found within 5 levels and swallowed. Any
        // other ClassCastException is rethrown.
        try {
            super.onRestoreInstanceState(state);
        } catch (ClassCastException cce) {
            final String stackTrace = Log.getStackTraceString(cce);
            if (stackTrace.contains("android.view.")
                    && stackTrace.contains("cannot be cast to android.")) {
                Logger2.warn(TAG, "onRestoreInstanceState where:", this, findViewByType(ScrollView.class, 5), cce);
                Logger2.warn(TAG, "onRestoreInstanceState error, maybe ANR later :(");
                ToastUtil.showDebugToast("onRestoreInstanceState error, maybe ANR later :(");
            } else {
                throw cce;
            }
        }
    }

    public void refreshView() {
    }

    public void updateData() {
    }

    // Walks the back stack from newest to oldest and looks up each entry's fragment by the entry's
    // name used as a tag. It returns the first SuperFragment that is not hidden, or null when the
    // stack is empty or nothing matches. addFragment uses the same string as tag and stack name,
    // which is what makes this lookup work.
    public SuperFragment getTopFragment() {
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        SuperFragment superFragment = null;
        if (backCount > 0) {
            for (int index = backCount - 1; index >= 0; index--) {
                FragmentManager.BackStackEntry backEntry =
                        getSupportFragmentManager().getBackStackEntryAt(index);
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(backEntry.getName());
                if (fragment != null && fragment instanceof SuperFragment) {
                    SuperFragment bf = (SuperFragment) fragment;
                    if (!bf.isHidden()) {
                        superFragment = bf;
                        break;
                    }
                }
            }
        }
        return superFragment;
    }

    // False when no visible SuperFragment is on the back stack; otherwise the top fragment
    // decides.
    public boolean isHomeOnTopFragment() {
        SuperFragment topFragment = getTopFragment();
        if (topFragment == null) {
            return false;
        }
        return topFragment.isHomeOnBackClicked();
    }

    // popBackStack is asynchronous, so the count is read once and that many pops are queued, each
    // removing one entry when it runs.
    public void clearFragmentBackStack() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            int backCount = fm.getBackStackEntryCount();
            Logger2.info(TAG, "clearFragmentBackStack count: ", backCount);
            for (int index = 0; index < backCount; index++) {
                fm.popBackStack();
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "clearFragmentBackStack ", e);
        }
    }

    @Override
    public void onResume() {
        // The flags are set before super.onResume, so fragments resuming inside it already see
        // this activity as resumed and not finishing by back.
        mIsActivityResumed = true;
        mBackToFinish = false;
        super.onResume();
        WwUtil.sIsForeground = true;
        WwUtil.setTopActivity(this);

        // Full-screen flags are applied again on every resume, and the watermark window paused in
        // onPause is resumed.
        handleFullScreen();

        resumeMaskWindow();
    }

    public boolean isActivityResumed() {
        return mIsActivityResumed;
    }

    public boolean mBackToFinish;

    public boolean isBackToFinish() {
        return mBackToFinish;
    }

    @Override
    public void onStart() {
        super.onStart();
        long resumeStartTime = System.currentTimeMillis();

        long passTime = Math.abs(resumeStartTime - WwUtil.sLastPauseTime);

        // Runs on every start, so the watermark text is refreshed each time the screen becomes
        // visible.
        updateWaterMask();
    }

    @Override
    public void onPause() {
        Logger2.debug(TAG, "activityOnPause ", getClass().getName());

        // The resumed flag is cleared and the watermark window paused before super.onPause; the
        // global pause time is recorded after it.
        mIsActivityResumed = false;
        pauseWaterMaskWindow();

        super.onPause();
        WwUtil.sIsForeground = false;
        WwUtil.sLastPauseTime = System.currentTimeMillis();
        Logger2.info(TAG, "activityOnPause", getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.verbose(TAG, "activityOnStop ", getClass().getName());
    }

    @Override
    public void onDestroy() {

        // Set first, so isDestroyed reports true for the rest of teardown.
        mOnDestroy = true;
        Logger2.info(TAG, "onDestroy", getClass().getName());
        ActivityBackStack.remove(this);
        systemUI.detach(this);
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }

        clearAllRefDialog();

        clearProgressDialog();

        clearWaterMaskWindow();

        // Subclass hook that runs after the dialogs and watermark window are gone and before the
        // navigator and inflater factory are released.
        onRelease();

        try {
            ActivityNavigator.REMOVE(this);
        } catch (Throwable e) {

        }

        InflaterFactoryRegistry registry = InflaterFactoryRegistry.INSTANCE;
        registry.uninstall(this);

        super.onDestroy();
    }

    public void onRelease() {

    }

    public boolean onProgressDialogCancel(DialogInterface dialog) {
        return false;
    }

    // The reference is cleared in finally, so a dismiss that throws still leaves no dialog behind.
    private void clearProgressDialog() {
        if (null != mProgressDialog) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                Logger2.error(TAG, "clearProgressDialog", e.getMessage());
            } finally {
                mProgressDialog = null;
            }
        }
    }

    // Live dialogs are dismissed and their references cleared; references that are already empty
    // are removed from the list.
    private void clearAllRefDialog() {
        try {
            ListIterator<WeakReference<WwDialog>> it = mRefDialogList.listIterator();
            while (it.hasNext()) {
                WeakReference<WwDialog> ref = it.next();
                if (ref != null && ref.get() != null) {
                    ref.get().dismiss();
                    ref.clear();
                } else {
                    it.remove();
                }
            }
        } catch (Exception e) {
            Logger2.error(TAG, "clearAllRefDialog", e.getMessage());
        }
    }

    public boolean isOnBackKeyHandled() {
        return true;
    }

    // Back always runs onBackClick. The key counts as consumed when isOnBackKeyHandled returns
    // true, which is the default; otherwise the superclass handles it as well.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean backupped = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            backupped = isOnBackKeyHandled();
        }

        return backupped || super.onKeyDown(keyCode, event);
    }

    // This runs the fragment's handleBackKeyClicked, with whatever effects it has, rather than
    // only querying it.
    public final boolean isCurrentFragmentHandleBackKey() {
        if (mCurrentFragment != null && mCurrentFragment instanceof SuperFragment) {
            SuperFragment superFragment = ((SuperFragment) mCurrentFragment);
            return superFragment.handleBackKeyClicked();
        } else {
            return false;
        }
    }

    // Called at the end of onCreate: it switches to the popup theme and slides in over an unmoving
    // previous screen.
    public void doPopupAnimation() {
        if (mPopAnimation) {
            setTheme(StyleIds.popup_theme);
            overridePendingTransition(AnimIds.popup_enter,
                    AnimIds.no_anim);
        }
    }

    public void doSlideBottomAnimation() {
        if (mSlideBottomAnimation) {
            overridePendingTransition(AnimIds.slide_bottom_enter,
                    AnimIds.slide_bottom_exit);
        }
    }

    // Called from finish after super.finish, which is where a pending transition override takes
    // effect.
    public void doPopDownAnimation() {
        if (mPopAnimation) {
            overridePendingTransition(AnimIds.no_anim,
                    AnimIds.popup_exit);
        }
    }

    @Override
    public void addActivityCallbacks(ActivityObserver activityObserver) {
        activityObserverList.addActivityCallbacks(activityObserver);
    }

    @Override
    public void removeActivityCallbacks(ActivityObserver activityObserver) {
        activityObserverList.removeActivityCallbacks(activityObserver);
    }

    @Deprecated
    public boolean isRootFragmentActivity() {
        return false;
    }

    public boolean isRootActvity() {
        return false;
    }

    public void initView() {

    }

    public void initData(Context context, AttributeSet attrs) {

    }

    /** A screen that turns as the user holds the device, rather than keeping the orientation it was given. */
    public boolean isOrientationUser() {
        return false;
    }

    public boolean isContactListActivity() {
        return false;
    }

    public View initLayout(LayoutInflater inflater) {
        return null;
    }

    public void setCurrentFragment(Fragment fragment) {
        mCurrentFragment = fragment;
    }

    public Fragment getmCurrentFragment() {
        return mCurrentFragment;
    }

    public void setCurrentFragment(SuperFragment fragment) {
        mCurrentFragment = fragment;
    }

    // Default replace mode; return false to keep fragments alive and toggle them in
    // changeToFragment.
    public boolean isReplaceFragment() {
        return true;
    }

    public void addFragment(Fragment newFragment, int container) {
        addFragment(newFragment, container, null);
    }

    // Passes false for addToStack and the common slide animations; the fragment still goes onto
    // the back stack.
    public void addFragment(Fragment newFragment, int container, String tag) {
        addFragment(newFragment, container, tag, false, SuperActivity.common_slide_anims);
    }

    public void addFragment(Fragment newFragment, int container, boolean addToStack, int[] anim) {
        addFragment(newFragment, container, "", addToStack, anim);
    }

    // An empty tag becomes the class string plus an underscore and the current stack count. For
    // example, the third fragment of class Foo gets "class com.x.Foo_2". Every call adds to the
    // back stack under that tag. addToStack only decides, together with a non-empty stack, a root
    // activity or a contact list activity, whether the four custom animations are set, so anim
    // must then have four entries.
    public void addFragment(Fragment newFragment, int container, String tag, boolean addToStack, int[] anim) {
        int backCount = getSupportFragmentManager().getBackStackEntryCount();

        if (StringUtil.isEmpty(tag)) {
            tag = newFragment.getClass().toString().concat("_"). concat(String.valueOf(backCount));
        }
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToStack || backCount != 0 || isRootActvity() || isContactListActivity()) {
            transaction.setCustomAnimations(anim[0], anim[1], anim[2], anim[3]);
        }
        transaction.add(container, newFragment, tag);
        transaction.addToBackStack(tag);
        try {
            // The commit allows state loss, and any error it throws is swallowed.
            transaction.commitAllowingStateLoss();
        } catch (Throwable e) {
        }

    }

    // When the back stack shrinks to a count n above zero, the fragment at index n-1 of the
    // manager's list is told it is visible again: SuperFragment through onBackStackResume, others
    // through onResume. For example, popping from 3 to 2 resumes fragments.get(1). Growth or an
    // empty stack only updates the remembered count.
    public void setOnBackStackResumeEnabled() {
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    public int lastBackStackCount = 0;

                    @Override
                    public void onBackStackChanged() {
                        FragmentManager fm = getSupportFragmentManager();
                        int newc = fm.getBackStackEntryCount();
                        if (newc <= 0) {
                            lastBackStackCount = newc;
                            return;
                        }

                        try {
                            if (newc < lastBackStackCount) {
                                Fragment toResume = fm.getFragments().get(
                                        newc - 1);
                                if (toResume != null) {
                                    if (toResume instanceof SuperFragment) {
                                        ((SuperFragment) (toResume))
                                                .onBackStackResume();
                                    } else {
                                        toResume.onResume();
                                    }
                                }
                            }
                        } catch (Exception e) {

                        } finally {
                            lastBackStackCount = newc;
                        }
                    }
                });
    }

    public boolean checkIllegalArgument() {
        return false;
    }

    public void dealScreenShootEvent() {

    }

    public void bindView() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.info(TAG, "activityOnNewIntent ", getClass()
                .getName());
    }

    public void refreshRedPoint() {
    }

    public void onHomeKeyPressed() {
    }

    // The cast is unchecked, so a wrong T fails with ClassCastException where the caller assigns
    // the result.
    public static <T> T findViewById(Activity activity, int resId) {
        return (T) activity.findViewById(resId);
    }

    public static <T> T findViewById(View parent, int resId) {
        return (T) parent.findViewById(resId);
    }

    public <T extends View> T findViewByType(Class<T> clazz) {
        return findViewByType(clazz, 5);
    }

    // Searches from the content frame; returns null when there is no content view or when the
    // search throws.
    public <T extends View> T findViewByType(Class<T> clazz, int depth) {
        View content = findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        return findViewByType(content, clazz, depth);
    }

    public <T extends View> T findViewByType(View parent, Class<T> clazz, int depth) {
        try {
            return ViewTypeFinder.find(parent, clazz, depth);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void dismissProgress(Context context) {
        if (context instanceof SuperActivity) {
            ((SuperActivity) context).dismissProgress();
        }
    }

    @Override
    public WWProgressDialog showProgress(String message) {
        return showProgress(message, false);
    }

    // Cancels any pending delayed show first, so showing at once replaces it. A single dialog is
    // created on first use and reused afterwards with only its message changed; cancelable counts
    // only at creation. Errors are logged, and the current dialog, which may be null, is returned.
    public WWProgressDialog showProgress(String message, boolean cancelable) {
        mHandler.removeMessages(DELAY_SHOW_PROGRESS);
        try {
            if (mProgressDialog == null) {
                mProgressDialog =
                        WWProgressDialog.create(this, message, cancelable, null);
                mProgressDialog.setOnBackPressedListener(onBackListener);
            }

            mProgressDialog.setMessage(message);
            mProgressDialog.show();
        } catch (Throwable e) {
            Logger2.warn(TAG, "showProgress ", e);
        }
        return mProgressDialog;
    }

    public void showProgress(String message, int delayMS) {
        showProgress(message, delayMS, 0);
    }

    // A later call replaces an earlier pending show and timeout. Both clocks start at the call,
    // and the timeout's dismissProgress also cancels a pending show. For example, a delay of 500
    // with a timeout of 300 never shows the dialog. The delayed show always uses a non-cancelable
    // dialog.
    public void showProgress(String message, int delayMS, int timeoutMs) {
        Message msg = mHandler.obtainMessage();
        msg.obj = message;

        msg.what = DELAY_SHOW_PROGRESS;
        mHandler.removeMessages(DELAY_SHOW_PROGRESS);
        mHandler.sendMessageDelayed(msg, delayMS);

        mHandler.removeMessages(DELAY_SHOW_PROGRESS_TIMEOUT);
        if (timeoutMs > 0) {
            mHandler.sendEmptyMessageDelayed(DELAY_SHOW_PROGRESS_TIMEOUT, timeoutMs);
        }
    }

    // The static helpers do nothing for a context that is not a SuperActivity.
    public static void showProgress(Context context, String message, boolean cancelable) {
        if (context instanceof SuperActivity) {
            ((SuperActivity) context).showProgress(message, cancelable);
        }
    }

    public static void showProgress(Context context, String message, int delayMS) {
        if (context instanceof SuperActivity) {
            ((SuperActivity) context).showProgress(message, delayMS);
        }
    }

    public static void showProgress(Context context, String message) {
        showProgress(context, message, false);
    }

    // Cancels both pending messages, so calling it before a delayed show fires prevents the show.
    @Override
    public void dismissProgress() {
        mHandler.removeMessages(DELAY_SHOW_PROGRESS);
        mHandler.removeMessages(DELAY_SHOW_PROGRESS_TIMEOUT);
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Throwable e) {
            Logger2.warn(TAG, "dismissProgress ", e);
        }
    }

    // One-button message with an OK label and no title.
    public void showError(String message) {
        DialogUtil.showMessage(this, null, message,
                WwUtil.getStringRes(ResStrings.ok), null);
    }

    public void showError(int error, String message) {
        DialogUtil.showMessage(this, getString(error),
                message, WwUtil.getStringRes(ResStrings.ok), null);
    }

    public void showErrorNoCancel(int error, String message, DialogInterface.OnClickListener onClickListener) {
        DialogUtil.showNoCancel(this, getString(error), message,
                WwUtil.getStringRes(ResStrings.ok), null, onClickListener);
    }

    // Posted to the main handler, so the check runs later on the main thread through
    // doCheckToShowTodoAlarmDialog.
    public void checkToShowToDoAlarmDialog() {
        mHandler.sendEmptyMessage(SHOW_DIALOG_TODO);
    }

    public IToDoService getTodoService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetToDoService();
    }

    public void markTodoRemindOperated(final WwTodo.TodoRecord[] todos) {
        if (todos != null && todos.length > 0) {
            IToDoService todoService = getTodoService();
            for (final WwTodo.TodoRecord todo : todos) {
                WwTodo.TodoRecord record = new WwTodo.TodoRecord();
                record.storeid = todo.storeid;
                record.remindOperated = 1;
                todoService.OperateTodo(129, record, new IToDoRecordListCallback() {
                    @Override
                    public void onResult(int i, byte[] by) {
                        if (i != 0) {
                            Logger2.warn(TAG, "markTodoRemindOperated err", i);
                        }
                    }
                });
            }
        }
    }

    public void overrideEnterAnim(int resId) {
        overridePendingTransition(resId, AnimIds.no_anim);
    }

    public void overrideExitAnim(int resId) {
        overridePendingTransition(AnimIds.no_anim, resId);
    }

    @Override
    public void doWhenMessageRevoked(long msgid) {
        // These message callbacks are passed on to mSuperActivityCallback and do nothing while it
        // is unset.
        if (null != mSuperActivityCallback) {
            mSuperActivityCallback.doWhenMessageRevoked(msgid);
        }
    }

    @Override
    public void setRelativeMessageID(Object object) {
        if (null != mSuperActivityCallback) {
            mSuperActivityCallback.setRelativeMessageID(object);
        }

    }

    @Override
    public void setRelativeMessageID(long relativeID, int messageID) {
        if (null != mSuperActivityCallback) {
            mSuperActivityCallback.setRelativeMessageID(relativeID, messageID);
        }
    }

    public void doCheckToShowTodoAlarmDialog() {
        if (null != mSuperActivityCallback) {
            mSuperActivityCallback.doCheckToShowTodoAlarmDialog();
        }
    }

    // Looks for a TopBarView under three ids, first in the current fragment's view and then in the
    // activity, and reads the text of button 2. Any failure, such as a view of another type, keeps
    // the text found so far, which starts empty.
    public String getReportTitle() {
        String title = "";
        try {
            Fragment fragment = getCurFragment(this);
            if (fragment != null) {
                TopBarView topBar = (TopBarView) fragment.getView().findViewById(ResIds.top_bar);
                if (topBar == null) {
                    topBar = (TopBarView) fragment.getView().findViewById(ResIds.top_bar_view);
                }
                if (topBar == null) {
                    topBar = (TopBarView) fragment.getView().findViewById(ResIds.top_bar_container);
                }
                if (topBar != null) {
                    title = ((TextView) topBar.getButton(2)).getText().toString();
                }

            }

            if (TextUtils.isEmpty(title)) {
                TopBarView topBar = (TopBarView) findViewById(ResIds.top_bar);
                if (topBar == null) {
                    topBar = (TopBarView) findViewById(ResIds.top_bar_view);
                }
                if (topBar == null) {
                    topBar = (TopBarView) findViewById(ResIds.top_bar_container);
                }
                if (topBar != null) {
                    title = ((TextView) topBar.getButton(2)).getText().toString();
                }
            }

        } catch (Throwable e) {

        }

        return title;
    }

    // Returns the first visible fragment, or the first in the list when none is visible. It
    // returns null for a non-FragmentActivity, an empty list or an error.
    public Fragment getCurFragment(Activity activity) {
        try {
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                List<Fragment> fragments = fm.getFragments();
                if (fragments != null && fragments.size() > 0) {
                    for (Fragment f : fragments) {
                        if (f != null && f.isVisible()) {
                            return f;
                        }
                    }

                    return fragments.get(0);
                }
            }
        } catch (Throwable e) {

        }

        return null;
    }

    // Adds a show or hide for each back stack entry's fragment to the caller's transaction; the
    // caller commits it.
    public void showStackFragment(FragmentTransaction transaction, boolean visible) {
        int backCount = getSupportFragmentManager().getBackStackEntryCount();

        Logger2.info(TAG, "showStackFragment", visible, backCount);

        for (int index = 0; index < backCount; index++) {
            FragmentManager.BackStackEntry backEntry =
                    getSupportFragmentManager().getBackStackEntryAt(index);
            Fragment fragment =
                    getSupportFragmentManager().findFragmentByTag(backEntry.getName());

            if (visible) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
    }

    // Volatile, so a read from another thread sees the latest lifecycle change.
    private volatile boolean mIsActivityResumed = false;

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DELAY_SHOW_PROGRESS:
                    if (msg.obj instanceof String) {
                        showProgress((String) msg.obj);
                    }
                    break;
                case DELAY_SHOW_PROGRESS_TIMEOUT:
                    dismissProgress();
                    break;
                case SHOW_DIALOG_TODO:
                    doCheckToShowTodoAlarmDialog();
                    break;
                default:
                    break;
            }
        }
    };

    private SuperActivityCallback mSuperActivityCallback;

    public void setSuperActivityCallback(SuperActivityCallback callback) {
        mSuperActivityCallback = callback;
    }

    @Override
    public void finish() {

        // A pre-finish callback that returns true vetoes the finish. None of the steps below then
        // run.
        if (mPreFinishCb != null && mPreFinishCb.onFinish()) {
            return;
        }

        super.finish();

        // Set only after super.finish, then the exit transition is overridden and the finish
        // callback runs.
        mSelfFinish = true;

        doPopDownAnimation();

        if (mFinishCb != null) {
            mFinishCb.onFinish();
        }
    }

    public boolean isSelfFinish() {
        return mSelfFinish;
    }

    public void setActivityFinishCallback(FinishCallback cb) {
        mFinishCb = cb;
    }

    public void setActivityPreFinishCallback(PreFinishCallback cb) {
        mPreFinishCb = cb;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on ACTION_DOWN, and only when the subclass opts in: the keyboard is hidden when the
        // touch lands outside the focused EditText.
        if (MotionEvent.ACTION_DOWN == ev.getAction() && hideKeyboardWhenClickNoEditText() && isShouldHideKeyboard(getCurrentFocus(), ev)) {
            WwUtil.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean hideKeyboardWhenClickNoEditText() {
        return false;
    }

    // Compares the event coordinates with the EditText's window position. The comparisons are
    // strict, so a touch on the edge counts as outside. For example, an EditText at (0,100) sized
    // 300x50 keeps the keyboard for a touch at (150,120) but hides it at (150,160).
    public boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    public void setSuperSettingCanShowRedItem(String[] name) {
        mSuperSettingCanShowRedItem = name;
    }

    public String[] getSuperSettingCanShowRedItem() {
        return mSuperSettingCanShowRedItem;
    }

    public void markRedRead(String value) {

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return swipeBackEnabled;
    }

    public void setSwipeBackEnabled(boolean enabled) {
        swipeBackEnabled = enabled;
    }

    @Override
    public boolean isSwipeBackSupported() {
        return true;
    }

    @Override
    public int getWindowBackgroundColor() {
        return mWindowBgColor;
    }

    // Reports the flag set at the start of onDestroy instead of the platform's state.
    @Override
    public boolean isDestroyed() {
        return mOnDestroy;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isToDealScreenShootEvent() {
        return false;
    }

    // On API 26 and above, outside night mode, this adds the light-status-bar flag so the icons
    // turn dark. In night mode the flags are left as they are.
    public void setLightStatusBarTextColor() {
        try {
            if (WwUtil.getSdkVersion() >= 26) {
                try {
                    int flag = getWindow().getDecorView()
                            .getSystemUiVisibility();
                    if (!WwUtil.isNightMode()) {
                        flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    } else {
                        flag |= 0;
                    }

                    getWindow().getDecorView().setSystemUiVisibility(flag);
                } catch (Exception e) {
                }
            }
        } catch (Throwable e) {
            Logger2.warn(TAG, "setLightStatusBarTextColor", e);
        }
    }

    // On API 26 and above, this clears the light-status-bar flag so the icons turn light again.
    public void setDarkStatusBarTextColor() {
        try {
            if (WwUtil.getSdkVersion() >= 26) {
                try {
                    int flag = getWindow().getDecorView()
                            .getSystemUiVisibility();
                    flag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

                    getWindow().getDecorView().setSystemUiVisibility(flag);
                } catch (Exception e) {
                }
            }
        } catch (Throwable e) {
            Logger2.warn(TAG, "setLightStatusBarTextColor", e);
        }
    }

    // Four ids in setCustomAnimations order: enter, exit, popEnter and popExit; the default for
    // addFragment with a tag.
    public static int[] common_slide_anims = {AnimIds.slide_in_right,
            AnimIds.slide_out_left, AnimIds.slide_in_left, AnimIds.slide_out_right};

    public static int[] common_slide_out_anims = new int[]{
            0, 0, 0, AnimIds.slide_out_right};

    private QMBaseView mBaseView;
    private TopBarView mTopBar;
    // The top bar is looked up once and cached. It comes from the QMBaseView set by initBaseView
    // or, failing that, from the content frame's first child. If that child has another type, the
    // cast error is rethrown when WwUtil.debugLog is set and null is returned otherwise.
    public TopBarView getTopBar() {
        if (mTopBar == null) {
            if (mBaseView == null) {
                ViewGroup rootFrameLayout = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
                try {
                    mBaseView = (QMBaseView) rootFrameLayout.getChildAt(0);
                } catch (ClassCastException cce) {
                    Logger2.error(TAG, cce.getLocalizedMessage());
                    if (WwUtil.debugLog) {
                        throw cce;
                    }
                    return null;
                }
            }

            mTopBar = mBaseView.getTopBar();
        }
        return mTopBar;
    }

    // The new QMBaseView becomes the whole content view, and its top bar is cached at once.
    public QMBaseView initBaseView(Context context) {
        mBaseView = new QMBaseView(context);
        setContentView(mBaseView);
        getTopBar();
        return mBaseView;
    }

    // Acts only when the view at resId is a RoundClipView; any other view or a missing one is left
    // alone.
    public final void setIgnoreStatusBar(int resId) {
        View rootLayout = findViewById(resId);
        if (rootLayout instanceof ViewGroupLayoutHelper.RoundClipView) {
            ((ViewGroupLayoutHelper.RoundClipView) rootLayout).setIgnoreSystemStatusBar();
        }
    }

    @Override
    public void onRequestBackStackClear() {
        // Requests that arrive during or after onDestroy are ignored.
        if (mOnDestroy) {
            return;
        }

        if (mAllowRequestBackStackClear) {
            finish();
        }
    }

    @Override
    public void recreate() {
        Logger2.info(TAG, "recreate");
        // Dark mode is applied to both the app and the activity resources before the activity is
        // rebuilt.
        WwUtil.applyDarkMode(WwUtil.getResources());
        WwUtil.applyDarkMode(getResources());
        super.recreate();
    }

    public WwDialog getDialog() {
        return mDialog;
    }

    public void setDialog(WwDialog dialog) {
        mDialog = dialog;
    }

    // The reference is cleared only when dismiss succeeds; errors are logged.
    public void dissmissDialog() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        } catch (Throwable e) {
            Logger2.warn(TAG, "dissmissDialog ", e);
        }
    }

    @Override
    public final void addDialogRef(WwDialog dialog) {
        // A null dialog is ignored. Others are tracked weakly until onDestroy dismisses them.
        if (null != dialog) {
            WeakReference<WwDialog> refDialog = new WeakReference<>(dialog);
            mRefDialogList.add(refDialog);
        }
    }

    // Returns connectivity at once. The dialog appears only when offline and when asked for. Its
    // negative button, the second label, opens the no-network tips screen from the app context.
    public boolean checkNetWorkConnected(boolean showMessage) {
        boolean isNetworkConnected = NetworkUtil.isNetworkConnected();
        if (showMessage && !isNetworkConnected) {
            DialogUtil.showConfirm(this, null,
                    WwUtil.getStringRes(ResStrings.network_unavailable_tips),
                    WwUtil.getStringRes(ResStrings.ok),
                    WwUtil.getStringRes(ResStrings.view_network_tips),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface,
                                            int i) {
                            if (i == DialogInterface.BUTTON_NEGATIVE) {
                                WwUtil.startActivityFromApp(ServiceLocator.INSTANCE.getSettingService()
                                        .obtainIntent_NoNetworkTipsActivity(SuperActivity.this));
                            }
                        }
                    });
        }

        return isNetworkConnected;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // IllegalStateException is swallowed without logging, and other exceptions are logged, so
        // orientation requests never reach the caller as errors.
        try {
            super.setRequestedOrientation(requestedOrientation);
        } catch (IllegalStateException e) {
        } catch (Exception e) {
            Logger2.warn(TAG, "setRequestedOrientation err:", e);
        }
    }

    // When no watermark is wanted, an existing view is hidden, not removed. When one is wanted, an
    // existing view only gets new text; otherwise the layout is inflated once and its root added
    // to the decor view, with margins from updateWaterMaskMargin.
    public void updateWaterMask() {
        if (!shouldShowWaterMask()) {
            if (mWaterMaskView != null) {
                mWaterMaskView.setVisibility(View.GONE);
            }
            return;
        }

        CharSequence[][] waterMaskSequences = getTitleArrays();
        if (null != mWaterMaskView) {
            mWaterMaskView.setWaterMaskSeq(waterMaskSequences);
            mWaterMaskView.setVisibility(View.VISIBLE);
        } else {
            ViewGroup viewTreerRoot = (ViewGroup) getWindow().getDecorView();
            if (viewTreerRoot == null) {
                return;
            }

            LayoutInflater layoutInflater = LayoutInflater.from(this);
            try {
                View watermaskRoot = (View) layoutInflater.inflate(LayoutIds.water_mask_layout, null);
                mWaterMaskView =
                        (WaterMaskImageView) watermaskRoot.findViewById(ResIds.water_mask_image);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                updateWaterMaskMargin(params);

                mWaterMaskView.setLayoutParams(params);
                mWaterMaskView.setWaterMaskSeq(waterMaskSequences);

                viewTreerRoot.addView(watermaskRoot);
            } catch (Exception e) {
                Logger2.error(TAG, e);
            }
        }
    }

    // Unless fullWaterMask is set, the mask leaves room above for the top bar plus the status bar
    // and below for the navigation bar. For example, a 48 px bar and a 24 px status bar give a top
    // margin of 72 px.
    private void updateWaterMaskMargin(RelativeLayout.LayoutParams params) {
        int topMargin = 0;
        int bottomMargin = 0;

        if (!fullWaterMask()) {
            topMargin = getResources().getDimensionPixelSize(DimenIds.top_bar_height) + DrawableConverter.getStatusBarHeight(this);
            bottomMargin = DrawableConverter.getNavigationBarHeight(this);
        }

        Logger2.debug(TAG, "margin:", topMargin, bottomMargin);
        params.setMargins(0, topMargin, 0, bottomMargin);
    }

    public boolean fullWaterMask() {
        return false;
    }

    public boolean shouldShowWaterMask() {
        return false;
    }

    /** The watermark's lines of text: the account's, unless the screen is handed others. */
    public CharSequence[][] getTitleArrays() {
        return WaterMaskTextProvider.getWaterMaskTexts();
    }

    public interface OnInterruptFragmentOnBackClickListener {
        boolean onInterruptFragmentOnBackClick(SuperFragment fragment);
    }

    public interface FinishCallback {
        void onFinish();
    }

    public interface PreFinishCallback {
        boolean onFinish();
    }


    public OnInterruptFragmentOnBackClickListener getOnInterruptFragmentOnBackClickListener() {
        return mOnInterruptFragmentOnBackClickListener;
    }

    public void setOnInterruptFragmentOnBackClickListener(OnInterruptFragmentOnBackClickListener listener) {
        mOnInterruptFragmentOnBackClickListener = listener;
    }


    private WaterMaskImageView mWaterMaskView;

    // Removes the inflated root, the mask view's parent, from the decor view and drops the
    // reference, so the next updateWaterMask inflates a new one.
    public void removeWaterMask() {
        Logger2.debug(TAG, "remove water mask");
        if (!shouldShowWaterMask()) {
            return;
        }

        if (mWaterMaskView != null) {
            ViewGroup viewTreeRoot = (ViewGroup) getWindow().getDecorView();
            if (viewTreeRoot == null) {
                return;
            }

            ViewParent parent = mWaterMaskView.getParent();
            if (parent == null) {
                Logger2.debug(TAG, "Unable to remove watermark because parent is empty.");
                return;
            }

            viewTreeRoot.removeView((View) parent);
            mWaterMaskView = null;
        }
    }

    // Does nothing when a window already exists. A new window is shown over the rectangle
    // WindowRectProvider reports for this activity.
    public void showWaterMaskWindow() {
        Logger2.debug(TAG, "showWaterMaskWindow");
        if (null != mWaterMaskWindow) {
            return;
        }
        mWaterMaskWindow = new WaterMaskWindow(this);

        Rect windowRect = WindowRectProvider.getInstance().forActivity(this).getRect();
        mWaterMaskWindow.show(windowRect.left, windowRect.top,
                windowRect.width(), windowRect.height());
    }

    // Called from onPause; onResume calls resumeMaskWindow.
    public void pauseWaterMaskWindow() {
        if (mWaterMaskWindow == null) {
            return;
        }
        mWaterMaskWindow.pause();
    }

    public void resumeMaskWindow() {
        if (mWaterMaskWindow == null) {
            return;
        }
        mWaterMaskWindow.resume();
    }

    // Called from onDestroy. If release throws, the reference is kept and the error logged.
    public void clearWaterMaskWindow() {
        Logger2.debug(TAG, "clearWaterMaskWindow");
        if (mWaterMaskWindow == null) {
            return;
        }

        try {
            mWaterMaskWindow.release();
            mWaterMaskWindow = null;
        } catch (Exception e) {
            Logger2.error(TAG, "clearWaterMaskWindow", e.getMessage());
        }
    }

    private void updateWaterMaskWindow() {
        if (mWaterMaskWindow == null) {
            return;
        }
        Rect windowRect = WindowRectProvider.getInstance().forActivity(this).getRect();
        mWaterMaskWindow.update(windowRect.left, windowRect.top, windowRect.width(), windowRect.height());
    }

    // Only logs the topic and arguments; subclasses override it to react.
    @Override
    public void onTPFEvent(String topic, int arg1, int arg2, int arg3, Object data) {
        Logger2.debug(TAG, "SuperActivity topic: ", topic, arg1, arg2, arg3, data);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Hands the event to TpfEventDispatcher.
        TpfEventDispatcher.dispatch(this, event);
    }

    /** The event under the event center's name is handled as the event it is. */
    public void onTPFEvent(unnamed.TPFEvent event) {
        onTPFEvent((TpfEvent) event);
    }

    @Override
    public boolean useNewMode() {
        return TpfEventDispatcher.useNewMode(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StartupMonitor.onWindowFocusChanged(this, hasFocus);
        Logger2.verbose(TAG, "activityOnWindowFocusChanged start_up hasFocus: ", hasFocus, "  ", getClass().getName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            ActivityNavigator.FOR(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable e) {

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // SDCARD picks the storage message and any other type the phone message. Cancelling the dialog
    // kills the process.
    public void onDenyRequiredPermission(PermissionType permissionType) {
        StoragePermissionHelper.showDeniedDialog(this,
                permissionType == PermissionType.SDCARD
                        ? ResStrings.sdcard_permission_denied
                        : ResStrings.phone_permission_denied,
                new StoragePermissionHelper.CancelCallback() {
                    @Override
                    public void cancel() {
                        WwUtil.killProcess();
                    }
                });
    }

    public enum PermissionType {
        SDCARD,
        PHONE_STATE,
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        // Keeps the platform action mode; it is cleared when a support action mode finishes.
        super.onActionModeStarted(mode);
        mActionMode = mode;
    }

    @Override
    public void onSupportActionModeFinished(androidx.appcompat.view.ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        mActionMode = null;
    }
}
