/*
 * Holds the app's process-wide static state and a large set of helpers in one class. The state
 * includes the application context, the bridge that answers account and server questions, lazily
 * cached device, build and locale values, and the current account ids. Most helpers read
 * appContext or bridge without a null check, so both must be assigned before they run, and
 * privacyAgreed must be set before package-manager queries return real answers instead of fixed
 * defaults. Starts from an activity or a context funnel through the four-argument
 * startActivitySafely, while fragment starts go through startFragmentActivitySafely. isPad settles
 * the pad question in a fixed order and saves its verdict to the pad_list store, and getImei
 * resolves the device id from memory, a cache file, the Android ID and then generated values.
 */
package com.tencent.wework.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.util.Patterns;
import android.util.SparseArray;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tencent.mm.sdk.platformtools.MultiProcessMMKV;
import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.controller.SuperActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.jodah.expiringmap.ExpirationPolicy;
import net.jodah.expiringmap.ExpiringMap;

import unnamed.ActivityStack;
import unnamed.BarMetrics;
import unnamed.BuildConfigCache;
import unnamed.DimenRes;
import unnamed.DrawableTint;
import unnamed.LinkPatterns;
import unnamed.LogText;
import unnamed.MainThread;
import unnamed.PadModels;
import unnamed.PermissionUtil;
import unnamed.PrivacyApi;
import unnamed.StringRes;
import unnamed.TextPatterns;
import unnamed.UtilBridge;
import unnamed.UtilComponent;
import unnamed.UtilDelegate;
import unnamed.UtilObserver;
import unnamed.WwLog;

/**
 * Every field and method declared directly in this class is static. The fields are shared by all
 * callers in the process and are read and written without locking, except where a method here is
 * synchronized or a field is volatile.
 */
public class WwUtil extends WwUtilBase {
    public static boolean extraFlag1;
    public static String extraText1;
    public static boolean extraFlag2;
    public static boolean extraFlag3;
    public static boolean extraFlag4;
    public static boolean extraFlag5;
    public static long extraTime1;
    /**
     * Device id cached by getImei; getDeviceIdForReport returns it first when isValidId accepts
     * it, before looking at its own report id.
     */
    public static String deviceId;
    /**
     * The value -1 means not read yet: getSdkVersion and the version checks copy
     * Build.VERSION.SDK_INT here the first time they see a negative value, and later calls reuse
     * it.
     */
    public static int sdkInt = -1;
    /**
     * Null until getDomainInfo has fetched a value through the bridge on the main thread;
     * setDomainInfo can also replace it directly.
     */
    public static String domainInfo;
    public static String osRelease;
    /**
     * Model reported by getModel. The literal "WxWorkLocal" counts as not known yet:
     * getBuildModelWhenLogin re-reads the cache while it holds that value, and
     * refreshLocalPadTypeStorage refuses to save a pad verdict under it.
     */
    public static String buildModel;
    public static boolean extraFlag6;
    /**
     * Filled on the first getSerial call, from BuildConfigCache when it holds a value and from its
     * provider otherwise. It stays null, and is asked for again, while both give null.
     */
    public static String serial;
    public static boolean extraFlag7;
    /**
     * Filled on the first getAndroidId call in the same way as serial: the cached build value
     * first, then the provider.
     */
    public static String androidId;
    public static boolean extraFlag8;
    /**
     * Held weakly so a closed screen can still be collected. getTopActivity returns null once it
     * is gone or when it was never set.
     */
    public static WeakReference<Activity> topActivity;
    /**
     * Volatile so the double-checked creation in getUtilComponent publishes a fully built instance
     * to other threads.
     */
    public static volatile UtilComponent utilComponent;
    public static long extraTime2;
    /**
     * Locale that getDefaultLocale returns when refresh is false. Only refreshDefaultLocale and
     * onSystemLocaleChanged write it, so reads without refresh return a fresh lookup each time
     * until one of them has run.
     */
    public static Locale defaultLocale;
    /** The user agent the build reports; the start-up signature check reads it. */
    public static String userAgent;
    public static long extraTime3;
    public static long extraTime4;
    public static long extraTime5;
    public static String extraText3;
    public static String extraText4;
    public static String extraText5;
    public static String extraText6;
    public static String extraText7;
    public static String extraText8;
    public static boolean extraFlag9;
    public static boolean extraFlag10;
    public static boolean extraFlag11;
    public static int extraNumber1;
    public static String extraText9;
    public static String extraText10;
    public static String extraText11;
    public static boolean extraFlag12;
    public static String extraText12;
    /**
     * Answers login, server, device-list and URL questions for many helpers here, which call it
     * without a null check, so it must be assigned first.
     */
    public static UtilBridge bridge;
    public static boolean isZwwx;
    public static UtilDelegate delegate;
    public static boolean isCustomized;
    public static UtilObserver observer;
    public static boolean extraFlag13;
    /**
     * Dark-mode override read by updateDarkModeConfig: 2 forces the night bits, 1 forces the day
     * bits, and null or any other value leaves the configuration as the system gives it.
     */
    public static Integer darkModeSetting;
    /** The feature switches the settings list reads. */
    public static final unnamed.FeatureSwitches featureSwitches = unnamed.FeatureSwitches.INSTANCE;
    /**
     * When set, getPackageChannel reports -2 without asking the bridge, and isLogined and
     * getBuildModelWhenLogin log extra timing and stack details.
     */
    public static boolean debugLog;
    public static String extraText13 = "0";
    public static boolean extraFlag14;
    public static String extraText14 = "";
    /**
     * Most helpers dereference this without checking it; getResources alone falls back to the
     * system resources while it is null.
     */
    public static Context appContext;
    /** Whether screens tint the status bar themselves (the system draws its background from Lollipop on). */
    public static final boolean statusBarTintEnabled = Build.VERSION.SDK_INT >= 21;
    /** The signed-in account as AccountHelper sets it at the account's start (0 when none). */
    public static long currentVid;
    public static long currentAccountId;
    public static long currentCorpId;
    public static long currentGid;
    /** The server's gray switches. */
    public static final unnamed.GrayConfig grayConfig = new unnamed.GrayConfig();
    /** While set, a forced logout opens no login screen (a screen of its own is in front). */
    public static boolean loginIntentBlocked;
    /** An upgrade check after a login is under way (a second login in the meantime starts none). */
    public static volatile boolean isCheckingUpgrade;

    /** A login entered its corp from the screen: the signed-in profile's settings and mails are fetched. */
    public static void handleLoginSuccess(Activity activity) {
        unnamed.ActivityTracker.getInstance().syncProfile_WeworkUtil();
    }
    /** The app runs as the phone book (its contacts entry) rather than as itself. */
    public static boolean isInPhonebook;
    /** The device-wide settings store, and its keys of the ww308 switches for pad and phone. */
    public static final String MMKV_DEVICE_CONFIG = "device_config";
    public static final String KEY_WW308_PAD = "ww308_pad";
    public static final String KEY_WW308_MOBILE = "ww308_mobile";

    /** startActivitySafely from the application context (so in a new task). */
    public static boolean startActivitySafely(Intent intent) {
        return startActivitySafely(appContext, -1, intent, true);
    }
    public static String extraText15 = "";
    public static Application application;
    public static String extraText16 = "";
    public static boolean extraFlag15;
    public static String extraText17 = "";
    public static boolean extraFlag16;
    public static String extraText18 = "";
    public static boolean extraFlag17;
    public static boolean extraFlag18;
    public static boolean extraFlag19;
    /**
     * Compared by isMainProcess with the current process name, and used by readLinuxProcessName as
     * the prefix a process name must start with to be accepted.
     */
    public static String packageName;
    public static boolean extraFlag20;
    public static String extraText19 = "";
    public static String extraText20;
    public static boolean extraFlag21;
    public static String extraText21;
    public static boolean extraFlag22;
    public static String extraText22;
    public static boolean extraFlag23;
    public static String extraText23;
    public static boolean extraFlag24;
    public static String versionName;
    /** Whether the upgrade check still offers the language prompt (UpgradeManager.checkUpdateServer) in this process. */
    public static boolean needLanguageCheck;
    public static boolean extraFlag25;
    /**
     * A value below 1 means not read yet; getVersionCode fills it from the package manager on
     * first success.
     */
    public static int versionCode;
    public static int buildNumber;
    public static String extraText24;
    public static boolean extraFlag26;
    public static String extraText25;
    public static boolean extraFlag27;
    public static String extraText26;
    /**
     * Gates package-manager and device-id queries. While false, getTargetSdkVersion gives 31,
     * getUid -1, getAppName "", isAppInstalled false, the meta-data readers their defaults,
     * getAppScheme its fixed scheme, and getImei "" whenever it would need the Android ID.
     */
    public static boolean privacyAgreed;
    public static String extraText27;
    public static String extraText28;
    public static String extraText29;
    public static String extraText30;
    public static String extraText31;
    public static String extraText32;
    public static final byte[] LOCK = new byte[0];
    /**
     * Cache from pid to process name filled by getProcessName; only names that were found are
     * stored, so a failed lookup is repeated on the next call.
     */
    public static SparseArray<String> processNames = new SparseArray<>();
    /**
     * Mode passed last to computeMaxMessageWidth; getMaxMessageWidth recomputes the width with it,
     * so the result follows screen size changes but keeps the mode.
     */
    public static boolean wideMessageMode = false;
    public static String extraText2 = null;
    /**
     * First line of /proc/cpuinfo, kept once read; a failed read leaves it null and is retried.
     */
    public static String cpuInfo = null;
    /**
     * Seeded from the clock and used only for the six random low bits of generateId.
     */
    public static Random idRandom = new Random(System.currentTimeMillis());
    /**
     * Time of the last click isFastClick accepted, 0 before the first one.
     */
    public static long lastClickTime = 0L;
    /**
     * Null means not looked up; 0 means the lookup threw. getStatusBarHeight returns its dimension
     * fallback whenever this is not positive.
     */
    public static Integer statusBarHeight = null;
    /**
     * Integer.MIN_VALUE is the not-read marker; getPackageChannel replaces a MIN_VALUE result with
     * 0 so the marker is not taken for an answer on the next call.
     */
    public static int packageChannel = Integer.MIN_VALUE;
    /**
     * Caches resolveUrlCached's results: at most 1024 entries, each removed 10 seconds after it
     * was stored, because the CREATED policy does not extend an entry's life when it is read.
     */
    public static Map<String, String> urlCache = ExpiringMap.builder().maxSize(1024).expiration(10L, TimeUnit.SECONDS)
            .expirationPolicy(ExpirationPolicy.CREATED).build();
    // pad type values: not judged yet, pad, not a pad
    public static int padTypeUnknown = 0;
    public static int padTypePad = 1;
    public static int padTypeNotPad = 2;
    /**
     * Verdict of isPad held in memory, one of the three values above. Volatile because several
     * threads may read and write it.
     */
    public static volatile int padType = 0;
    /**
     * All pad data lives in one store of this name: the server's white list and black list
     * (comma-separated model names), the debug override, and the verdict isPad computed and saved.
     * The debug-override key and the store name match the DEVICE_TYPE constants below.
     */
    public static String padMmkvName = "pad_list";
    public static String padWhiteListKey = "ww308_pad";
    public static String padBlackListKey = "ww308_mobile";
    public static String debugPadTypeKey = "auto_pad_type";
    public static String localPadTypeKey = "local_save_pad_type_";
    // The debug pad/phone override as the debug screen names it: the same store, key and values.
    public static final String DEVICE_TYPE_MMKV_ID = "pad_list";
    public static final String KEY_DEVICE_TYPE = "auto_pad_type";
    /** The feature switch (FeatureFlags2.isEnabled) that loads the third-party SDKs from the partMain plug-in. */
    public static final String FEATURE_FLAG_LOAD_THIRD_PARTY_SDK_VIA_SHADOW_NAME = "load_third_party_sdk_via_shadow";
    /** The feature switch (FeatureFlags2.isEnabled) that loads the plug-ins' JS functions for the JS web pages. */
    public static final String jsExtFuncSwitch = "js_ext_func";
    /** How a mention's picture (AtMessageSpan) lines up with the text: on the line's bottom. */
    public static final int atSpanType = android.text.style.DynamicDrawableSpan.ALIGN_BOTTOM;
    public static final int DEVICE_TYPE_AUTO = 0;
    public static final int DEVICE_TYPE_PAD = 1;
    public static final int DEVICE_TYPE_PHONE = 2;
    /**
     * Seeded from the clock and used only by nextPositiveId.
     */
    public static Random positiveRandom = new Random(System.currentTimeMillis());
    /**
     * Report id cached by getDeviceIdForReport after it has been loaded from a cache file or
     * generated.
     */
    public static String reportDeviceId = null;

    /**
     * Reads Build's HARDWARE field by reflection when the SDK level is above 8, and otherwise
     * keeps "UNKNOW". Field.get ignores its argument for a static field, so the string passed
     * there has no effect. Any of the caught reflection failures also leaves "UNKNOW".
     */
    public static String getHardware() {
        int sdk = getSdkVersion();
        String hardware = "UNKNOW";
        if (sdk > 8) {
            try {
                hardware = (String) ((Build) Class.forName("android.os.Build").newInstance()).getClass().getField("HARDWARE")
                        .get("UNKNOW");
            } catch (SecurityException | ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchFieldException e) {}
        }
        WwLog.d("WwUtil", "hardware:" + hardware);
        return hardware;
    }

