/*
 * Wraps the native remux routines of SightVideoJNI in Java methods that first make sure the native
 * libraries are present. A static initializer loads the logging, FFmpeg, pack and one of two sight
 * libraries, picked by a CPU flag and remembered in useV7aSo. remuxing and shouldRemuxing check
 * isSoLoaded, call the native method, and on any Throwable reload the libraries with reloadSo and
 * try exactly once more. RemuxParamsBuilder fills a RemuxParams that a loader instance later
 * passes to the static methods.
 */
package unnamed;

import com.tencent.luggage.util.deviceinfo.CpuChecker;
import com.tencent.mm.plugin.sight.base.SightVideoJNI;
import com.tencent.wework.common.utils.WwUtil;

public final class SightVideoLoader {
    /**
     * Set once by the constructor; the instance methods read all their arguments from it.
     */
    public final RemuxParams params;

    public SightVideoLoader(RemuxParams params) {
        this.params = params;
    }

    /**
     * Decides which sight library name isSoLoaded checks and reloadSo loads. It starts true, so if
     * a load throws before the CPU check it stays true.
     */
    public static boolean useV7aSo = true;

    /**
     * Plain holder of remux arguments. Fields without a builder setter keep their Java defaults
     * (0, 0.0, null, false) unless assigned on params directly.
     */
    public static class RemuxParams {
        public String inputPath;
        public String outputPath;
        public int width;
        public int height;
        public int bitrate;
        public int frameCount;
        public int rotation;
        public float frameRate;
        public int quality;
        public float scale;
        public byte[] extraData;
        public int flags;
        public boolean hasAudio;
        public int trimStart;
        public int trimEnd;
        public int rotateMode;
        public int startTime;
        public double duration;
    }

    public static class RemuxParamsBuilder {
        public RemuxParams params = new RemuxParams();

        /**
         * Hands the current params to the new loader and starts a fresh RemuxParams. Later setter
         * calls therefore cannot change a loader already built, and the builder can be reused.
         */
        public SightVideoLoader build() {
            final SightVideoLoader loader = new SightVideoLoader(params);
            params = new RemuxParams();
            return loader;
        }

        public RemuxParamsBuilder setInputPath(String inputPath) {
            params.inputPath = inputPath;
            return this;
        }

        public RemuxParamsBuilder setOutputPath(String outputPath) {
            params.outputPath = outputPath;
            return this;
        }

        public RemuxParamsBuilder setWidth(int w) {
            params.width = w;
            return this;
        }

        public RemuxParamsBuilder setHeight(int h) {
            params.height = h;
            return this;
        }

        public RemuxParamsBuilder setTrimEnd(int v) {
            params.rotateMode = v;
            return this;
        }

        public RemuxParamsBuilder setTrimStart(int v) {
            params.trimEnd = v;
            return this;
        }

        public RemuxParamsBuilder setBitrate(int v) {
            params.bitrate = v;
            return this;
        }

        public RemuxParamsBuilder setFrameCount(int v) {
            params.frameCount = v;
            return this;
        }

        public RemuxParamsBuilder setRotation(int v) {
            params.rotation = v;
            return this;
        }

        public RemuxParamsBuilder setFrameRate(float v) {
            params.frameRate = v;
            return this;
        }

        public RemuxParamsBuilder setScale(float v) {
            params.scale = v;
            return this;
        }

        public RemuxParamsBuilder setQuality(int v) {
            params.quality = v;
            return this;
        }
    }

    static {
        try {
            // Loaded here only: isSoLoaded and reloadSo never check or reload this library.
            SoLibraryLoader.load("wechatxlog", WwUtil.appContext);

            SoLibraryLoader.load("FFmpeg", WwUtil.appContext);
            SoLibraryLoader.load("wechatpack", WwUtil.appContext);
            int cpuFlag = CpuChecker.getCpuFlag();
            // Bit 0x400 selects the v7a build; the bits from 12 up hold the core number
            if ((cpuFlag & 0x400) != 0) {
                useV7aSo = true;
                final int cn = cpuFlag >> 12;
                Logger2.infoFormat("SightVideoJava", "load wechatsight_v7a, core number: %d", cn);
                SoLibraryLoader.load("wechatsight_v7a", WwUtil.appContext);
            } else {
                useV7aSo = false;
                Logger2.infoFormat("SightVideoJava", "load wechatsight");
                SoLibraryLoader.load("wechatsight", WwUtil.appContext);
            }
        } catch (UnsatisfiedLinkError e) {
            Logger2.info("TAG ", "load library SoLoadDelayUtil failed!", e);
        }
    }

