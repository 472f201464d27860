/*
 * Holds process-wide static settings for the QBar scanner and provides small file-copy and
 * string-parsing helpers. The setXModelVersion calls turn a version string into a model file path
 * under the app's files directory. getAiModeParam later copies those cached paths and versions
 * into a QbarAiModelParam, but only when the backend is 1. Option flags and the backend are
 * volatile, so other threads see each write; model paths and versions are plain statics.
 */
package com.tencent.luggage.scanner.camera;

import android.content.Context;

import com.tencent.qbar.QbarNative;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;

import unnamed.Logger;

public class ScanUtil {
    public static final String QBAR_AI_PREFERENCE = "qbar_ai_preference_file";
    public static final String QBAR_AI_BACKEND = "qbar_ai_backend";
    public static final String QBAR_AI_MODEL_COPY_VERSION = "qbar_ai_model_copy_version";
    public static final String QBAR_AI_MODEL_VERSION = "qbar_ai_model_version";
    private static final String TAG = "ScanUtil";
    private static final String DETECT_MODEL_FILE_NAME = "qbar_detect.xnet";
    private static final String SEGMENTATION_MODEL_FILE_NAME = "qbar_seg.xnet";
    private static final String SR_MODEL_FILE_NAME = "qbar_sr.xnet";
    private static final String QBAR_OPT_DET = "qbar_opt_det";
    private static final String QBAR_OPT_SR = "qbar_opt_sr";
    private static final String QBAR_OPT_FORCEDM = "qbar_opt_force_dm";
    private static final String QBAR_OPT_LIBDMTX = "qbar_opt_libdmtx";

    /**
     * Defaults to 1, which is the only value for which getAiModeParam passes model paths.
     */
    private static volatile int mQBarBackend = 1;
    private static volatile boolean mQBarOptDet = true;
    private static volatile boolean mQBarOptSr = true;
    private static volatile boolean mQBarOptForceDM = true;
    private static volatile boolean mQbarOptLibdmtx = true;
    /**
     * Each path stays null until its set...ModelVersion call. After that it is either "" or an
     * absolute file path.
     */
    private static String mDetectModelPath = null;
    private static String mSRModelPath = null;
    private static String mSegmentationModelPath = null;
    /**
     * Cache of the model root directory. While it is empty, getQBarAIDataDir tries to resolve it
     * again on every call.
     */
    private static String qBarAIDataDir = "";
    /**
     * Read by getAiModeParam to decide whether the segmentation path is passed on; defaults to
     * false.
     */
    private static volatile boolean mEnableSeg = false;

    private static String mSRModelVersion = null;
    private static String mDetectModelVersion = null;
    private static String mSegmentationModelVersion = null;

    /**
     * Shared monitor for callers; nothing in this class synchronizes on it.
     */
    public static final Object QBAR_GLOBAL_LOCK = new Object();
    public static final String QBAR_AI_DATA_DIR = "qbar";

    /**
     * Returns silently when the source is missing. An existing target is kept unless overwrite is
     * true, and IOExceptions are swallowed, so the caller cannot tell whether the copy happened.
     */
    public static void copyFile(String fromPath, String toPath, boolean overwrite) {
        File to = new File(toPath);
        File from = new File(fromPath);

        if (!from.exists()) {
            return;
        }

        // The condition reduces to "target missing or overwrite". The target is deleted first so a
        // stale file is gone before copying.
        if (!to.exists() || (to.exists() && overwrite)) {
            try {
                to.delete();
                org.apache.commons.io.FileUtils.copyFile(from, to);
            } catch (java.io.IOException e) {
            }
        }
    }

    /**
     * Stream variant: the stream is left untouched when an existing target must be kept. It
     * creates missing parent folders and logs any failure with the target path.
     */
    public static void copyFile(java.io.InputStream fromStream, String toPath, boolean overwrite) {
        File to = new File(toPath);
        if (!to.exists() || (to.exists() && overwrite)) {
            try {
                to.delete();
                File parent = to.getParentFile();
                // Parents are created when absent or not a directory. The mkdirs result is not
                // checked; a failed copy lands in the catch below.
                if (parent != null && (!parent.isDirectory() || !parent.exists())) {
                    parent.mkdirs();
                    Logger.info("ScanUtil", "copyFile mkdirs:"+parent);
                }
                org.apache.commons.io.FileUtils.copyInputStreamToFile(fromStream, to);
            } catch (Exception e) {
                Logger.error("ScanUtil", "copyFile Exception:"+toPath);
            }
        }
    }

