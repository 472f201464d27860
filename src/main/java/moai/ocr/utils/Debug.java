package moai.ocr.utils;

import android.os.SystemClock;

import unnamed.Logger2;

/** The camera's timing notes for the log: when a capture began, whether it focused first, the preview's frame rate. */
public final class Debug {
    public static long takePictureTotalTimeBegin;
    public static boolean takePictureAfterFocus;
    public static final FrameRate previewFPS = new FrameRate();

    private Debug() {
    }

    /** Counts frames while started and logs the rate once a second. */
    public static final class FrameRate {
        private boolean counting;
        private int frames;
        private long since;

        public synchronized void start() {
            counting = true;
            frames = 0;
            since = SystemClock.elapsedRealtime();
        }

        public synchronized void stop() {
            counting = false;
        }

        public synchronized void onFrame() {
            if (!counting) {
                return;
            }
            frames++;
            long now = SystemClock.elapsedRealtime();
            if (now - since >= 1000) {
                Logger2.info("Debug", "preview fps", frames * 1000f / (now - since));
                frames = 0;
                since = now;
            }
        }
    }
}