    /**
     * Checks FFmpeg, then pack, then the sight library chosen by useV7aSo. The first one that is
     * registered but not loaded gets a load request and the method returns false at once, so each
     * call requests at most one library. A library that is not registered at all counts as
     * present.
     */
    public static boolean isSoLoaded() {
        if (SoLoadStatus.isRegistered("FFmpeg") && !SoLoadStatus.isLoaded("FFmpeg")) {
            SoLoadStatus.requestLoad("FFmpeg");
            return false;
        }
        if (SoLoadStatus.isRegistered("wechatpack") && !SoLoadStatus.isLoaded("wechatpack")) {
            SoLoadStatus.requestLoad("wechatpack");
            return false;
        }

        if (useV7aSo) {
            if (SoLoadStatus.isRegistered("wechatsight_v7a") && !SoLoadStatus.isLoaded("wechatsight_v7a")) {
                SoLoadStatus.requestLoad("wechatsight_v7a");
                return false;
            }
        } else {
            if (SoLoadStatus.isRegistered("wechatsight") && !SoLoadStatus.isLoaded("wechatsight")) {
                SoLoadStatus.requestLoad("wechatsight");
                return false;
            }
        }
        return true;
    }

    /**
     * Loads FFmpeg, pack and the selected sight library again without checking their state; the
     * logging library is left out.
     */
    public static void reloadSo() {
        Logger2.debug("SightVideoJava", "SoLoadDelayUtil reLoadSo");
        SoLibraryLoader.load("FFmpeg", WwUtil.appContext);
        SoLibraryLoader.load("wechatpack", WwUtil.appContext);
        if (useV7aSo) {
            SoLibraryLoader.load("wechatsight_v7a", WwUtil.appContext);
        } else {
            SoLibraryLoader.load("wechatsight", WwUtil.appContext);
        }
    }

    /**
     * Returns -1000 when isSoLoaded is false, the native result on success, and -2000 when the
     * native call throws both before and after reloadSo. Throwable rather than Exception is
     * caught, so native errors such as UnsatisfiedLinkError also reach the retry.
     */
    public static int remuxing(String inputPath, String outputPath, int width, int height, int bitrate, int frameCount,
                               int rotation, int quality, float frameRate, float scale, byte[] extraData, int flags,
                               boolean hasAudio, int trimStart, int trimEnd) {
        if (!isSoLoaded()) {
            Logger2.info("SightVideoJava", "remuxingJava isLoadedSo is false");
            return -1000;
        }
        try {
            int remuxingVFS = SightVideoJNI.remuxingVFS(inputPath, outputPath, width, height, bitrate, frameCount,
                    rotation, quality, frameRate, scale, extraData, flags, hasAudio, trimStart, trimEnd);
            Logger2.debug("SightVideoJava", "remuxingJava remuxing1 ret: ", remuxingVFS);
            return remuxingVFS;
        } catch (Throwable e) {
            reloadSo();
            try {
                int remuxingVFS = SightVideoJNI.remuxingVFS(inputPath, outputPath, width, height, bitrate, frameCount,
                        rotation, quality, frameRate, scale, extraData, flags, hasAudio, trimStart, trimEnd);
                Logger2.debug("SightVideoJava", "remuxingJava remuxing2 ret: ", remuxingVFS);
                return remuxingVFS;
            } catch (Throwable e2) {
                Logger2.debug("SightVideoJava", "SoLoadDelayUtil remuxingJava ", e2);
                return -2000;
            }
        }
    }

    /**
     * Same guard and single retry as remuxing, but both a missing library and a second failure
     * return 1 rather than a negative code.
     */
    public static int shouldRemuxing(String inputPath, int width, int height, int startTime, double duration, int trimEnd) {
        if (!isSoLoaded()) {
            Logger2.info("SightVideoJava", "shouldRemuxingJava isLoadedSo false");
            return 1;
        }
        try {
            int shouldRemuxingVFS = SightVideoJNI.shouldRemuxingVFS(inputPath, width, height, startTime, duration, trimEnd);
            Logger2.debug("SightVideoJava", "shouldRemuxingJava shouldRemuxing1 ret: ", shouldRemuxingVFS);
            return shouldRemuxingVFS;
        } catch (Throwable e) {
            reloadSo();
            try {
                int shouldRemuxingVFS = SightVideoJNI.shouldRemuxingVFS(inputPath, width, height, startTime, duration, trimEnd);
                Logger2.debug("SightVideoJava", "shouldRemuxingJava shouldRemuxing2 ret: ", shouldRemuxingVFS);
                return shouldRemuxingVFS;
            } catch (Throwable e2) {
                Logger2.debug("SightVideoJava", "SoLoadDelayUtil shouldRemuxingJava ", e2);
                return 1;
            }
        }
    }

    /**
     * Runs the static remuxing with arguments taken from params.
     */
    public int remuxing() {
        return remuxing(params.inputPath, params.outputPath, params.width, params.height, params.bitrate, params.frameCount,
                params.rotation, params.quality, params.frameRate, params.scale, params.extraData, params.flags,
                params.hasAudio, params.trimEnd, params.rotateMode);
    }

    /**
     * Runs the static shouldRemuxing with arguments taken from params.
     */
    public int shouldRemuxing() {
        return shouldRemuxing(params.inputPath, params.width, params.height, params.startTime, params.duration, params.trimStart);
    }
}