    /**
     * Reads only the cached statics filled by the setters and setEnableSeg. Any exception is
     * logged and turned into a null return. For example, after setDetectModelVersion(ctx, "v2")
     * with backend 1, detect_model_bin_path_ is <filesDir>/qbar/V2/qbar_detect.xnet.
     */
    public static QbarNative.QbarAiModelParam getAiModeParam(Context context) {
        try {
            QbarNative.QbarAiModelParam ai_model_param = new QbarNative.QbarAiModelParam();
            if (getQBarBackend() == 1) {
                ai_model_param.detect_model_param_path_ = "";
                ai_model_param.superresolution_model_param_path_ = "";

                ai_model_param.detect_model_bin_path_ = mDetectModelPath;
                ai_model_param.detectModelVersion = mDetectModelVersion;
                ai_model_param.superresolution_model_bin_path_ = mSRModelPath;
                ai_model_param.superResolutionModelVersion = mSRModelVersion;

                ai_model_param.enable_seg = mEnableSeg;
                // If segmentation is enabled but setSegmentationModelVersion was never called, the
                // path passed on here is null.
                if (mEnableSeg) {
                    ai_model_param.qbar_segmentation_model_path_ = mSegmentationModelPath;
                } else {
                    ai_model_param.qbar_segmentation_model_path_ = "";
                }

            } else {
                ai_model_param.detect_model_bin_path_ = "";
                ai_model_param.detect_model_param_path_ = "";
                ai_model_param.superresolution_model_bin_path_ = "";
                ai_model_param.superresolution_model_param_path_ = "";
                ai_model_param.detectModelVersion = "";
                ai_model_param.superResolutionModelVersion = "";
            }
            Logger.infoFormat(TAG, "getAiModelParam detectModelBinPath: %s, detectModelParamPath: %s, srModelBinPath: %S, srModelParamPath: %s, currentDetectModelVersion: %s, currentSRModelVersion: %s," +
                            "enableSeg: %s, segmentationModelPath: %s, segmentationModelVersion: %s",
                    ai_model_param.detect_model_bin_path_, ai_model_param.detect_model_param_path_,
                    ai_model_param.superresolution_model_bin_path_, ai_model_param.superresolution_model_param_path_,
                    ai_model_param.detectModelVersion, ai_model_param.superResolutionModelVersion,
                    ai_model_param.enable_seg,
                    ai_model_param.qbar_segmentation_model_path_,
                    mSegmentationModelVersion);
            return ai_model_param;
        } catch (Exception e) {
            Logger.error(TAG, "copy qbar ai model file error! " + e.getMessage());
        }
        return null;
    }