    /**
     * Equal only when both arrays are non-null, have the same length and match element by element.
     * Two null arrays give false, as does one null array; two empty arrays give true.
     */
    public static boolean arrayEquals(long[] first, long[] second) {
        if (first != null && second != null) {
            if (first.length != second.length) {
                return false;
            }
            int length = first.length;
            for (int i = 0; i < length; i++) {
                if (first[i] != second[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The view must take focus first, otherwise nothing is shown and a warning is logged. With
     * delayed set, the request waits 200 ms and asks for focus again before showing with flags 0,
     * which gives the window time to settle. Without delay it shows at once with flags 1.
     */
    public static void showSoftInput(View view, boolean delayed) {
        if (view == null) {
            return;
        }
        if (!view.requestFocus()) {
            WwLog.w("QQPhoneBookUtils", "showSoftInput() can not get focus");
            return;
        }
        if (delayed) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager manager = (InputMethodManager) WwUtil.appContext.getSystemService("input_method");
                    if (manager != null) {
                        view.requestFocus();
                        manager.showSoftInput(view, 0);
                    }
                }
            }, 200L);
        } else {
            ((InputMethodManager) appContext.getSystemService("input_method")).showSoftInput(view, 1);
        }
    }

    /**
     * Blocks the calling thread until the main thread has run the bridge call. The latch is
     * counted down in finally, so the caller is released even when the bridge throws; domainInfo
     * then stays null and the next call tries again. A non-null result is reused by every later
     * call.
     */
    public static String getDomainInfo() {
        if (domainInfo == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            CountDownLatch latch = new CountDownLatch(1);
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        WwUtil.setDomainInfo(WwUtil.bridge.getDomainInfo());
                    } catch (Throwable e) {
                        WwLog.e("WwUtil", "get domainInfo error", e);
                    } finally {
                        latch.countDown();
                    }
                }
            });
            try {
                latch.await();
            } catch (Throwable e) {
                WwLog.e("WwUtil", "get domainInfo error", e);
            }
            WwLog.i("WwUtil", "get domainInfo, cost: " + (SystemClock.elapsedRealtime() - elapsedRealtime) + "ms");
        }
        return domainInfo;
    }

    /**
     * An interrupt only ends the wait early and is logged; Thread.sleep clears the interrupt flag
     * when it throws, and nothing sets it again here.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
            WwLog.w("WwUtil", "sleep", e);
        }
    }

    /**
     * The started process gets about half a second before it is destroyed, and its output is never
     * read here. Any failure to start it is caught and logged.
     */
    public static String execCommand(String command) {
        WwLog.important("WwUtil", "doExec cmd", command);
        try {
            Process process = Runtime.getRuntime().exec(command);
            Thread.sleep(500L);
            process.destroy();
        } catch (Throwable e) {
            WwLog.w("WwUtil", "doExec", e);
        }
        return "/n";
    }

    /**
     * A null or empty format gives "" without formatting. Otherwise String.format runs as usual
     * and can still throw when the arguments don't fit the format.
     */
    public static String formatSafe(String format, Object... args) {
        if (TextUtils.isEmpty(format)) {
            return "";
        }
        return String.format(format, args);
    }

    /**
     * Decides whether the device is treated as a pad. The order is fixed: the memory cache, the
     * debug override, the server's white and black lists, the saved local verdict, the local
     * hard-coded lists, and last the screen rules. The debug and server answers go into memory
     * only; just the verdict computed by the local rules is written back through
     * refreshLocalPadTypeStorage.
     */
    public static boolean isPad() {
        // Any known verdict ends the search. An unknown one, left by clearPadStorage, by
        // setBuildModelAfterAgreePrivacy or by a failed screen check, runs the full chain again.
        if (padType != padTypeUnknown) {
            WwLog.i("WwUtil", "isPadJudge Use the memory cache value", padType);
            return padType == padTypePad;
        }
        // A debug override set in the store beats every other source, including the server's
        // lists.
        int debugPadType = MultiProcessMMKV.getMMKV(padMmkvName).getInt(debugPadTypeKey, padTypeUnknown);
        int serverType = padTypeUnknown;
        if (debugPadType != serverType) {
            WwLog.w("WwUtil", "isPadJudge The Settings of the debug switch have been passed debugPadType\uff1a", debugPadType);
            padType = debugPadType;
            return debugPadType == padTypePad;
        }
        boolean matchedServer;
        // The white list is checked first and the black list second, so a model named in both ends
        // up as not a pad.
        if (isPadWhiteListFromServer()) {
            WwLog.i("WwUtil", "isPadJudge isPadWhiteListFromServer return true");
            serverType = padTypePad;
            matchedServer = true;
        } else {
            matchedServer = false;
        }
        if (isPadBlackListFromServer()) {
            WwLog.i("WwUtil", "isPadJudge isPadBlackListFromServer return false");
            serverType = padTypeNotPad;
            matchedServer = true;
        }
        if (matchedServer) {
            padType = serverType;
            return padType == padTypePad;
        }
        // A verdict saved by an earlier run is used before the local rules, so those rules run at
        // most once per model until the store is cleared.
        int localSavePadType = getLocalPadTypeStorage();
        if (localSavePadType != padTypeUnknown) {
            WwLog.i("WwUtil",
                    "isPadJudge The local rule results have already been cached. Use the cached values\uff0clocalSavePadType",
                    localSavePadType);
            padType = localSavePadType;
            return localSavePadType == padTypePad;
        }
        int judgedType;
        // Local hard-coded lists come before the screen rules. The white list uses the raw model
        // name; the black list is answered by the bridge.
        if (isPadWhiteListFromLocal()) {
            WwLog.i("WwUtil", "isPadJudge isPadWhiteListFromLocal confirm pad");
            judgedType = padTypePad;
        } else if (isPadBlackListFromLocal()) {
            WwLog.i("WwUtil", "isPadJudge isPadBlackListFromLocal confirm no pad");
            judgedType = padTypeNotPad;
        } else {
            try {
                // Three screen rules in order: a diagonal of 8 inches or more, a large screen
                // layout in the system configuration, and a default display whose id is not 0.
                if (isLargeScreen()) {
                    WwLog.w("WwUtil",
                            "isPadJudge Screens larger than 8 inches and not on the non-PAD list are considered pads");
                    judgedType = padTypePad;
                } else if (isPadConfig()) {
                    WwLog.w("WwUtil",
                            "isPadJudge The config of the system is also marked as the pad type and is regarded as pad");
                    judgedType = padTypePad;
                } else if (isDesktopMode()) {
                    WwLog.w("WwUtil", "isPadJudge isDesktopMode\uff0cconfirm pad");
                    judgedType = padTypePad;
                } else {
                    WwLog.w("WwUtil", "isPadJudge confirm no pad");
                    judgedType = padTypeNotPad;
                }
            } catch (Exception e) {
                WwLog.w("WwUtil", "is pad exception ", e);
                judgedType = padTypeUnknown;
            }
        }
        padType = judgedType;
        refreshLocalPadTypeStorage();
        return padType == padTypePad;
    }

    /**
     * Builds a MAIN intent limited to the package and starts the first non-null activity that
     * resolves. The launcher category is added to the query only when launchParam contains
     * excludeLauncherApp=true. The started intent always carries the launcher category and
     * launchParam as an extra, and starts from the app context. Any failure, a missing package
     * included, ends the call silently.
     */
    public static void launchApp(String targetPackage, String launchParam) {
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(targetPackage, 0);
            Intent intent = new Intent("android.intent.action.MAIN", null);
            if (launchParam.contains("excludeLauncherApp=true")) {
                intent.addCategory("android.intent.category.LAUNCHER");
            }
            intent.setPackage(packageInfo.packageName);
            for (ResolveInfo info : (List<ResolveInfo>) PrivacyApi.queryIntentActivities(appContext.getPackageManager(), intent, 0)) {
                if (info == null) {
                    continue;
                }
                ActivityInfo activityInfo = info.activityInfo;
                String activityPackage = activityInfo.packageName;
                String name = activityInfo.name;
                Intent launchIntent = new Intent("android.intent.action.MAIN");
                launchIntent.addCategory("android.intent.category.LAUNCHER");
                launchIntent.setComponent(new ComponentName(activityPackage, name));
                launchIntent.putExtra("launchParam", launchParam);
                startActivityFromApp(launchIntent);
                return;
            }
        } catch (Throwable e) {}
    }

    /**
     * Reads one string in another locale without touching the context's own configuration: it
     * copies the configuration, sets the locale (and on API 24+ a one-entry locale list), and
     * builds a separate configuration context for the lookup. Any failure gives null; a null
     * context means appContext.
     */
    public static String getLocalizedString(Context context, Locale locale, int resId) {
        if (context == null) {
            context = appContext;
        }
        try {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            Configuration localized = new Configuration(configuration);
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (Build.VERSION.SDK_INT >= 24) {
                localized.setLocale(locale);
                LocaleList list = new LocaleList(locale);
                localized.setLocales(list);
            } else {
                localized.setLocale(locale);
            }
            Resources localizedResources = context.createConfigurationContext(localized).getResources();
            localizedResources.updateConfiguration(localized, displayMetrics);
            return localizedResources.getString(resId);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Answered by the bridge's own list of non-pad devices; isPad asks it only after the local
     * white list did not match.
     */
    public static boolean isPadBlackListFromLocal() {
        if (bridge.isInNonPadList()) {
            WwLog.w("WwUtil", "isPadJudge hardcode is not pad list");
            return true;
        }
        return false;
    }

    /**
     * Opens a VIEW intent for the URI, limited to the package when one is given. A package that is
     * not installed throws inside the try, which is logged and gives false. The first non-null
     * handler becomes the explicit component, and true means a handler was found and passed to
     * startActivityFromApp.
     */
    public static boolean doStartSchemaWithPackageName(String targetPackage, String schema) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(schema));
            if (!TextUtils.isEmpty(targetPackage)) {
                intent.setPackage(appContext.getPackageManager().getPackageInfo(targetPackage, 0).packageName);
            }
            for (ResolveInfo info : (List<ResolveInfo>) PrivacyApi.queryIntentActivities(appContext.getPackageManager(), intent, 0)) {
                if (info != null) {
                    ActivityInfo activityInfo = info.activityInfo;
                    String activityPackage = activityInfo.packageName;
                    String name = activityInfo.name;
                    intent.setComponent(new ComponentName(activityPackage, name));
                    intent.setPackage(activityPackage);
                    intent.addFlags(402653184);
                    startActivityFromApp(intent);
                    return true;
                }
            }
        } catch (Throwable e) {
            WwLog.w("WwUtil", "doStartSchemaWithPackageName ", targetPackage, e);
        }
        return false;
    }

    /**
     * Tries the sources in order until isValidId accepts a value: the memory field, the imei.cache
     * file, the Android ID, a random UUID and then a generated IMEI-like id. The Android ID is
     * read only when useAndroidId is set; if privacy is not agreed yet, the call returns "" and
     * saves nothing. With saveToCache set, the value found is written back to the cache file.
     */
    public static String getImei(boolean saveToCache, boolean useAndroidId) {
        if (isValidId(deviceId)) {
            return deviceId;
        }
        if (isValidId(deviceId = loadImeiFromCache())) {
            return deviceId;
        }
        if (useAndroidId) {
            if (!privacyAgreed) {
                WwLog.w("WwUtil", "getImei but don't agree privacy first shown!");
                return "";
            }
            deviceId = PrivacyApi.getSecureString(appContext.getContentResolver(), "android_id");
        }
        if (!isValidId(deviceId)) {
            deviceId = genRandomUuid();
        }
        if (!isValidId(deviceId)) {
            deviceId = genRandomImei();
        }
        if (saveToCache) {
            saveImeiToCache(deviceId);
        }
        return deviceId;
    }

    /**
     * The string as the simplified-Chinese resources give it, through getLocalizedString; null
     * when the lookup fails.
     */
    public static String getChineseString(Context context, int resId) {
        return getLocalizedString(context, Locale.SIMPLIFIED_CHINESE, resId);
    }

    /**
     * Spaces in the model become underscores and each comma-separated entry is compared with it
     * ignoring case. For example, the model "Pad Pro 11" matches an entry "pad_pro_11". Entries
     * are not trimmed, so the text after ", " begins with a space and does not match.
     */
    public static boolean isPadBlackListFromServer() {
        String blackList = MultiProcessMMKV.getMMKV(padMmkvName).getString(padBlackListKey, "");
        if (StringUtil.isEmpty(blackList)) {
            return false;
        }
        String model = getModel().replaceAll(" ", "_");
        String[] models = blackList.split(",");
        for (String item : models) {
            if (item.equalsIgnoreCase(model)) {
                WwLog.w("WwUtil", "isPadJudge isPadBlackList match");
                return true;
            }
        }
        return false;
    }

    /**
     * Android's default Base64 flags break the output into lines; trim removes only the trailing
     * line break, so breaks inside a long result stay. A null text throws.
     */
    public static String base64Encode(String text) {
        return new String(Base64.encode(text.getBytes(StandardCharsets.UTF_8), 0), StandardCharsets.UTF_8).trim();
    }

    /** startActivitySafely in the caller's own task (no new-task flag unless the context needs one). */
    public static boolean startActivitySafelyDefault(Context context, int requestCode, Intent intent) {
        return startActivitySafely(context, requestCode, intent, !(context instanceof Activity));
    }

    /** Starts the intent from the context, no result asked; false when it cannot be started. */
    public static boolean startActivitySafely(Context context, Intent intent) {
        return startActivitySafely(context, -1, intent, false);
    }

    /** Starts the screen for a result to the fragment; false (logged) when no screen takes the intent. */
    public static boolean startActivityForResultSafely(androidx.fragment.app.Fragment fragment, int requestCode, Intent intent) {
        if (fragment == null || intent == null) {
            return false;
        }
        try {
            fragment.startActivityForResult(intent, requestCode);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            WwLog.w("activity", "startActivityForResultSafely", e);
            return false;
        }
    }

    /** Starts the screen for a result to the activity; false (logged) when no screen takes the intent. */
    public static boolean startActivityForResultSafely(Activity activity, int requestCode, Intent intent) {
        return startActivitySafely(activity, requestCode, intent, false);
    }

    /** startActivitySafely, in a new task when the context is no activity. */
    public static boolean startActivitySafelyNewTask(Context context, Intent intent) {
        return startActivitySafely(context, -1, intent, true);
    }

    /**
     * Every activity and context start ends here. A null intent gives false. A null context
     * becomes appContext and forces the new-task flag. On API 31+ a finishing activity is replaced
     * by the top of ActivityStack, or by appContext when there is none. An activity starts for a
     * result only when requestCode is 0 or more. The newTask flag matters only for a context that
     * is not an activity. Failures are logged and give false.
     */
    public static boolean startActivitySafely(Context context, int requestCode, Intent intent, boolean newTask) {
        if (intent == null) {
            WwLog.w("activity", "startActivitySafely intent is null");
            return false;
        }
        if (context == null) {
            context = appContext;
            WwLog.i("WwUtil", "use application context, need new task flag");
            newTask = true;
        }
        try {
            // Starting from a finishing activity on API 31+ is redirected to another screen, so
            // the new screen does not open from one that is already closing.
            if (Build.VERSION.SDK_INT > 30 && context instanceof Activity && ((Activity) context).isFinishing()) {
                context = ActivityStack.top();
                if (context == null) {
                    context = appContext;
                }
            }
            if (context instanceof Activity) {
                if (requestCode > -1) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    ((Activity) context).startActivity(intent);
                }
            } else {
                if (newTask) {
                    intent.addFlags(268435456);
                }
                context.startActivity(intent);
            }
            WwLog.i("WwUtil", "startActivitySafely, component: " + intent.getComponent() + ", requestCode: " + requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            WwLog.w("activity", "Unable to launch. intent=", intent, e);
        } catch (SecurityException e) {
            WwLog.w("activity", "Launcher does not have the permission to launch ", intent,
                    ". Make sure to create a MAIN intent-filter for the corresponding activity ",
                    "or use the exported attribute for this activity.  intent=", intent, e);
        } catch (Throwable e) {
            WwLog.w("WwUtil", "startActivitySafely ", e);
        }
        return false;
    }

    /**
     * Returns a new list of the same class holding the first count items when the list holds at
     * least count of them; otherwise it returns the list it was given. For example, an ArrayList
     * of 5 with count 3 gives a new ArrayList of 3. A list class that cannot be built with
     * newInstance gives back the original list.
     */
    public static <T> List<T> getSubList(List<T> list, int count) {
        if (isEmpty(list)) {
            return list;
        }
        if (sizeOf(list) >= count) {
            List result;
            try {
                result = (List) list.getClass().newInstance();
            } catch (Exception e) {
                WwLog.w("WwUtil", "getSubList", e);
                return list;
            }
            // A negative count makes subList throw; the error is logged and the empty new list is
            // returned.
            try {
                result.addAll(list.subList(0, count));
            } catch (Exception e) {
                WwLog.w("WwUtil", "getSubList", e);
            }
            return result;
        }
        return list;
    }

    /**
     * Appends the class and then each superclass up to Object, in that order. An interface has no
     * superclass, so only the interface itself is added for it.
     */
    public static List<Class<?>> collectClassHierarchy(Class<?> clazz, List<Class<?>> list) {
        if (clazz == null) {
            return list;
        }
        list.add(clazz);
        return collectClassHierarchy(clazz.getSuperclass(), list);
    }

    /**
     * Checks the raw model name, spaces kept, against the hard-coded pad models.
     */
    public static boolean isPadWhiteListFromLocal() {
        if (PadModels.contains(getModel())) {
            WwLog.w("WwUtil", "isPadJudge is local hardcode pad type");
            return true;
        }
        return false;
    }

    /**
     * Removes and returns the first item the iterator gives, or null for a null or empty
     * collection. The removal uses remove(Object), so in a list it removes the first element equal
     * to that item.
     */
    public static <T> T pollFirst(Collection<T> collection) {
        if (isEmpty(collection)) {
            return null;
        }
        T first = null;
        Iterator<T> iterator = collection.iterator();
        if (iterator.hasNext()) {
            first = iterator.next();
        }
        collection.remove(first);
        return first;
    }

    /**
     * Top edge, in screen pixels, of the part of the window the system leaves visible. The window
     * must be attached for the frame to hold real values.
     */
    public static int getVisibleFrameTop(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /**
     * Same matching as the server black list (spaces become underscores, case ignored) against the
     * white-list key.
     */
    public static boolean isPadWhiteListFromServer() {
        String whiteList = MultiProcessMMKV.getMMKV(padMmkvName).getString(padWhiteListKey, "");
        if (StringUtil.isEmpty(whiteList)) {
            return false;
        }
        String model = getModel().replaceAll(" ", "_");
        String[] models = whiteList.split(",");
        for (String item : models) {
            if (item.equalsIgnoreCase(model)) {
                WwLog.w("WwUtil", "isPadJudge isPadWhiteList match");
                return true;
            }
        }
        return false;
    }

    /**
     * With a requestCode of 0 or more it starts for a result with the intent unchanged. Otherwise
     * it adds the new-task flag and starts normally. Null arguments and failed starts give false.
     */
    public static boolean startFragmentActivitySafely(Fragment fragment, int requestCode, Intent intent) {
        if (intent != null && fragment != null) {
            try {
                if (requestCode > -1) {
                    fragment.startActivityForResult(intent, requestCode);
                    return true;
                }
                intent.addFlags(268435456);
                fragment.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                WwLog.w("activity", "Unable to launch. intent=", intent, e);
            } catch (SecurityException e) {
                WwLog.w("activity", "Launcher does not have the permission to launch ", intent,
                        ". Make sure to create a MAIN intent-filter for the corresponding activity ",
                        "or use the exported attribute for this activity.  intent=", intent, e);
            }
            return false;
        }
        WwLog.w("activity", "startActivitySafely intent is null");
        return false;
    }

    /**
     * Replaces every character but the last with an asterisk; for example "abcd" becomes "***d".
     * Null, empty and one-character texts come back unchanged.
     */
    public static String maskExceptLast(String text) {
        if (!TextUtils.isEmpty(text) && text.length() != 1) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < text.length() - 1; i++) {
                buffer.append("*");
            }
            text = buffer.append(text.substring(text.length() - 1)).toString();
        }
        return text;
    }

    /**
     * First-install and last-update times of this package, in seconds. Both stay 0 when the
     * package manager cannot find it.
     */
    public static long[] getInstallTimes() {
        long[] times = new long[2];
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            long firstInstall = packageInfo.firstInstallTime / 1000L;
            long lastUpdate = packageInfo.lastUpdateTime / 1000L;
            times[0] = firstInstall;
            times[1] = lastUpdate;
        } catch (PackageManager.NameNotFoundException e) {}
        return times;
    }

    /**
     * Read once and kept in osRelease.
     */
    public static String getSystemVersion() {
        if (osRelease == null) {
            osRelease = Build.VERSION.RELEASE;
        }
        return osRelease;
    }

    /**
     * True for class names containing PermissionActivity, for the names isMiniProgramActivity
     * accepts, and for classes that load and extend SuperActivity. A class that cannot be loaded
     * counts as not managed.
     */
    public static boolean isSelfManagedActivity(String className) {
        if (className.contains("PermissionActivity")) {
            return true;
        }
        if (isMiniProgramActivity(className)) {
            return true;
        }
        boolean assignable = false;
        try {
            Class clazz = Class.forName(className);
            String keyData = SuperActivity.KEY_DATA;
            assignable = SuperActivity.class.isAssignableFrom(clazz);
        } catch (Exception e) {}
        if (assignable) {
            return true;
        }
        return false;
    }

    /**
     * Builds "10000" followed by the last nine digits of the current time in milliseconds, two
     * random capital letters, and the last two characters of the bridge's ROM text when it has at
     * least two. For example, time 1700000123456 gives the digits "000123456" and a result such as
     * "10000000123456QK". If the letters cannot be made, the suffix stays "ZZ".
     */
    public static String genRandomImei() {
        long currentTimeMillis = System.currentTimeMillis();
        String timePart = String.format(Locale.getDefault(), "%09d", Long.valueOf(currentTimeMillis));
        if (timePart.length() > 9) {
            timePart = timePart.substring(timePart.length() - 9);
        }
        String suffix = "ZZ";
        try {
            Random random = new Random(currentTimeMillis);
            suffix = String.format("%c%c", Integer.valueOf(random.nextInt(26) + 65),
                    Integer.valueOf(random.nextInt(26) + 65));
            String rom = bridge.getRom();
            if (!TextUtils.isEmpty(rom) && rom.length() >= 2) {
                suffix = suffix + rom.substring(rom.length() - 2);
            }
        } catch (Exception e) {
            WwLog.w("imei", "gen randomImei exception", e);
        }
        return String.format("10000%s%s", timePart, suffix);
    }

    /**
     * Matches only lower-case extensions at the end of the path, so "photo.PNG" gives false.
     */
    public static boolean isImageFile(String path) {
        if (path == null) {
            return false;
        }
        return path.endsWith(".png") || path.endsWith(".gif") || path.endsWith(".jpg") || path.endsWith(".jpeg")
                || path.endsWith(".bmp") || path.endsWith(".tif") || path.endsWith(".tiff") || path.endsWith(".ico")
                || path.endsWith(".raw") || path.endsWith(".eps") || path.endsWith(".pcx") || path.endsWith(".svg");
    }

    /**
     * A random UUID without its dashes: 32 hex characters.
     */
    public static String genRandomUuid() {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        WwLog.w("genRandomUuid", "uuid: ", uuid);
        return uuid;
    }

    /**
     * Target SDK from the package manager's application info. It is 31 before privacy is agreed
     * and when the package is not found.
     */
    public static int getTargetSdkVersion(String targetPackage) {
        if (!privacyAgreed) {
            return 31;
        }
        try {
            ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(targetPackage, 128);
            if (applicationInfo != null) {
                return applicationInfo.targetSdkVersion;
            }
        } catch (PackageManager.NameNotFoundException e) {}
        return 31;
    }

    /**
     * Compares each running process name with the given one exactly, and logs every comparison at
     * debug level.
     */
    public static boolean isProcessRunning(Context context, String processName) {
        for (ActivityManager.RunningAppProcessInfo info : PrivacyApi.getRunningAppProcesses((ActivityManager) context.getSystemService("activity"))) {
            WwLog.d("WwUtil", "isProcessRunning " + info.processName + "  " + processName);
            if (info.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    // 16 bits of type, 41 bits of time in ms and 6 random bits
    public static long generateId(int type) {
        // Example: type 1 gives 1 << 47 = 140737488355328, plus the time in the next 41 bits and 6
        // random low bits. Types above 0xffff lose their high bits, and the top bit of the result
        // is always 0, so an id is never negative. The time field wraps after 2^41 ms since the
        // epoch.
        return (type & 0xffffL) << 47 | (System.currentTimeMillis() & 0x1ffffffffffL) << 6 | 0x3fL & idRandom.nextLong();
    }

    /**
     * Gathers the interfaces each class in the chain declares directly, from the class up through
     * its superclasses. Interfaces those interfaces extend are not added, and an interface seen
     * twice in the chain is listed twice.
     */
    public static List<Class<?>> collectInterfaces(Class<?> clazz, List<Class<?>> list) {
        if (clazz == null) {
            return list;
        }
        list.addAll(toList(clazz.getInterfaces()));
        Class superclass = clazz.getSuperclass();
        if (superclass == null) {
            return list;
        }
        return collectInterfaces(superclass, list);
    }

    /** The screen on top (null when none is shown). */
    public static Context getCurrentContext() {
        return getTopActivity();
    }

    /**
     * Null when no screen was set or the screen has been collected.
     */
    public static Activity getTopActivity() {
        WeakReference<Activity> reference = topActivity;
        if (reference == null) {
            return null;
        }
        return reference.get();
    }

    /**
     * Ringer mode 2 is the normal mode, with sound.
     */
    public static boolean isRingerNormal() {
        return 2 == ((AudioManager) appContext.getSystemService("audio")).getRingerMode();
    }

    /**
     * Copies in iteration order; a null element makes intValue throw. A null or empty collection
     * gives an empty array.
     */
    public static int[] toIntArray(Collection<Integer> collection) {
        int index = 0;
        int[] array = new int[0];
        if (!isEmpty(collection)) {
            array = new int[collection.size()];
            Iterator<Integer> iterator = collection.iterator();
            while (iterator.hasNext()) {
                array[index] = iterator.next().intValue();
                index++;
            }
        }
        return array;
    }

    /**
     * Once set, the value is reused. A null result from the provider leaves the field null, so the
     * next call asks again.
     */
    public static String getAndroidId() {
        String result = androidId;
        if (result == null) {
            String cached = BuildConfigCache.getValue("androidId");
            if (StringUtil.isEmpty(cached)) {
                androidId = BuildConfigCache.provider.getAndroidId();
            } else {
                androidId = cached;
            }
            result = androidId;
        }
        return result;
    }

    /**
     * This app's uid from the package manager; -1 before privacy is agreed or when the lookup
     * throws.
     */
    public static int getUid() {
        int uid = -1;
        if (!privacyAgreed) {
            return -1;
        }
        try {
            uid = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 0).uid;
        } catch (Throwable e) {}
        WwLog.w("WwUtil", "getUid uid: ", uid);
        return uid;
    }

    public static boolean isBelowHoneycomb() {
        if (sdkInt < 0) {
            sdkInt = Build.VERSION.SDK_INT;
        }
        return sdkInt < 11;
    }

    /**
     * A null item gives an empty list rather than a list holding null.
     */
    public static <T> List<T> listOf(T item) {
        List<T> list = new ArrayList<>();
        if (item != null) {
            list.add(item);
        }
        return list;
    }

    /**
     * The package's label from the package manager, or "" before privacy is agreed or when the
     * lookup fails.
     */
    public static String getAppName(String targetPackage) {
        String appName = "";
        if (!privacyAgreed) {
            return "";
        }
        PackageManager packageManager = appContext.getPackageManager();
        try {
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(targetPackage, 0)).toString();
        } catch (Throwable e) {
            WwLog.w("WwUtil", "get appName failed: " + targetPackage + ", " + e);
        }
        return appName;
    }

    /**
     * Walks the whole collection to reach its last item; null for a null or empty one, or when the
     * last item is null.
     */
    public static <T> T getLast(Collection<T> collection) {
        T last = null;
        if (!isEmpty(collection)) {
            Iterator<T> iterator = collection.iterator();
            while (iterator.hasNext()) {
                last = iterator.next();
            }
        }
        return last;
    }

    public static boolean isJellyBeanOrAbove() {
        if (sdkInt < 0) {
            sdkInt = Build.VERSION.SDK_INT;
        }
        return sdkInt >= 16;
    }

    public static List<Integer> toIntegerList(int[] array) {
        List<Integer> list = new ArrayList<>();
        if (array != null) {
            for (int value : array) {
                list.add(Integer.valueOf(value));
            }
        }
        return list;
    }

    /** The software licence page the login agreement links to (a setting in the string resources). */
    public static String getLoginSoftWareLicense() {
        return getString(cn.crec.wxwork.R.string.login_software_license_url);
    }

    /** The privacy policy page the login agreement links to (a setting in the string resources). */
    public static String getLoginPrivacyLicense() {
        return getString(cn.crec.wxwork.R.string.login_privacy_license_url);
    }

    /** The help centre's questions page, which opens before login too (a setting in the string resources). */
    public static String getFaqUrl() {
        return getString(cn.crec.wxwork.R.string.help_faq_url);
    }

    /** Hands out the address of a page that opens before login: the help centre's, unless a module sets its own. */
    public static UrlProvider urlProvider = WwUtil::getFaqUrl;

    public interface UrlProvider {
        String getUrl();
    }

    /**
     * A plain build reads its own name resource. Customized and zwwx builds ask the package
     * manager for the label of packageName, which gives "" until privacy is agreed.
     */
    public static String getAppLabel() {
        if (!isCustomized && !isZwwx) {
            return getString(StringRes.appName);
        }
        return getAppName(packageName);
    }

    /**
     * Walks the array to its end and gives the last element, which is the same as array[length -
     * 1]; null for a null or empty array.
     */
    public static <T> T lastOf(T[] array) {
        T last = null;
        if (!isArrayEmpty(array)) {
            int length = array.length;
            for (int i = 0; i < length; i++) {
                last = array[i];
            }
        }
        return last;
    }

    /**
     * An empty or null address comes back as it is. A miss asks the bridge and stores the answer
     * for 10 seconds, so repeated calls within that time skip the bridge.
     */
    public static String resolveUrlCached(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String resolved = urlCache.get(url);
        if (resolved == null) {
            resolved = bridge.resolveUrl(url);
            urlCache.put(url, resolved);
        }
        return resolved;
    }

    public static boolean isGingerbreadOrAbove() {
        if (sdkInt < 0) {
            sdkInt = Build.VERSION.SDK_INT;
        }
        return sdkInt >= 9;
    }

    public static List<Long> toLongList(long[] array) {
        List<Long> list = new ArrayList<>();
        if (array != null) {
            for (long value : array) {
                list.add(Long.valueOf(value));
            }
        }
        return list;
    }

    // app op 24 is the system alert window op
    public static boolean isAlertWindowOpAllowed(Context context) {
        // Calls the hidden checkOp(int, int, String) by reflection. Binder.getCallingUid gives
        // this process's own uid when no binder call is in progress. Modes 1 to 3 count as not
        // allowed; 0 and any other value count as allowed. Any failure gives false.
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService("appops");
            if (manager == null) {
                return false;
            }
            Class clazz = manager.getClass();
            Class[] parameterTypes = new Class[3];
            parameterTypes[1] = parameterTypes[0] = int.class;
            parameterTypes[2] = String.class;
            Method method = clazz.getMethod("checkOp", parameterTypes);
            if (method == null) {
                return false;
            }
            int mode = (Integer) method.invoke(manager, 24, Binder.getCallingUid(), context.getPackageName());
            WwLog.important("WwUtil", "AppOpsManager value =", mode);
            return !(mode == 1 || mode == 2 || mode == 3);
        } catch (Throwable e) {
            WwLog.w("WwUtil", "getAppOps exception:" + e);
            return false;
        }
    }

    /**
     * A failed lookup gives Integer.MAX_VALUE without caching it, so the next call tries again.
     */
    public static int getVersionCode() {
        if (versionCode < 1) {
            try {
                String selfPackage = appContext.getPackageName();
                versionCode = appContext.getPackageManager().getPackageInfo(selfPackage, 0).versionCode;
            } catch (Throwable e) {
                return Integer.MAX_VALUE;
            }
        }
        return versionCode;
    }

    /**
     * A scheme without a colon gets one, so "myapp" is queried as "myapp:". True when at least one
     * activity resolves for that URI.
     */
    public static boolean isSchemeSupported(String scheme) {
        String uri = scheme != null && !scheme.contains(":") ? scheme + ":" : scheme;
        Intent intent = new Intent();
        intent.setData(Uri.parse(uri));
        List list = PrivacyApi.queryIntentActivities(appContext.getPackageManager(), intent, 0);
        return list != null && list.size() > 0;
    }

    /** A list of the collection's items in its order (empty for null), free to change. */
    public static <T> List<T> toList(Collection<T> collection) {
        return copyCollection(collection);
    }

    /**
     * Copies the array's elements in order, nulls included; a null array gives an empty list.
     */
    public static <T> List<T> toList(T[] array) {
        List<T> list = new ArrayList<>();
        if (array != null) {
            for (T item : array) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Joins the version name and code with a dot, for example "4.1.2.10234"; a null name appears
     * as "null".
     */
    public static String getVersionString() {
        String name = getVersionName();
        int code = getVersionCode();
        return new StringBuffer().append(name).append(".").append(code).toString();
    }

    /**
     * Integer.MAX_VALUE when the package is missing or the lookup throws.
     */
    public static int getVersionCodeOf(String targetPackage) {
        try {
            return appContext.getPackageManager().getPackageInfo(targetPackage, 0).versionCode;
        } catch (Throwable e) {
            WwLog.w("WwUtil", "get versionCode failed: " + targetPackage + ", " + e);
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Ringer mode 0 is the silent mode.
     */
    public static boolean isRingerSilent() {
        return ((AudioManager) appContext.getSystemService("audio")).getRingerMode() == 0;
    }

    /** The phone's ringer is silent. */
    public static boolean isSilentMode() {
        return isRingerSilent();
    }

    /**
     * Four fixed header values, one per combination of isZwwx and isCustomized.
     */
    public static String getAppNameHeader() {
        if (isZwwx) {
            if (isCustomized) {
                return "appname/zwwx-customized";
            }
            return "appname/zwwx";
        }
        if (isCustomized) {
            return "appname/wxworklocal-customized";
        }
        return "appname/wxworklocal";
    }

    /**
     * Any address whose lower-cased text starts with "http" passes, so https addresses do too.
     */
    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) ? url.toLowerCase().startsWith("http") : false;
    }

    /** The build's type (release, or the flavour a customised package names). */
    public static final String BUILD_TYPE = com.tencent.wework.common.build.BuildConfig.BUILD_TYPE;

    /** Red envelopes (hongbao) are on when the server's domain settings turn them on. */
    public static boolean isHongBaoEnabled() {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = com.tencent.weworklocal.foundation.model.DomainInfo.get();
        return info != null && info.hongbao;
    }

    /** The list itself; an empty one for null. */
    public static <T> List<T> nonNullList(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    /** The values of the sparse array, in key order. */
    public static <T> List<T> valuesOf(android.util.LongSparseArray<T> array) {
        List<T> values = new ArrayList<>();
        for (int i = 0; array != null && i < array.size(); i++) {
            values.add(array.valueAt(i));
        }
        return values;
    }

    /**
     * Arrays.toString form, for example "[1, 2]"; "null" for no array.
     */
    public static String arrayToString(long[] array) {
        return array == null ? "null" : java.util.Arrays.toString(array);
    }

    /** The array's elements as a list; an empty one for null. */
    public static <T> Collection<T> toCollection(T[] array) {
        return array == null ? new java.util.ArrayList<T>() : new java.util.ArrayList<T>(java.util.Arrays.asList(array));
    }

    /**
     * Copies in iteration order; a null element makes longValue throw. A null or empty collection
     * gives an empty array.
     */
    public static long[] toLongArray(Collection<Long> collection) {
        int index = 0;
        long[] array = new long[0];
        if (!isEmpty(collection)) {
            array = new long[collection.size()];
            Iterator<Long> iterator = collection.iterator();
            while (iterator.hasNext()) {
                array[index] = iterator.next().longValue();
                index++;
            }
        }
        return array;
    }

    /**
     * Values in the map's index order; an empty list for a null map.
     */
    public static <K, V> List<V> mapValues(androidx.collection.SimpleArrayMap<K, V> map) {
        List<V> list = new ArrayList<>();
        if (map != null) {
            for (int i = 0; i < map.size(); i++) {
                list.add(map.valueAt(i));
            }
        }
        return list;
    }

    /**
     * Verdict isPad saved in the pad store; 0 (unknown) when none was saved.
     */
    public static int getLocalPadTypeStorage() {
        int type = MultiProcessMMKV.getMMKV(padMmkvName).getInt(localPadTypeKey, padTypeUnknown);
        WwLog.i("WwUtil", "isPadJudge getLocalPadTypeStorage type:", type);
        return type;
    }

    /**
     * A mutable HashMap with the one entry, which callers may add to.
     */
    public static <K, V> Map<K, V> mapOf(K key, V value) {
        Map<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * The raw ringer mode from AudioManager.
     */
    public static int getRingerMode() {
        return ((AudioManager) appContext.getSystemService("audio")).getRingerMode();
    }

    /**
     * Keys in the array's ascending key order.
     */
    public static <T> List<Long> sparseKeys(LongSparseArray<T> array) {
        List<Long> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(Long.valueOf(array.keyAt(i)));
            }
        }
        return list;
    }

    /**
     * "" when the package is missing or the lookup throws.
     */
    public static String getVersionNameOf(String targetPackage) {
        try {
            return appContext.getPackageManager().getPackageInfo(targetPackage, 0).versionName;
        } catch (Throwable e) {
            WwLog.w("WwUtil", "get versionName failed: " + targetPackage + ", " + e);
            return "";
        }
    }

    /** Signing in asks for the user's real name (the SaaS real-name check) when the server's system config turns it on. */
    public static boolean checkNeedRealName() {
        return featureSwitch.getConfigOptionBooleanValue("need_real_name");
    }

    /** The array's elements in a new list; an empty list for a null array. */
    public static <T> List<T> arrayToList(T[] array) {
        List<T> list = new ArrayList<>();
        if (array != null) {
            java.util.Collections.addAll(list, array);
        }
        return list;
    }

    /**
     * Copies in iteration order; nulls stay null. A null or empty collection gives an empty array.
     */
    public static String[] toStringArray(Collection<String> collection) {
        int index = 0;
        String[] array = new String[0];
        if (!isEmpty(collection)) {
            array = new String[collection.size()];
            Iterator<String> iterator = collection.iterator();
            while (iterator.hasNext()) {
                array[index] = iterator.next();
                index++;
            }
        }
        return array;
    }

    /**
     * Only the first line of /proc/cpuinfo is read and cached. An IOException gives null without
     * caching, so the next call reads the file again. Both readers are closed in finally.
     */
    public static String getCpuInfo() {
        String cached = cpuInfo;
        if (cached != null) {
            return cached;
        }
        FileReader fileReader = null;
        BufferedReader reader = null;
        try {
            fileReader = new FileReader("/proc/cpuinfo");
            reader = new BufferedReader(fileReader);
            return cpuInfo = reader.readLine();
        } catch (IOException e) {
            return null;
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {}
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {}
            }
        }
    }

    /**
     * Values in the array's ascending key order; an empty list for a null array.
     */
    public static <T> List<T> sparseValues(LongSparseArray<T> array) {
        List<T> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.valueAt(i));
            }
        }
        return list;
    }

    /**
     * The SaaS form of the id is used only when the bridge enables it and the device is a pad;
     * every other case gets getDeviceId.
     */
    public static String getEffectiveDeviceId() {
        return bridge.isSaasDeviceIdEnabled() && isPad() ? getSaasDeviceId() : getDeviceId();
    }

    /**
     * A new list that callers may change without touching the source; empty for a null source.
     */
    public static <T> List<T> copyList(Collection<T> collection) {
        List<T> list = new ArrayList<>();
        if (!isEmpty(collection)) {
            list.addAll(collection);
        }
        return list;
    }

    public static String getEmailName(CharSequence sequence) {
        String text = StringUtil.safeString(sequence);
        return isEmail(text) ? text.substring(0, TextUtils.indexOf(text, "@")) : text;
    }

    /**
     * Version code of another fixed package, or 1620 when that package is missing or the lookup
     * throws.
     */
    public static int getWechatVersionCode() {
        try {
            return appContext.getPackageManager().getPackageInfo("com.tencent.mm", 0).versionCode;
        } catch (Throwable e) {
            return 1620;
        }
    }

    /**
     * The activity is used only for the null check and for the hideSoftInput fallback when the
     * toggle throws.
     */
    public static void toggleSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            ((InputMethodManager) appContext.getSystemService("input_method")).toggleSoftInput(0, 2);
        } catch (Exception e) {
            WwLog.w("WwUtil", "hideSoftInputSafelyForResizeModeOnly fail, try hideSoftInput, maybe crash");
            hideSoftInput(activity);
        }
    }

    /**
     * Debug-log builds report -2; others ask the bridge once. The result is cached, and MIN_VALUE
     * from the bridge becomes 0.
     */
    public static int getPackageChannel() {
        int cached = packageChannel;
        if (cached != Integer.MIN_VALUE) {
            return cached;
        }
        if (debugLog) {
            packageChannel = -2;
        } else {
            packageChannel = bridge.getPackageChannel(appContext);
        }
        if (packageChannel == Integer.MIN_VALUE) {
            packageChannel = 0;
        }
        return packageChannel;
    }

    /**
     * The SSID as PrivacyApi reads it from the current connection; "" when there is no Wi-Fi
     * manager, no connection info, or a failure.
     */
    public static String getWifiSsid(Context context) {
        String ssid = "";
        try {
            WifiManager manager = (WifiManager) context.getSystemService("wifi");
            if (manager != null) {
                WifiInfo info = PrivacyApi.getConnectionInfo(manager);
                if (info != null) {
                    ssid = PrivacyApi.getSsid(info);
                }
            }
        } catch (Throwable e) {}
        return ssid;
    }

    /**
     * Looks at up to 10 running tasks and moves the first one whose base activity belongs to this
     * package to the front. True when such a task was found.
     */
    public static boolean tryMoveStackToFront(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService("activity");
        for (Object item : PrivacyApi.getRunningTasks(manager, 10)) {
            ActivityManager.RunningTaskInfo info = (ActivityManager.RunningTaskInfo) item;
            if (info == null || info.baseActivity == null
                    || !context.getPackageName().equals(info.baseActivity.getPackageName())) {
                continue;
            }
            WwLog.i("WwUtil", "tryMoveStackToFront taskinfo:", info.toString());
            manager.moveTaskToFront(info.id, 1);
            return true;
        }
        return false;
    }

    /**
     * Results: 2 for a non-publish debug build and for a plain package; 1 for a government package
     * that is not custom; 3 for a custom government package; 4 for any other custom package.
     */
    public static int getPackageKind() {
        boolean isPublish = BuildConfig.isPublish;
        int kind = 2;
        if (!isPublish && BuildConfig.DEBUG) {
            return 2;
        }
        CustomConfigManager manager = CustomConfigManager.INSTANCE;
        if (!manager.getCustomConfig().getIS_CUSTOM_PACKAGE()) {
            if (manager.getCustomConfig().getIS_GOV_PACKAGE()) {
                kind = 1;
            }
        } else {
            kind = manager.getCustomConfig().getIS_GOV_PACKAGE() ? 3 : 4;
        }
        return kind;
    }

    /**
     * Gives a changed copy only when the override asks for other night bits than the configuration
     * has, and null otherwise, so callers can skip updating. Example: uiMode 0x21 (night) with
     * setting 1 gives a copy with uiMode 0x11. The given configuration is never changed.
     */
    public static Configuration updateDarkModeConfig(Configuration configuration) {
        Configuration updated = null;
        if (configuration != null) {
            Integer setting = darkModeSetting;
            if (setting != null && (setting.intValue() == 2 || darkModeSetting.intValue() == 1)) {
                try {
                    int mode = darkModeSetting;
                    int currentNightMode = configuration.uiMode & 0x30;
                    int newNightMode;
                    if (mode == 2) {
                        newNightMode = 32;
                    } else {
                        newNightMode = 16;
                    }
                    if (currentNightMode != newNightMode) {
                        WwLog.d("WwUtil", "updateDarkModeConfig currentNightMode", currentNightMode, "newNightMode", newNightMode);
                        Configuration copy = new Configuration(configuration);
                        copy.uiMode = copy.uiMode & ~0x30 | newNightMode;
                        updated = copy;
                    }
                } catch (Throwable e) {}
            }
        }
        return updated;
    }

    /**
     * Reads the value from this package's meta-data (flag 128 asks the package manager to include
     * it). The default is returned before privacy is agreed, when the key is missing, and when the
     * package is not found.
     */
    public static String getMetaData(String key, String defaultValue) {
        if (!privacyAgreed) {
            return defaultValue;
        }
        try {
            ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128);
            if (applicationInfo != null) {
                return applicationInfo.metaData.getString(key, defaultValue);
            }
        } catch (PackageManager.NameNotFoundException e) {}
        return defaultValue;
    }

    /**
     * Opens the home screen in a new task; a failure is only logged.
     */
    public static void goHome(Context context) {
        try {
            WwLog.w("homepage", "go home page", context);
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            WwLog.w("WwUtil", "onBackPressedInternal err: ", e);
        }
    }

    /**
     * False when there are no resources, when updateDarkModeConfig reports nothing to change, or
     * when the update throws; true once the resources got the new configuration.
     */
    public static boolean applyDarkMode(Resources resources) {
        boolean applied = false;
        if (resources == null) {
            return false;
        }
        Configuration configuration = updateDarkModeConfig(resources.getConfiguration());
        if (configuration == null) {
            return false;
        }
        try {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            applied = true;
        } catch (Throwable e) {}
        return applied;
    }

    /**
     * True when the context's theme resolves the attribute. The typed array is recycled before the
     * result is kept, and any failure gives false.
     */
    public static boolean hasAttribute(Context context, int attr) {
        boolean result = false;
        try {
            TypedArray array = context.obtainStyledAttributes(new int[]{attr});
            boolean hasIndex = array.getIndexCount() > 0;
            array.recycle();
            result = hasIndex;
        } catch (Exception e) {}
        return result;
    }

    /**
     * The attribute's colour from the theme, 0 when it is not set or the lookup throws.
     */
    public static int getAttrColor(Context context, int attr) {
        int color = 0;
        try {
            TypedArray array = context.obtainStyledAttributes(new int[]{attr});
            color = array.getColor(0, 0);
            array.recycle();
        } catch (Exception e) {}
        return color;
    }

    /**
     * Compares the display's real size with the size the app gets. A narrower app width means a
     * bar at the side and gives the width difference; otherwise a shorter app height gives the
     * height difference; equal sizes give 0.
     */
    public static int getNavigationBarSize(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService("window");
        if (manager == null) {
            return 0;
        }
        Display defaultDisplay = manager.getDefaultDisplay();
        Point realSize = new Point();
        defaultDisplay.getRealSize(realSize);
        Point size = new Point();
        defaultDisplay.getSize(size);
        int x = size.x;
        int realX = realSize.x;
        if (x < realX) {
            return realX - x;
        }
        int y = size.y;
        int realY = realSize.y;
        if (y < realY) {
            return realY - y;
        }
        return 0;
    }

    /**
     * Android's built-in e-mail pattern must match the whole text; null or empty text gives false.
     */
    public static boolean isEmail(CharSequence sequence) {
        if (TextUtils.isEmpty(sequence)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(sequence).matches();
    }

    /** Crash reporting is off (a build or setting may turn it off); on here. */
    public static boolean crashReportDisabled;
    /** This process is the one that shows the app's screens (the main process); the app runs in one process here. */
    public static boolean isUpProcess = true;

    /** The text made safe for a report field: URL-encoded in UTF-8 (urlEncode); "" for null. */
    public static String encode(String text) {
        return urlEncode(text);
    }

    /** The device id as getImei finds it: saveToCache keeps it in the cache file, useAndroidId may take the Android ID. */
    public static String getDeviceId(boolean saveToCache, boolean useAndroidId) {
        return getImei(saveToCache, useAndroidId);
    }

    /**
     * URL form encoding in UTF-8, so a space becomes "+". Null, empty text and any encoding
     * failure give "".
     */
    public static String urlEncode(CharSequence sequence) {
        if (sequence != null && sequence.length() != 0) {
            try {
                return URLEncoder.encode(sequence.toString(), "UTF-8");
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /** The colour of the colour resource. */
    public static int R(int resId) {
        return getColor(resId);
    }

    /**
     * Colour from the application's resources, through getColorRes.
     */
    public static int getColor(int resId) {
        return getColorRes(resId);
    }

    /** The colour a theme attribute of the context's theme gives (a colour or a colour resource); 0 when the theme sets none. */
    public static int getStyledColor(Context context, int attrId) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(attrId, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? getColor(context, value.resourceId) : value.data;
    }

    /**
     * Tries the context's resources first and falls back to the application's when that throws.
     */
    public static int getColor(Context context, int resId) {
        int color;
        try {
            color = context.getResources().getColor(resId);
        } catch (Exception e) {
            color = getColorRes(resId);
        }
        return color;
    }

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) appContext.getSystemService("notification");
    }

    /**
     * Accepts an id that is not null, not empty, not "unknown", and has at least one character
     * other than '0'. For example "000" fails, while "0a0" and "12" pass.
     */
    public static boolean isValidId(String id) {
        if (id != null && !id.equals("") && !id.equals("unknown")) {
            for (int i = 0; i < id.length(); i++) {
                if (!String.valueOf(id.charAt(i)).equals("0")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A mutable HashSet with the one item, null allowed.
     */
    public static <T> Set<T> setOf(T item) {
        Set<T> set = new HashSet<>();
        set.add(item);
        return set;
    }

    /**
     * Looks in the pid cache first, then in the running process list, and last in
     * /proc/<pid>/cmdline through readLinuxProcessName. Only a name that was found is cached, and
     * a null result is logged to file.
     */
    public static String getProcessName(Context context, int pid) {
        String name = processNames.get(pid);
        if (name != null) {
            return name;
        }
        try {
            List<ActivityManager.RunningAppProcessInfo> list = PrivacyApi.getRunningAppProcesses((ActivityManager) context.getSystemService("activity"));
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == pid) {
                        name = info.processName;
                        break;
                    }
                }
            }
        } catch (Throwable e) {}
        if (name == null) {
            WwLog.file("WwUtil", "getProcessName is null 1");
            name = readLinuxProcessName(pid);
        }
        if (name != null) {
            processNames.put(pid, name);
        } else {
            WwLog.file("WwUtil", "getProcessName is null 2");
        }
        return name;
    }

    /**
     * Hides the keyboard only when the activity has a focused view that is attached to a window;
     * any failure is logged.
     */
    public static void hideSoftInput(Activity activity) {
        try {
            InputMethodManager manager = (InputMethodManager) appContext.getSystemService("input_method");
            if (activity != null && activity.getCurrentFocus() != null
                    && activity.getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
            }
        } catch (Throwable e) {
            WwLog.w("softinput", "hideSoftInput", e);
        }
    }

    /** Readies a text input for typing on: the cursor after its text. */
    public static void prepareEditText(android.widget.EditText editText) {
        if (editText != null) {
            editText.setSelection(editText.length());
        }
    }

    /**
     * Result of the input method manager's call; false for a null view. A detached view has no
     * window token to hide from.
     */
    public static boolean hideSoftInputFromView(View view) {
        if (view == null) {
            return false;
        }
        return ((InputMethodManager) appContext.getSystemService("input_method"))
                .hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

    /**
     * Not cached, unlike getProcessName. If several entries had this pid, the last would win; none
     * gives "".
     */
    public static String getCurrentProcessName(Context context) {
        String name = "";
        if (context == null) {
            return "";
        }
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> list = PrivacyApi.getRunningAppProcesses((ActivityManager) context.getSystemService("activity"));
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == myPid) {
                    name = info.processName;
                }
            }
        }
        return name;
    }

    /**
     * Looks up the platform dimension by name. If the platform lacks it, the identifier is 0 and
     * getDimensionPixelSize throws.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
    }

    /**
     * Treats the keyboard as open when the content view is shorter than the decor minus the status
     * and title bars, and only then toggles it. Example: decor 2000, bars 75 and 192, content
     * 1200; since 1200 is below 1733, the keyboard is toggled. A failure falls back to
     * hideSoftInput.
     */
    public static void hideSoftInputSafelyForResizeModeOnly(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            int height = activity.getWindow().getDecorView().getHeight();
            int statusBar = BarMetrics.statusBarHeight(dip2px(25.0F));
            int titleBar = BarMetrics.titleBarHeight(dip2px(64.0F));
            if (activity.getWindow().getDecorView().findViewById(android.R.id.content).getHeight() < height - statusBar - titleBar) {
                ((InputMethodManager) appContext.getSystemService("input_method")).toggleSoftInput(0, 0);
            }
        } catch (Exception e) {
            WwLog.w("WwUtil", "hideSoftInputSafelyForResizeModeOnly fail, try hideSoftInput, maybe crash");
            hideSoftInput(activity);
        }
    }

    /**
     * A custom package's scheme wins when its flag is set, then the local scheme meta-data, then
     * the fixed default; the default also applies before privacy is agreed.
     */
    public static String getAppScheme() {
        if (!privacyAgreed) {
            return "wxworklocal";
        }
        ApplicationInfo info = null;
        Context context = appContext;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {}
        if (info != null) {
            boolean hasCustomPackage = info.metaData.getBoolean("HAS_CUSTOM_PACKAGE");
            String customScheme = info.metaData.getString("APP_WX_CUSTOM_SCHEME");
            String localScheme = info.metaData.getString("APP_WX_LOCAL_SCHEME");
            if (!StringUtil.isEmpty(customScheme) && hasCustomPackage) {
                return customScheme;
            }
            if (!StringUtil.isEmpty(localScheme)) {
                return localScheme;
            }
        }
        return "wxworklocal";
    }

    /**
     * Resource id the theme attribute points to, 0 when it has none or the lookup throws.
     */
    public static int getAttrResourceId(Context context, int attr) {
        int resId = 0;
        try {
            TypedArray array = context.obtainStyledAttributes(new int[]{attr});
            resId = array.getResourceId(0, 0);
            array.recycle();
        } catch (Exception e) {}
        return resId;
    }

    /**
     * Matches by substring of the class name against three fixed names, so subclasses with other
     * names do not match.
     */
    public static boolean isMiniProgramActivity(String className) {
        return className.contains("WxaContainerActivity") || className.contains("TaskToFrontActivity") || className.contains("WxaLaunchProxyUI");
    }

    /**
     * Synchronized because several threads can ask for the model while it is still being settled.
     * While the placeholder is held, each call reads the cache file again and keeps the
     * placeholder if the cache is empty; debug-log builds also log the caller's stack then.
     */
    public static synchronized String getBuildModelWhenLogin() {
        WwLog.d("WwUtil", "getBuildModelWhenLogin begin sModel= " + buildModel);
        String model = buildModel;
        if (model == null || "WxWorkLocal".equals(model)) {
            String cached = BuildConfigCache.getValue("model");
            WwLog.i("WwUtil", "getBuildModelWhenLogin  getValFromFile=" + cached);
            if (StringUtil.isEmpty(cached)) {
                buildModel = "WxWorkLocal";
            } else {
                buildModel = cached;
            }
        }
        WwLog.d("WwUtil", "getBuildModelWhenLogin  end sModel=" + buildModel);
        if (debugLog && StringUtil.isEqual(buildModel, "WxWorkLocal")) {
            WwLog.i("WwUtil", "getBuildModelWhenLogin stack:" + Log.getStackTraceString(new RuntimeException()));
        }
        return buildModel;
    }

    /**
     * Below API 29 there is no runtime permission to check, so the answer is true.
     */
    public static boolean hasActivityRecognitionPermission() {
        if (Build.VERSION.SDK_INT < 29) {
            WwLog.i("WwUtil", "below q true");
            return true;
        }
        return PermissionUtil.hasPermission(appContext, "android.permission.ACTIVITY_RECOGNITION");
    }

    /**
     * The application's resources, or the system resources while appContext is still null.
     */
    public static Resources getResources() {
        Context context = appContext;
        if (context != null) {
            return context.getResources();
        }
        return Resources.getSystem();
    }

    /**
     * Does nothing when the file is missing. On API 24+ the file is handed over as a content URI
     * from this package's FileProvider authority, with the new-task flag and read access granted
     * to the receiver. Older releases get FileUtil's intent, and setFlags there replaces its flags
     * with the new-task flag alone.
     */
    public static void installApk(String path) {
        File file = new File(path);
        Context context = appContext;
        if (!file.exists()) {
            WwLog.i("WwUtil", "installApk apkfile not exists");
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(268435456);
            intent.addFlags(1);
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".external.fileprovider",
                    file), "application/vnd.android.package-archive");
        } else {
            intent = FileUtil.getOpenFileIntent(path, "application/vnd.android.package-archive");
            intent.setFlags(268435456);
        }
        startActivityFromApp(intent);
    }

    /**
     * Adds the mask to the activity's content at full size the first time, then shows it on top or
     * hides it with GONE. Calls with a null view or activity do nothing.
     */
    public static void keepScreenOff(boolean screenOff, View maskView, Activity activity) {
        if (maskView != null && activity != null) {
            WwLog.d("WwUtil", "keepScreenOff: ", screenOff);
            if (maskView.getParent() == null) {
                WwLog.d("WwUtil", "keepScreenOff: add mScreenOffMaskView");
                activity.addContentView(maskView, new ViewGroup.LayoutParams(-1, -1));
            }
            if (screenOff) {
                maskView.setVisibility(0);
                maskView.bringToFront();
            } else {
                maskView.setVisibility(8);
            }
        }
    }

    /**
     * A click within interval ms of the last accepted one counts as fast and does not move the
     * mark, so a burst is measured from its first click. Example with 500: clicks at t, t+300 and
     * t+600 give false, true, false. Math.abs lets a clock set back also count as near.
     */
    public static boolean isFastClick(long interval) {
        boolean fast = Math.abs(System.currentTimeMillis() - lastClickTime) < interval;
        if (!fast) {
            lastClickTime = System.currentTimeMillis();
        }
        return fast;
    }

    /**
     * Without refresh a cached locale is returned when present; otherwise it reads the first
     * configured locale and does not store it. Before API 24 getLocales does not exist, and the
     * error falls back to Locale.getDefault.
     */
    public static Locale getDefaultLocale(Context context, boolean refresh) {
        if (!refresh) {
            Locale locale = defaultLocale;
            if (locale != null) {
                return locale;
            }
        }
        try {
            if (context == null) {
                context = appContext;
            }
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            WwLog.d("WwUtil", "getDefaultLocale ", locale != null ? locale.getLanguage() : null,
                    context.getResources().getConfiguration().getLocales(),
                    context.getResources().getConfiguration().locale);
            return locale;
        } catch (Throwable e) {
            try {
                return Locale.getDefault();
            } catch (Throwable e2) {
                return null;
            }
        }
    }

    /** The system's language changed: the cached default locale becomes the system's new one. */
    public static void onSystemLocaleChanged() {
        defaultLocale = android.content.res.Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * Read once from Build.VERSION.SDK_INT and kept in sdkInt.
     */
    public static int getSdkVersion() {
        if (sdkInt < 0) {
            sdkInt = Build.VERSION.SDK_INT;
        }
        return sdkInt;
    }

    /**
     * True when at least one service handles the action.
     */
    public static boolean hasService(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        List<ResolveInfo> list = appContext.getPackageManager().queryIntentServices(intent, 0);
        return list != null && list.size() > 0;
    }

    /**
     * Resets the memory verdict and saves 0 to the store, so the next isPad runs its whole chain
     * again. The save is skipped while the model is still the placeholder.
     */
    public static void clearPadStorage() {
        WwLog.w("WwUtil", "isPadJudge clearPadStorage");
        padType = padTypeUnknown;
        refreshLocalPadTypeStorage();
    }

    /**
     * Adds "saas" to the device id for the com.tencent.weworklocal package. Other packages also
     * get the first half of the bridge's md5 of their package name: a 32-character hash gives 16
     * extra characters before "saas". An empty device id comes back as it is.
     */
    public static String getSaasDeviceId() {
        String id = getDeviceId();
        if (TextUtils.isEmpty(id)) {
            WwLog.i("WwUtil", "deviceId is empty");
            return id;
        }
        String selfPackage = appContext.getPackageName();
        String saasDeviceId;
        if (selfPackage.equals("com.tencent.weworklocal")) {
            saasDeviceId = id + "saas";
        } else {
            String hash = bridge.md5(selfPackage);
            saasDeviceId = id + hash.substring(0, hash.length() / 2) + "saas";
        }
        WwLog.i("WwUtil", "deviceId: " + id + ", saasDeviceId: " + saasDeviceId);
        return saasDeviceId;
    }

    /**
     * True when the package manager knows the package; false before privacy is agreed and for null
     * or empty names.
     */
    public static boolean isAppInstalled(String targetPackage) {
        if (!privacyAgreed) {
            return false;
        }
        if (targetPackage != null && !"".equals(targetPackage)) {
            try {
                if (appContext.getPackageManager().getApplicationInfo(targetPackage, 128) != null) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {}
        }
        return false;
    }

    /**
     * Reads imei.cache as UTF-8; null when the file is missing or the read fails.
     */
    public static String loadImeiFromCache() {
        try {
            byte[] bytes = FileUtil.readCache("imei.cache");
            if (bytes == null) {
                return null;
            }
            String imei = new String(bytes, StandardCharsets.UTF_8);
            WwLog.d("imei", "load imei from cache:", imei);
            return imei;
        } catch (Exception e) {
            WwLog.d("imei", "load imei from cache Exception:", e);
            return null;
        }
    }

    /**
     * Sets the primary clip; false for null data or when the clipboard call throws.
     */
    public static boolean setClipData(ClipData data) {
        if (data == null) {
            return false;
        }
        try {
            ((ClipboardManager) appContext.getSystemService("clipboard")).setPrimaryClip(data);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The main device id wins when valid. Otherwise the report id is taken from memory, then from
     * ss_deviceid.cache, then from imei.cache, then generated; any value found in the last three
     * steps is saved to ss_deviceid.cache so later runs reuse it.
     */
    public static String getDeviceIdForReport() {
        if (isValidId(deviceId)) {
            WwLog.report("WwUtil", "getDeviceIdForReport(AndroidId) succ:", deviceId, reportDeviceId);
            return deviceId;
        }
        if (!isValidId(reportDeviceId) && !isValidId(reportDeviceId = loadFromCache("ss_deviceid.cache"))) {
            if (!isValidId(reportDeviceId = loadImeiFromCache())) {
                try {
                    reportDeviceId = genRandomImei();
                } catch (Throwable e) {
                    WwLog.w("WwUtil", "getDeviceIdForReport fail2:", e);
                }
            }
            saveToCache("ss_deviceid.cache", reportDeviceId);
        }
        WwLog.report("WwUtil", "getDeviceIdForReport succ:", reportDeviceId);
        return reportDeviceId;
    }

    /**
     * Null before privacy is agreed, when the package is not found, and when the key is missing.
     */
    public static String getMetaDataString(String key) {
        if (!privacyAgreed) {
            return null;
        }
        Context context = appContext;
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Reads the named cache file as UTF-8; null when it is missing or the read fails.
     */
    public static String loadFromCache(String fileName) {
        try {
            byte[] bytes = FileUtil.readCache(fileName);
            if (bytes == null) {
                return null;
            }
            String value = new String(bytes, "utf-8");
            WwLog.d("imei_oaid", "load oaid from cache:", fileName, value);
            return value;
        } catch (Exception e) {
            WwLog.d("imei_oaid", "load oaid from cache Exception:", fileName, e);
            return null;
        }
    }

    /**
     * Puts plain text on the clipboard; false for null text or a failed clipboard call.
     */
    public static boolean copyText(String label, String text) {
        if (text == null) {
            return false;
        }
        try {
            ((ClipboardManager) appContext.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(label, text));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Puts text on the clipboard under the given label. */
    public static boolean copyToClipboard(String label, String text) {
        return copyText(label, text);
    }

    /**
     * Height in pixels of the application's display metrics, which may leave out system bars.
     */
    public static int getScreenHeight() {
        return appContext.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Null views and null tags are ignored, so a tag is never cleared here; a different tag object
     * replaces the old one.
     */
    public static void setTagSafely(View view, Object tag) {
        if (view == null) {
            return;
        }
        if (tag == null) {
            return;
        }
        try {
            if (view.getTag() == null) {
                view.setTag(tag);
            } else if (view.getTag() != tag) {
                view.setTag(tag);
            }
        } catch (Throwable e) {}
    }

    /**
     * Primary clip through PrivacyApi; null when there is none or the call throws.
     */
    public static ClipData getClipData() {
        try {
            return PrivacyApi.getPrimaryClip((ClipboardManager) appContext.getSystemService("clipboard"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the application context's window manager, so the result does not depend on which screen
     * the context belongs to.
     */
    public static Display getDefaultDisplay(Context context) {
        WindowManager manager = (WindowManager) context.getApplicationContext().getSystemService("window");
        if (manager != null) {
            return manager.getDefaultDisplay();
        }
        return null;
    }

    /**
     * Uses display 0's metrics: the shorter side in landscape and the longer side otherwise.
     * Without an activity or a display manager it falls back to getScreenHeight.
     */
    public static int getScreenHeightOf(Activity activity) {
        if (activity == null) {
            return getScreenHeight();
        }
        DisplayManager manager = (DisplayManager) activity.getSystemService("display");
        if (manager != null) {
            Display display = manager.getDisplay(0);
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            if (activity.getResources() != null && activity.getResources().getConfiguration() != null
                    && activity.getResources().getConfiguration().orientation == 2) {
                return Math.min(metrics.widthPixels, metrics.heightPixels);
            }
            return Math.max(metrics.widthPixels, metrics.heightPixels);
        }
        return getScreenHeight();
    }

    /**
     * Only on API 28+ debug builds: sets ActivityThread's hidden-API warning flag by reflection,
     * so that warning counts as already shown. Any reflection failure is ignored.
     */
    public static void disableHiddenApiWarning() {
        if (getSdkVersion() < 28) {
            return;
        }
        if (!BuildConfig.DEBUG) {
            return;
        }
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method declaredMethod = clazz.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field declaredField = clazz.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            declaredField.setBoolean(activityThread, true);
        } catch (Exception e) {}
    }

    /**
     * Diagonal in inches from each side's pixels divided by its dpi. Example: 1080 × 2340 at 400
     * dpi gives 2.7 and 5.85 inches, so about 6.44.
     */
    public static double getScreenInches() {
        Display defaultDisplay = ((WindowManager) appContext.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        return Math.sqrt(Math.pow(metrics.widthPixels / metrics.xdpi, 2.0)
                + Math.pow(metrics.heightPixels / metrics.ydpi, 2.0));
    }

    /**
     * A default display whose id is not 0 counts as desktop mode.
     */
    public static boolean isDesktopMode() {
        Display display = getDefaultDisplay(appContext);
        if (display != null && display.getDisplayId() != 0) {
            WwLog.d("WwUtil", "isDesktopMode");
            return true;
        }
        return false;
    }

    /**
     * Full display size, system bars included; (0, 0) for a null context.
     */
    public static Point getRealScreenSize(Context context) {
        Point point = new Point();
        if (context == null) {
            return point;
        }
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealSize(point);
        return point;
    }

    /**
     * A black view that consumes every touch, so the screen under it cannot be used while it is
     * shown.
     */
    public static ImageView getScreenOffMaskView(Activity activity) {
        if (activity == null) {
            WwLog.w("WwUtil", "getScreenOffMaskView activity", activity);
            return null;
        }
        ImageView view = new ImageView(activity);
        view.setBackgroundColor(-16777216);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });
        return view;
    }

    /**
     * Matches two fixed model names exactly, or any model whose lower-cased name starts with
     * "sm-", such as "SM-G9910".
     */
    public static boolean isSpecialModel() {
        String model = getModel();
        List list = toList(new String[]{"ONEPLUS A5010", "J9110"});
        return list.contains(model) || list.contains(model.toLowerCase()) || model.toLowerCase().startsWith("sm-");
    }

    /**
     * Width in pixels of the application's display metrics.
     */
    public static int getScreenWidth() {
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The cmdline file pads the name with NUL characters, which trim removes because they are
     * below a space. Only names starting with packageName are accepted; any other name and any
     * failure give null. The reader is closed in finally.
     */
    public static String readLinuxProcessName(int pid) {
        BufferedReader reader = null;
        try {
            File file = new File("/proc/" + pid + "/cmdline");
            reader = new BufferedReader(new FileReader(file));
            String processName = reader.readLine().trim();
            if (processName == null || processName.startsWith(packageName)) {
                return processName;
            }
            WwLog.file("WwUtil", "getProcessName readLinuxProcessName processName\uff1a ", processName);
            return null;
        } catch (Exception e) {
            WwLog.file("WwUtil", "getProcessName readLinuxProcessName Exception", e);
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    WwLog.file("WwUtil", "getProcessName readLinuxProcessName err", e);
                }
            }
        }
    }

    /**
     * Joins the arrays in order and skips null ones; for example {1, 2}, null, {3} gives {1, 2,
     * 3}.
     */
    public static long[] concat(long[]... arrays) {
        int total = 0;
        for (long[] array : arrays) {
            if (array != null) {
                total += array.length;
            }
        }
        long[] result = new long[total];
        int offset = 0;
        for (long[] array : arrays) {
            if (array != null && array.length > 0) {
                System.arraycopy(array, 0, result, offset, array.length);
                offset += array.length;
            }
        }
        return result;
    }

    /**
     * Filled once, like getAndroidId: the cached build value first, then the provider; a null from
     * both is asked for again.
     */
    public static String getSerial() {
        String result = serial;
        if (result == null) {
            String cached = BuildConfigCache.getValue("serial");
            if (StringUtil.isEmpty(cached)) {
                serial = BuildConfigCache.provider.getSerial();
            } else {
                serial = cached;
            }
            result = serial;
        }
        return result;
    }

    /**
     * Saves padType to the store only when the model is known. This keeps a verdict found while
     * the model was still the placeholder from being stored for the real device.
     */
    public static void refreshLocalPadTypeStorage() {
        String model = getModel();
        if (model != null && !"WxWorkLocal".equals(buildModel)) {
            WwLog.i("WwUtil", "isPadJudge refreshLocalPadTypeStorage model:", model, "type:", padType);
            MultiProcessMMKV.getMMKV(padMmkvName).putInt(localPadTypeKey, padType);
        } else {
            WwLog.w("WwUtil",
                    "isPadJudge refreshLocalPadTypeStorage model exception\uff0cnot update pad type, model:", model);
        }
    }

    /**
     * False for a null or empty collection; otherwise the collection's own contains.
     */
    public static <E> boolean contains(Collection<E> collection, E item) {
        if (isEmpty(collection)) {
            return false;
        }
        return collection.contains(item);
    }

    /**
     * Keeps the first occurrence of each item in order, using equals; each check scans the result,
     * so the work grows with the square of the size.
     */
    public static <T> List<T> distinct(List<T> list) {
        List<T> result = new ArrayList<>();
        if (sizeOf(list) <= 0) {
            return result;
        }
        for (T item : list) {
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Linear scan that stops at the first match; a null or empty array gives false.
     */
    public static boolean containsInt(int[] array, int value) {
        if (isIntsEmpty(array)) {
            return false;
        }
        boolean found = false;
        for (int item : array) {
            if ((long) item == value) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * mutate gives the drawable its own state, so tinting it leaves other drawables from the same
     * resource unchanged. A missing resource or a failure gives null; a failure after wrapping
     * gives the drawable as far as it got.
     */
    public static Drawable tintDrawableWithMode(int resId, int color, PorterDuff.Mode mode) {
        Drawable drawable = null;
        try {
            drawable = DrawableTint.wrap(getDrawable(resId).mutate());
            if (mode != null) {
                DrawableTint.setTintMode(drawable, mode);
            }
            DrawableTint.setTint(drawable, color);
        } catch (Exception e) {}
        return drawable;
    }

    /**
     * Screen width minus a margin of 140 dp (wide) or 112 dp, but never under 218 dp. Example at
     * density 3: a 1080 px screen gives 1080 − 336 = 744, and a 720 px screen gives 654 px. The
     * mode is stored for getMaxMessageWidth.
     */
    public static int computeMaxMessageWidth(boolean wide) {
        wideMessageMode = wide;
        WwLog.d("WwUtil",
                "\u7cfb\u7edf\u6a2a\u7ad6\u72b6\u6001-----------------------" + getResources().getConfiguration().orientation);
        WwLog.d("WwUtil",
                "\u5c4f\u5e55\u77e9\u9635-----------------------height\uff1a" + getScreenHeight() + " width\uff1a" + getScreenWidth());
        int maxWidth = dip2px(218.0F);
        int screenWidth;
        int margin;
        if (wide) {
            screenWidth = getScreenWidth();
            margin = dip2px(140.0F);
        } else {
            WwLog.d("WwUtil", "\u5c4f\u5e55\u5bbd\u5ea6-----------------------" + getScreenWidth());
            screenWidth = getScreenWidth();
            margin = dip2px(112.0F);
        }
        int available = screenWidth - margin;
        if (available >= maxWidth) {
            maxWidth = available;
        }
        WwLog.d("WwUtil", "\u6700\u5927message\u5bbd\u5ea6-----------------------" + maxWidth);
        return maxWidth;
    }

    /**
     * Linear scan that stops at the first match; a null or empty array gives false.
     */
    public static boolean containsLong(long[] array, long value) {
        if (isLongsEmpty(array)) {
            return false;
        }
        boolean found = false;
        for (long item : array) {
            if (item == value) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * The first non-null item equal to the target, or null; a null target matches nothing.
     */
    public static <T> T findEqual(T target, Collection<T> collection) {
        if (isEmpty(collection)) {
            return null;
        }
        T match = null;
        for (T item : collection) {
            if (item != null && item.equals(target)) {
                match = item;
                break;
            }
        }
        return match;
    }

    /**
     * Writes the id to imei.cache as UTF-8; false for null or a failed write.
     */
    public static boolean saveImeiToCache(String imei) {
        WwLog.d("imei", "save imei to cache:", imei);
        if (imei == null) {
            return false;
        }
        try {
            return FileUtil.writeCache("imei.cache", imei.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            WwLog.w("imei", "save imei to cache Exception:", e);
            return false;
        }
    }

    /**
     * Linear scan using each element's equals; a null element makes that call throw.
     */
    public static <T> boolean containsItem(T[] array, T value) {
        if (isArrayEmpty(array)) {
            return false;
        }
        boolean found = false;
        for (T item : array) {
            if (item.equals(value)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the second
     * check stops two threads from each making one.
     */
    public static UtilComponent getUtilComponent() {
        if (utilComponent == null) {
            synchronized (UtilComponent.class) {
                if (utilComponent == null) {
                    utilComponent = new UtilComponent();
                }
            }
        }
        return utilComponent;
    }

    /**
     * Writes the value to the named cache file as UTF-8; false for a null value or a failed write.
     */
    public static boolean saveToCache(String fileName, String value) {
        WwLog.d("imei_oaid", "save imei_oaid to cache:", fileName, value);
        if (value == null) {
            return false;
        }
        try {
            return FileUtil.writeCache(fileName, value.getBytes("utf-8"));
        } catch (Exception e) {
            WwLog.w("imei_oaid", "save imei_oaid to cache Exception:", fileName, e);
            return false;
        }
    }

    /**
     * Linear scan, exact or ignoring case; a null element makes the comparison throw.
     */
    public static boolean containsString(String[] array, String value, boolean ignoreCase) {
        if (isArrayEmpty(array)) {
            return false;
        }
        boolean found = false;
        for (String item : array) {
            if (ignoreCase ? item.equalsIgnoreCase(value) : item.equals(value)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * The line reads like "Max open files  1024  4096  files"; split on spaces, parts 3 and 4 are
     * the soft and hard limits. A missing line or a read failure gives (0, 0).
     */
    public static Pair<Integer, Integer> getMaxOpenFiles() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/limits"))) {
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    if (!line.startsWith("Max open files")) {
                        continue;
                    }
                    String[] parts = line.split("\\s+");
                    if (parts.length >= 4) {
                        int softLimit = Integer.parseInt(parts[3]);
                        int hardLimit = Integer.parseInt(parts[4]);
                        return new Pair<>(softLimit, hardLimit);
                    }
                }
                reader.close();
                break;
            }
        } catch (IOException e) {}
        return new Pair<>(0, 0);
    }

    /**
     * Keeps the first and last characters and stars the rest: "abcde" gives "a***e", and "ab"
     * gives "a*". Null, empty and one-character texts come back unchanged.
     */
    public static String maskMiddle(String text) {
        if (text != null && text.length() != 0) {
            if (text.length() == 1) {
                return text;
            }
            int length = text.length();
            int i = 0;
            if (length == 2) {
                return text.charAt(0) + "*";
            }
            StringBuilder builder = new StringBuilder();
            builder.append(text.charAt(0));
            for (; i < text.length() - 2; i++) {
                builder.append("*");
            }
            text = builder.append(text.charAt(text.length() - 1)).toString();
        }
        return text;
    }

    /**
     * Rounds to the nearest pixel with the given context's density, while dip2px adds 0.5 and
     * truncates with the application's density.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The first item the iterator gives; null for a null or empty collection.
     */
    public static <T> T getFirst(Collection<T> collection) {
        if (!isEmpty(collection)) {
            Iterator<T> iterator = collection.iterator();
            if (iterator.hasNext()) {
                return iterator.next();
            }
        }
        return null;
    }

    /**
     * Calls a hidden AccessibilityManager method by reflection; false when it is missing, throws,
     * or does not return a Boolean.
     */
    public static boolean isHighTextContrastEnabled() {
        AccessibilityManager manager = (AccessibilityManager) appContext.getSystemService("accessibility");
        Class clazz = manager.getClass();
        Method method = null;
        try {
            method = clazz.getMethod("isHighTextContrastEnabled");
        } catch (Exception e) {}
        if (method != null) {
            try {
                Object result = method.invoke(manager);
                if (result != null && result instanceof Boolean) {
                    return (Boolean) result;
                }
            } catch (Exception e) {}
        }
        return false;
    }

    /**
     * After consent, replaces an empty or placeholder model with the provider's real model, then
     * resets the pad verdict so the next isPad judges with that model.
     */
    public static void setBuildModelAfterAgreePrivacy() {
        WwLog.i("WwUtil", "setBuildModelAfterAgreePrivacy begin");
        try {
            String buildModelWhenLogin = getBuildModelWhenLogin();
            WwLog.i("WwUtil", "setBuildModelAfterAgreePrivacy getBuildModelWhenLogin=" + buildModelWhenLogin);
            if (StringUtil.isEmpty(buildModelWhenLogin) || "WxWorkLocal".equals(buildModelWhenLogin)) {
                buildModel = BuildConfigCache.provider.getModel();
            }
            WwLog.i("WwUtil", "setBuildModelAfterAgreePrivacy end sModel=" + buildModel + ", sIsPad:" + padType);
            padType = padTypeUnknown;
        } catch (Throwable e) {
            WwLog.e("WwUtil", "setBuildModelAfterAgreePrivacy: ", e);
        }
    }

    /**
     * Logs density, Wi-Fi name, manufacturer and system version at debug level; any failure is
     * only logged.
     */
    public static void debugBaseInfo() {
        try {
            WwLog.d("WwUtil", "debugBaseInfo", "getDesity", getDensity(), "getWifiName", NetworkUtil.getWifiName(), "getManufaturer",
                    getManufacturer(), "getSystemVersion", getSystemVersion(), "getSDKVersion", getSdkVersion());
        } catch (Throwable e) {
            WwLog.w("WwUtil", "debugBaseInfo", e);
        }
    }

    /**
     * Null for a null or empty array, otherwise element 0.
     */
    public static <T> T firstOf(T[] array) {
        return !isArrayEmpty(array) && array.length > 0 ? array[0] : null;
    }

    @SuppressLint("NewApi")
    public static void setSystemStatusBarBackgroundColor(Window window, int color) {
        if (window == null) {
            WwLog.e("WwUtil", "setSystemStatusBarBackgroundColor fail, window is null");
            return;
        }
        try {
            if (getSdkVersion() >= 21) {
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(color);
            }
        } catch (Exception e) {
            WwLog.w("WwUtil", "setSystemStatusBarBackgroundColor", e);
        }
    }

    /**
     * Each item goes to the log with the cleaned prefix, at important level or at debug level.
     */
    public static void logAll(Collection<? extends Object> collection, String prefix, boolean important) {
        if (!isEmpty(collection)) {
            String safePrefix = LogText.safe(prefix);
            for (Object item : collection) {
                if (important) {
                    WwLog.important("WwUtil", safePrefix, item);
                    continue;
                }
                WwLog.d("WwUtil", safePrefix, item);
            }
        }
    }

    /**
     * The app's dimension fallback is read on every call. A looked-up height is cached; a failed
     * lookup caches 0 and uses the fallback from then on. A missing platform dimension leaves the
     * cache null, so the lookup is tried again.
     */
    public static int getStatusBarHeight() {
        int fallback = getDimension(DimenRes.statusBarHeight);
        Integer cached = statusBarHeight;
        if (cached != null) {
            return cached.intValue() > 0 ? statusBarHeight.intValue() : fallback;
        }
        try {
            int identifier = appContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                statusBarHeight = appContext.getResources().getDimensionPixelSize(identifier);
            }
        } catch (Throwable e) {
            WwLog.w("WwUtil", "getStatusBarHeight", e);
            statusBarHeight = 0;
        }
        Integer height = statusBarHeight;
        return height != null && height.intValue() > 0 ? statusBarHeight.intValue() : fallback;
    }

    /**
     * Like debugBaseInfo, plus screen size, model and time zone.
     */
    public static void debugInfo() {
        try {
            WwLog.d("WwUtil", "debugInfo", "getDesity", getDensity(), "getScreenWidth", getScreenWidth(), "getScreenHeight", getScreenHeight(),
                    "getWifiName", NetworkUtil.getWifiName(), "getManufaturer", getManufacturer(), "getModel", getModel(), "getSystemVersion", getSystemVersion(),
                    "getSDKVersion", getSdkVersion(), "TimeZone", TimeZone.getDefault().getDisplayName());
        } catch (Throwable e) {
            WwLog.w("WwUtil", "debugInfo", e);
        }
    }

    /**
     * Volume of the stream, or -1 when AudioManager throws.
     */
    public static int getStreamVolume(int streamType) {
        try {
            return ((AudioManager) appContext.getSystemService("audio")).getStreamVolume(streamType);
        } catch (Throwable e) {
            WwLog.w("WwUtil", "getStreamVolume streamType: ", streamType, e);
            return -1;
        }
    }

    /**
     * The bridge is asked on the main thread. A call from the main thread asks directly; other
     * threads post the question there and wait on the latch for the answer.
     */
    public static boolean isLogined() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return bridge.isLogined();
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicBoolean result = new AtomicBoolean();
        CountDownLatch latch = new CountDownLatch(1);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                result.set(WwUtil.bridge.isLogined());
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {}
        if (debugLog) {
            WwLog.d("WwUtil", "isLogined, cost: " + (SystemClock.elapsedRealtime() - elapsedRealtime) + "ms");
        }
        return result.get();
    }

    /**
     * With skipFocus set the keyboard is requested even when the view cannot take focus; otherwise
     * a failed focus request ends the call. The show runs 200 ms later with the given flags.
     */
    public static void showSoftInputDelayed(View view, int flags, boolean skipFocus) {
        if (view == null) {
            return;
        }
        if (!skipFocus && !view.requestFocus()) {
            return;
        }
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) WwUtil.appContext.getSystemService("input_method")).showSoftInput(view, flags);
            }
        }, 200L);
    }

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel: 25 dp at density 2.75 gives
     * 68.75 + 0.5, so 69.
     */
    public static int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5F);
    }

    public static String getString(int resId) {
        return appContext.getString(resId);
    }

    public static String getStringRes(int resId) {
        return getString(resId);
    }

    public static Drawable getDrawable2(int resId) {
        return getDrawable(resId);
    }

    /** The pixels of dp density-independent pixels. */
    public static int dipToPx(float dp) {
        return dip2px(dp);
    }

    /**
     * The unrounded pixel value, for callers that need fractions.
     */
    public static float dip2pxFloat(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Formats the application string with the arguments; a bad format or argument makes
     * String.format throw.
     */
    public static String formatString(int resId, Object... args) {
        return String.format(getString(resId), args);
    }

    /**
     * True when this process's name, as getProcessName finds it, equals packageName; false while
     * packageName is null.
     */
    public static boolean isMainProcess() {
        String name = packageName;
        return name != null && name.equals(getProcessName(appContext, android.os.Process.myPid()));
    }

    public static String getLoginAccount() {
        return bridge.getLoginAccount();
    }

    /**
     * Uses the scaled density, so the user's font size setting changes the result; rounded like
     * dip2px.
     */
    public static int sp2px(float sp) {
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    @Deprecated
    public static String getDeviceId() {
        return getImei(true, true);
    }

    public static boolean isSecureMode() {
        return bridge.isSecureMode();
    }

    /**
     * The core start with the new-task flag asked for, which matters only when the context is not
     * an activity.
     */
    public static boolean startActivityNewTask(Context context, int requestCode, Intent intent) {
        return startActivitySafely(context, requestCode, intent, true);
    }

    @Deprecated
    public static String getLegacyId() {
        return "";
    }

    /**
     * The resource string replaces null or empty text.
     */
    public static String getStringOrDefault(String text, int resId) {
        return TextUtils.isEmpty(text) ? getString(resId) : text;
    }

    /**
     * The 8-inch line is the first of isPad's screen rules.
     */
    public static boolean isLargeScreen() {
        return getScreenInches() >= 8.0;
    }

    /**
     * Swaps the bounds when they come reversed, using their sum; Java's int arithmetic wraps, so
     * the swap also holds for very large values. Example: clamp(10, 0, 15) becomes min 0 and max
     * 10, and gives 10.
     */
    public static int clamp(int min, int max, int value) {
        if (min > max) {
            int sum = min + max;
            max = sum - max;
            min = sum - max;
        }
        return Math.max(Math.min(max, value), min);
    }

    public static List<Class<?>> getClassHierarchy(Class<?> clazz) {
        return collectClassHierarchy(clazz, new ArrayList<>());
    }

    /**
     * The low four bits of screenLayout hold the size class; large (3) and above count as pad.
     */
    public static boolean isPadConfig() {
        return (appContext.getResources().getConfiguration().screenLayout & 0xf) >= 3;
    }

    /**
     * Goes to the core start through startActivityNewTask with no request code.
     */
    public static boolean startActivity(Context context, Intent intent) {
        return startActivityNewTask(context, -1, intent);
    }

    public static int bitAnd(int value, int mask) {
        return value & mask;
    }

    public static String getSysDevIdKey() {
        return "SysDevId";
    }

    /**
     * Starts from the application context, which makes the core add the new-task flag.
     */
    public static boolean startActivityFromApp(Intent intent) {
        return startActivity(appContext, intent);
    }

    public static boolean startActivity(Intent intent) {
        return startActivityFromApp(intent);
    }

    /**
     * Version name and build number, unlike getVersionWithCode, which uses the version code.
     */
    public static String getVersionWithBuild() {
        return versionName + "." + buildNumber;
    }

    public static boolean startFragmentActivity(Fragment fragment, Intent intent) {
        return startFragmentActivitySafely(fragment, -1, intent);
    }

    public static boolean startActivity(Fragment fragment, Intent intent) {
        return startFragmentActivity(fragment, intent);
    }

    public static boolean startActivityForResult(Fragment fragment, int requestCode, Intent intent) {
        return startFragmentActivitySafely(fragment, requestCode, intent);
    }

    public static boolean startFragmentActivityForResult(Fragment fragment, int requestCode, Intent intent) {
        return startActivityForResult(fragment, requestCode, intent);
    }

    public static boolean startActivityWithAppContext(Intent intent) {
        return startActivityFromApp(intent);
    }

    /**
     * The integer resource, or 0 when it is missing or the lookup throws.
     */
    public static int getIntegerSafely(int resId) {
        int value = 0;
        try {
            value = appContext.getResources().getInteger(resId);
        } catch (Exception e) {}
        return value;
    }

    public static int getSelfTargetSdk() {
        return getTargetSdkVersion(appContext.getPackageName());
    }

    public static byte[] nonNullBytes(byte[] bytes) {
        byte[] empty = new byte[0];
        return bytes == null ? empty : bytes;
    }

    public static List<Class<?>> getAllInterfaces(Class<?> clazz) {
        return collectInterfaces(clazz, new ArrayList<>());
    }

    /**
     * Any text that is not a decimal int, null included, gives 0; for example "12a" gives 0.
     */
    public static int parseInt(String text) {
        int value = 0;
        try {
            value = Integer.valueOf(text);
        } catch (Exception e) {}
        return value;
    }

    public static String getDisplayLanguage() {
        return Locale.getDefault().getDisplayLanguage();
    }

    public static String getUnitInfoUrl(long partyId) {
        return resolveUrlCached("http://admin.example/wework_admin/unit_info?party_id=" + partyId);
    }

    public static int byteLength(byte[] bytes) {
        return bytes == null ? 0 : bytes.length;
    }

    public static int longLength(long[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * Any text that is not a decimal long, null included, gives 0.
     */
    public static long parseLong(String text) {
        long value = 0L;
        try {
            value = Long.valueOf(text);
        } catch (Exception e) {}
        return value;
    }

    public static <T> int arrayLength(T[] array) {
        return array == null ? 0 : array.length;
    }

    public static String getIncrementalVersion() {
        return Build.VERSION.INCREMENTAL;
    }

    /**
     * The stored version name, null until it is set.
     */
    public static String getVersionName() {
        return versionName;
    }

    public static boolean isGrayVersion() {
        return bridge.isGrayVersion();
    }

    public static boolean isOverseas() {
        return bridge.isOverseas();
    }

    public static boolean isTestEnv() {
        return bridge.isTestEnv();
    }

    public static String getCertPath() {
        return FileUtil.getAssetFilePath("cacert.pem");
    }

    public static boolean isLegacyMode() {
        return false;
    }

    /** The device's product name, as the platform's Build gives it. */
    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer == null ? "UNKNOWN" : manufacturer;
    }

    public static boolean isPrivateDeployment() {
        return bridge.isPrivateDeployment();
    }

    /**
     * Recomputes with the mode stored by the last computeMaxMessageWidth call, so it follows the
     * current screen width.
     */
    public static int getMaxMessageWidth() {
        return computeMaxMessageWidth(wideMessageMode);
    }

    public static WifiManager getWifiManager() {
        return (WifiManager) appContext.getSystemService("wifi");
    }

    public static boolean isSaasMode() {
        return bridge.isSaasMode();
    }

    public static ClipboardManager getClipboardManager() {
        return (ClipboardManager) appContext.getSystemService("clipboard");
    }

    public static boolean isWebDebugEnabled() {
        return bridge.isWebDebugEnabled();
    }

    public static int getColorRes(int resId) {
        return appContext.getResources().getColor(resId);
    }

    /**
     * Same as getBuildModelWhenLogin, so it may give the placeholder before the real model is
     * known.
     */
    public static String getModel() {
        return getBuildModelWhenLogin();
    }

    public static boolean isCloudMode() {
        return bridge.isCloudMode();
    }

    /**
     * A null activity leaves the previous reference as it was.
     */
    public static void setTopActivity(Activity activity) {
        if (activity != null) {
            topActivity = new WeakReference<>(activity);
        }
    }

    /**
     * True when any bit of the flag is set in the value.
     */
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) != 0;
    }

    public static boolean hasLongFlag(long value, long flag) {
        return 0L != (value & flag);
    }

    public static int getInteger(int resId) {
        return appContext.getResources().getInteger(resId);
    }

    public static boolean isPhoneNumber(String text) {
        if (text == null) {
            return false;
        }
        return TextPatterns.PHONE.matcher(text).matches();
    }

    public static void setDomainInfo(String info) {
        domainInfo = info;
    }

    public static String getCorpId() {
        return bridge.getCorpId();
    }

    public static long nextPositiveId() {
        return Math.abs(positiveRandom.nextLong()) + 1L;
    }

    public static boolean isMobileNumber(String text) {
        if (text == null) {
            return false;
        }
        return TextPatterns.MOBILE.matcher(text).matches();
    }

    public static float hypot(float x, float y) {
        return (float) Math.sqrt(Math.pow(x, 2.0) + Math.pow(y, 2.0));
    }

    /**
     * Accepted when any of four patterns matches the whole text.
     */
    public static boolean isUrl(String text) {
        if (text == null) {
            return false;
        }
        return TextPatterns.URL.matcher(text).matches() || Patterns.WEB_URL.matcher(text).matches() || TextPatterns.SCHEME_URL.matcher(text).matches()
                || LinkPatterns.INTERNAL_LINK.matcher(text).matches();
    }

    /**
     * Unchecked: a wrong type fails only where the caller uses the result as its type.
     */
    public static <T> T cast(Object value) {
        return (T) value;
    }

    /**
     * Stores a fresh lookup as the cached locale; a failure keeps the old one.
     */
    public static void refreshDefaultLocale() {
        try {
            defaultLocale = getDefaultLocale(appContext, true);
        } catch (Throwable e) {}
    }

    public static Locale getCachedLocale() {
        return getDefaultLocale(appContext, false);
    }

    /**
     * Kills this process at once; no clean-up runs after it.
     */
    public static void killSelf() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    public static boolean isDarkMode() {
        return isNightModeOf(getResources());
    }

    public static int getDimension(int resId) {
        return appContext.getResources().getDimensionPixelSize(resId);
    }

    public static int getDimensionPixelSize2(int resId) {
        return getDimension(resId);
    }

    /**
     * The night-mode bits of uiMode (mask 0x30) must equal 32; a null configuration is not night.
     */
    public static boolean isNightMode(Configuration configuration) {
        return configuration != null && (configuration.uiMode & 0x30) == 32;
    }

    public static boolean isNightModeOf(Resources resources) {
        return resources != null ? isNightMode(resources.getConfiguration()) : false;
    }

    public static String getMyProcessName() {
        return getProcessName(appContext, android.os.Process.myPid());
    }

    public static String getBuildDisplay() {
        return Build.DISPLAY;
    }

    public static boolean checkSwitch(String key) {
        return isSwitchOn(key);
    }

    /**
     * Compares without subtracting, so values far apart cannot overflow.
     */
    public static int compareLong(long first, long second) {
        return first < second ? -1 : first > second ? 1 : 0;
    }

    /**
     * True for null and for size below 1.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.size() < 1;
    }

    public static boolean isEmptyList(Collection<?> collection) {
        return isEmpty(collection);
    }

    /** The array's first item; null for an empty or null array. */
    public static <T> T getFirstOne(T[] array) {
        return firstOf(array);
    }

    /**
     * All bits of flags must be set: value 0b0111 with flags 0b0101 gives true, with flags 0b1001
     * false.
     */
    public static boolean hasAllFlags(long value, long flags) {
        return flags == (value & flags);
    }

    /**
     * The application's drawable, or null when the resource is missing or the lookup throws.
     */
    public static Drawable getDrawable(int resId) {
        Drawable drawable = null;
        try {
            drawable = appContext.getResources().getDrawable(resId);
        } catch (Exception e) {}
        return drawable;
    }

    public static boolean isMapEmpty(Map map) {
        return map == null || map.size() < 1;
    }

    public static Drawable getDrawableOf(Context context, int resId) {
        Drawable drawable = null;
        try {
            drawable = context.getResources().getDrawable(resId);
        } catch (Exception e) {}
        return drawable;
    }

    public static boolean isBytesEmpty(byte[] bytes) {
        return bytes == null || bytes.length < 1;
    }

    /** A plain drawable of the colour. */
    public static Drawable createDrawable(int color) {
        return new android.graphics.drawable.ColorDrawable(color);
    }

    /** A drawable of the colour with the mask colour laid over it (night mode's dimming). */
    public static Drawable createColorDrawable(int color, int maskColor) {
        return new android.graphics.drawable.LayerDrawable(new Drawable[]{createDrawable(color), createDrawable(maskColor)});
    }

    public static Drawable tintDrawable(int resId, int color) {
        return tintDrawableWithMode(resId, color, null);
    }

    public static String getServerHost() {
        return bridge.getServerHost();
    }

    public static boolean isIntsEmpty(int[] array) {
        return array == null || array.length < 1;
    }

    public static String getServerPort() {
        return bridge.getServerPort();
    }

    public static boolean isLongsEmpty(long[] array) {
        return array == null || array.length < 1;
    }

    public static int getCount(boolean total) {
        return total ? bridge.getTotalCount() : bridge.getLocalCount();
    }

    public static <T> boolean isArrayEmpty(T[] array) {
        return array == null || array.length < 1;
    }

    /** Whether the list holds the contact: the same item, or one of the same type and id (null-safe). */
    public static boolean containsSafe(List<? extends com.tencent.wework.contact.api.IContactItem> list, com.tencent.wework.contact.api.IContactItem item) {
        if (list == null || item == null) {
            return false;
        }
        for (com.tencent.wework.contact.api.IContactItem one : list) {
            if (one == item || (one != null && one.getType() == item.getType() && one.getItemId() == item.getItemId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0 for null, otherwise the size.
     */
    public static int sizeOf(Collection<?> collection) {
        return isEmpty(collection) ? 0 : collection.size();
    }

    /**
     * Checks the package name, while isGovPackage reads the custom config; the two answers can
     * differ.
     */
    public static boolean isGovernmentPackage() {
        return "com.tencent.wwgovernment".equals(packageName);
    }

    public static int mapSize(Map map) {
        return isMapEmpty(map) ? 0 : map.size();
    }

    public static boolean isGovPackage() {
        return CustomConfigManager.INSTANCE.getCustomConfig().getIS_GOV_PACKAGE();
    }

    public static <T> int arraySize(T[] array) {
        return isArrayEmpty(array) ? 0 : array.length;
    }

    public static ColorStateList getColorStateList(int resId) {
        return getResources().getColorStateList(resId);
    }

    /** The corp's and the app's feature settings, as the editor pages ask them. */
    public static final unnamed.FeatureConfig features = config;

    /** Editor pages leave their focus (and keyboard) alone when they open; off unless a caller turns it on. */
    public static boolean skipAutoFocus = false;

    public static boolean isSwitchOn(String key) {
        return bridge.isSwitchOn(key);
    }

    public static String getSessionId() {
        return bridge.getSessionId();
    }

    public static boolean inRange(long value, long max, long min) {
        return value <= min && min <= max;
    }

    public static void requestSoftInput(View view) {
        showSoftInput(view, true);
    }

    public static void showSoftInput(View view) {
        showSoftInput(view, false);
    }

    /** Shows the keyboard for the view at once, with no delay. */
    public static void showSoftInputNow(View view) {
        showSoftInput(view, false);
    }

    public static void hideSoftInput(View view) {
        hideSoftInputFromView(view);
    }

    public static String getVersionWithCode() {
        return versionName + "." + getVersionCode();
    }

    public static boolean isNightMode() {
        return isNightMode(appContext.getResources().getConfiguration());
    }

    public static Drawable getTintedDrawableDefault(int resId, int color) {
        return tintDrawableWithMode(resId, color, null);
    }

    public static Drawable getTintedDrawable(int resId, int color) {
        return getTintedDrawableDefault(resId, color);
    }

    /** The application's resources, as getResources gives them. */
    public static Resources getAppResources() {
        return getResources();
    }

    /** Brings the resources to the dark-mode setting; true when they changed. */
    public static boolean updateResourcesIfNeeded(Resources resources) {
        return applyDarkMode(resources);
    }

    /**
     * Throws a message-less NullPointerException for null and otherwise returns the value
     * unchanged.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static void killProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Signature md5 of the package that data migration trusts besides its fixed one; none in this build. */
    public static String defaultSignatureMd5 = "";

    /** The other package and keys that data migration reads (DataMigrationUtil); this build names none. */
    public static MigrationKeys instance = new MigrationKeys();

    public static class MigrationKeys {
        public String genRandomImei() {
            return "";
        }

        public String getSecondaryKey() {
            return "";
        }

        public String getTertiaryKey() {
            return "";
        }

        public String getUserIdentifier() {
            return "";
        }

        public String getTrustedSignatureMd5() {
            return "";
        }
    }

    /** The app-wide event center's dispatcher (EventBus). */
    public static unnamed.EventDispatcher getEventDispatcher() {
        return unnamed.EventBus.getInstance().dispatcher;
    }

    /** The app-wide event dispatcher, as the start-up tasks and login code name it. */
    public static unnamed.EventDispatcher getSharedInstance() {
        return getEventDispatcher();
    }

    /** Whether this is a debug build (BuildConfig.DEBUG). */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    /** The package channel as its name: the number getPackageChannel gives. */
    public static String getAppChannelName() {
        return String.valueOf(getPackageChannel());
    }

    /** Set in builds made for automated device tests, which skip the system receivers. */
    public static boolean isAppWeTest;

    /** The app-wide event center (EventBus). */
    public static unnamed.EventBus getEventCenter() {
        return unnamed.EventBus.getInstance();
    }

    /** The app-wide event center, under the name the chat background pages use. */
    public static unnamed.EventBus getTopicManager() {
        return getEventCenter();
    }

    /** The app-wide event center, under the name the live screens use. */
    public static unnamed.EventBus getEventHub() {
        return getEventCenter();
    }

    public static String getString(int resId, Object... args) {
        return formatString(resId, args);
    }

    public static int dpToPx(float dp) {
        return dip2px(dp);
    }

    public static int dp2px(float dp) {
        return dip2px(dp);
    }

    public static int spToPx(float sp) {
        return sp2px(sp);
    }

    public static boolean launchActivity(Intent intent) {
        return startActivity(intent);
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(long[] array) {
        return array == null || array.length == 0;
    }

    /** One id as a collection, as the message model's name lookups take it. */
    public static Collection<Long> toIdCollection(long id) {
        List<Long> ids = new ArrayList<>(1);
        ids.add(id);
        return ids;
    }

    /** The same as DEBUG, under the name the chat rows read. */
    public static final boolean isDebug = DEBUG;

    /** The app-wide event center, under the name the chat rows use. */
    public static unnamed.EventBus getNotificationCenter() {
        return getEventCenter();
    }

    /** The app-wide event center, under the name the contact list uses. */
    public static unnamed.EventBus getEventBus() {
        return getEventCenter();
    }

    /** The app-wide event center, under the name the setting engine uses. */
    public static unnamed.EventBus getNotifier() {
        return getEventCenter();
    }

    /** The server's feature switches and options of the current profile (FeatureConfig). */
    public static final unnamed.FeatureConfig featureConfig = unnamed.FeatureConfig.get();

    /** Set while the meeting entries are kept off (SettingEngine's meeting checks); nothing sets it in this build. */
    public static boolean wwUtilFlag;

    /** Whether calls are forced into the WeChat call mode; this build forces none, the server's option decides (SettingEngine.isOpenWxVoipMode). */
    public static boolean isForceWxVoipMode() {
        return false;
    }

    /** The length of an array; 0 for none. */
    public static int getLength(Object[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * The contact list's switches of this build (a local deployment): pinned departments, adding members and the
     * favourites folder are on; the large-organisation and unit-organisation modes are off (unit corp 0); the SaaS
     * side is on while the profile is signed in to it.
     */
    public static final class Features {
        private Features() {
        }

        public static boolean isBigArchEnabled() {
            return false;
        }

        public static boolean isUnitOrgEnabled() {
            return false;
        }

        public static long getUnitCorpId() {
            return 0L;
        }

        public static boolean isTopDepartmentEnabled() {
            return true;
        }

        public static boolean isAddMemberEnabled() {
            return true;
        }

        public static boolean isFavoriteCollectEnabled() {
            return true;
        }

        public static boolean isSaasEnabled() {
            return unnamed.SaasManager.get().isSaasLogin();
        }
    }

    /**
     * Linear scan; false for a null array.
     */
    public static boolean arrayContains(int[] array, int item) {
        if (array != null) {
            for (int element : array) {
                if (element == item) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The long is boxed before the lookup, so a collection of Long compares by value.
     */
    public static boolean collectionContains(Collection<Long> collection, long item) {
        return collection != null && collection.contains(item);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null item matches a null element.
     */
    public static boolean arrayContains(String[] array, String item) {
        if (array != null) {
            for (String element : array) {
                if (TextUtils.equals(element, item)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String safeString(String text) {
        return text == null ? "" : text;
    }

    /** Text that holds more than blanks. */
    public static boolean isValidText(String text) {
        return text != null && text.trim().length() > 0;
    }

    public static <T> Collection<T> safeCollection(Collection<T> collection) {
        return collection == null ? new ArrayList<T>() : collection;
    }

    public static <K, V> Map<K, V> singletonMap(K key, V value) {
        Map<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** An array as log text, "null" for none. */
    public static String arrayToString(Object[] array) {
        return java.util.Arrays.toString(array);
    }

    /** A decimal number's value, 0 when the text is none. */
    public static long toLong(String text) {
        // Blanks around the digits are trimmed, so " 42 " gives 42; text that is not a decimal
        // long, such as "4.2", gives 0.
        try {
            return text == null ? 0L : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Bytes as log text: their length and hex. */
    public static String bytesToLogString(byte[] bytes) {
        // Length in brackets, then two lower-case hex digits per byte: {0x0A, 0xFF} gives "[2]
        // 0aff".
        if (bytes == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("[").append(bytes.length).append("] ");
        for (byte b : bytes) {
            out.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return out.toString();
    }

    /** The corp's feature switches, by their server keys. */
    public static final unnamed.FeatureConfig featureSwitch = unnamed.FeatureConfig.getInstance();
    /** The cloud service's switches and sign-in. */
    public static final unnamed.FeatureConfig cloudService = unnamed.FeatureConfig.getInstance();

    /** The least height of a long text editor (a group notice): a third of the screen. */
    public static int getEditTextMinHeight() {
        // A third of the application's display height in pixels, so a 2340 px screen gives 780.
        return getScreenHeight() / 3;
    }

    /** Switches of checks the screens make. */
    public static final class Switches {
        private Switches() {
        }

        /** A group's admin restriction is checked before its notice is edited: always in this build. */
        public static boolean isGroupAdminCheckEnabled() {
            return true;
        }
    }

    /** Addresses as a conversation of the local deployment reaches them. */
    public static final class UrlUtil {
        private UrlUtil() {
        }

        /** An address the local deployment serves as it is; null reads as "". */
        public static String convertForLocal(String url) {
            return url == null ? "" : url;
        }
    }

    /** Switches of the server's system config that the pickers read. */
    public static final class Config {
        private Config() {
        }

        /** Pictures picked from the album go to the file transfer store (FTN) one by one. */
        public static boolean isFtnUploadEnabled() {
            return featureSwitch.getConfigOptionBooleanValue("ftn_upload_enable");
        }
    }

    /**
     * Whether a file downloaded from its address is kept encrypted and needs its plain copy made:
     * the file store keeps files as they are here (FileEncryptor), so none does.
     */
    public static boolean needDecryptFile() {
        return false;
    }
}