    public static boolean isNullOrNil(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Boolean.parseBoolean does not throw, so non-null input never falls back to the default. For
     * example, "yes" gives false, while "TRUE" gives true.
     */
    public static boolean getBoolean(String tmp, boolean result) {
        try {
            if (tmp != null) {
                result = Boolean.parseBoolean(tmp);
            }
        } catch (NumberFormatException e) {
            Logger.error("ScanUtil", "getBoolean Exception: " + e.getMessage());
        }
        return result;
    }

    /**
     * Integer.decode accepts sign and radix prefixes: "0x1F" gives 31, "#10" gives 16, "010" gives
     * 8. Null or empty input, malformed text, or overflow such as "2147483648" returns the
     * default.
     */
    public static int getInt(String tmp, int result) {
        try {
            if (tmp != null && tmp.length() > 0) {
                result = Integer.decode(tmp).intValue();
            }
        } catch (NumberFormatException e) {
            Logger.error("ScanUtil", "getInt Exception: " + e.getMessage());
        }
        return result;
    }

    /**
     * Same rules as getInt but with a 64-bit range, so "2147483648" parses here.
     */
    public static long getLong(String tmp, long result) {
        try {
            if (tmp != null && tmp.length() > 0) {
                result = Long.decode(tmp).longValue();
            }
        } catch (NumberFormatException e) {
            Logger.error("ScanUtil", "getLong Exception: " + e.getMessage());
        }
        return result;
    }

    /**
     * Null keeps the default. An empty or malformed string throws NumberFormatException and also
     * returns the default, while "1e3" gives 1000.0.
     */
    public static float getFloat(String tmp, float result) {
        try {
            if (tmp != null) {
                result = Float.parseFloat(tmp);
            }
        } catch (NumberFormatException e) {
            Logger.error("ScanUtil", "getFloat Exception: " + e.getMessage());
        }
        return result;
    }

    /**
     * Same rules as getFloat at double precision.
     */
    public static double getDouble(String tmp, double result) {
        try {
            if (tmp != null) {
                result = Double.parseDouble(tmp);
            }
        } catch (NumberFormatException e) {
            Logger.error("ScanUtil", "geDouble Exception: " + e.getMessage());
        }
        return result;
    }

    /**
     * Builds <filesDir>/qbar/ with a trailing slash, which the setters rely on when appending the
     * version folder. On any exception, including a null context, it returns "" and leaves the
     * cache empty. The setters then keep their path as "".
     */
    private static String getQBarAIDataDir(Context context) {
        try {
            if (qBarAIDataDir == null || qBarAIDataDir.isEmpty())
                qBarAIDataDir = context.getFilesDir().getAbsolutePath() + "/" + QBAR_AI_DATA_DIR + "/";
            Logger.info(TAG, "getQBarAIDataDir :" + qBarAIDataDir);
            return qBarAIDataDir;
        } catch (Exception e) {
            Logger.error(TAG, "getQBarAIDataDir " + e);
            return "";
        }
    }

    /**
     * The path is reset to "" before validation, so a null or empty version never leaves an older
     * path behind. The version is stored as given but upper-cased for the folder name: "v2"
     * becomes <dir>V2/qbar_detect.xnet.
     */
    public static void setDetectModelVersion(Context context, String version) {
        mDetectModelVersion = version;
        mDetectModelPath = "";
        Logger.infoFormat(TAG, "setDetectModelVersion %s", version);
        if (mDetectModelVersion != null && !mDetectModelVersion.isEmpty()) {
            String dir = getQBarAIDataDir(context);
            if (dir != null && !dir.isEmpty())
                mDetectModelPath = dir + mDetectModelVersion.toUpperCase() + "/" + DETECT_MODEL_FILE_NAME;
        } else {
            Logger.warnFormat(TAG, "setDetectModelVersion invalid version: %s", version);
        }
    }

    /**
     * Same pattern as setDetectModelVersion, ending in qbar_seg.xnet. The path is used only when
     * setEnableSeg(true) was called.
     */
    public static void setSegmentationModelVersion(Context context, String version) {
        mSegmentationModelVersion = version;
        mSegmentationModelPath = "";
        Logger.infoFormat(TAG, "setSegmentationModelVersion %s", version);
        if (mSegmentationModelVersion != null && !mSegmentationModelVersion.isEmpty()) {
            String dir = getQBarAIDataDir(context);
            if (dir != null && !dir.isEmpty())
                mSegmentationModelPath = dir + mSegmentationModelVersion.toUpperCase() + "/" + SEGMENTATION_MODEL_FILE_NAME;
        } else {
            Logger.warnFormat(TAG, "setSegmentationModelVersion invalid version: %s", mSegmentationModelVersion);
        }
    }

    /**
     * Same pattern as setDetectModelVersion, ending in qbar_sr.xnet.
     */
    public static void setSRModelVersion(Context context, String version) {
        mSRModelVersion = version;
        mSRModelPath = "";
        Logger.infoFormat(TAG, "setSRModelVersion %s", version);
        if (mSRModelVersion != null && !mSRModelVersion.isEmpty()) {
            String dir = getQBarAIDataDir(context);
            if (dir != null && !dir.isEmpty())
                mSRModelPath = dir + mSRModelVersion.toUpperCase() + "/" + SR_MODEL_FILE_NAME;
        } else {
            Logger.warnFormat(TAG, "setSRModelVersion invalid version: %s", version);
        }
    }

    /**
     * These return null before the matching setter runs, and "" when the version or directory was
     * invalid.
     */
    public static String getDetectModelPath() {
        return mDetectModelPath;
    }

    public static String getSRModelPath() {
        return mSRModelPath;
    }

    public static String getSegmentationModelPath() {
        return mSegmentationModelPath;
    }


    /**
     * Any int is stored. Only 1 makes getAiModeParam pass model paths.
     */
    public static void setQBarBackend(int newBackend) {
        ScanUtil.mQBarBackend = newBackend;
        Logger.info(TAG, "setQbarBackend:" + newBackend);
    }

    public static int getQBarBackend() {
        return mQBarBackend;
    }

    /**
     * The option flags set below are only stored for readers of their getters; getAiModeParam does
     * not read them.
     */
    public static void setQBarOptDet(boolean value) {
        mQBarOptDet = value;
        Logger.info(TAG, "setQBarOptDet :" + value);
    }

    public static boolean getQBarOptDet() {
        return mQBarOptDet;
    }

    public static void setQBarOptForceDM(boolean value) {
        mQBarOptForceDM = value;
        Logger.info(TAG, "setQBarOptForceDM :" + value);
    }

    public static boolean getQBarOptForceDM() {
        return mQBarOptForceDM;
    }

    public static void setQbarOptLibdmtx(boolean value) {
        mQbarOptLibdmtx = value;
        Logger.info(TAG, "setQbarOptLibdmtx :" + value);
    }

    public static boolean getQBarOptLibdmtx() {
        return mQbarOptLibdmtx;
    }

    public static void setQBarOptSr(boolean value) {
        mQBarOptSr = value;
        Logger.info(TAG, "setQBarOptSr :" + value);
    }

    public static boolean getQBarOptSr() {
        return mQBarOptSr;
    }

    /**
     * Takes effect on the next getAiModeParam call, independent of whether a segmentation version
     * was set.
     */
    public static void setEnableSeg(boolean enable) {
        mEnableSeg = enable;
        Logger.info(TAG, "setEnableSeg:" + enable);
    }
}
