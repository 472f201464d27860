package unnamed;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;

/** Records the captured screen into an MPEG-4 (H.264) file until it is stopped. */
public final class ScreenRecorder {
    private static final String TAG = "ScreenRecorder";
    private final MediaProjection projection;
    private final int width;
    private final int height;
    private final int dpi;
    private final String path;
    private MediaRecorder recorder;
    private VirtualDisplay display;

    public ScreenRecorder(MediaProjection projection, int width, int height, int dpi, String path) {
        this.projection = projection;
        this.width = width;
        this.height = height;
        this.dpi = dpi;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void start() {
        try {
            recorder = new MediaRecorder();
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoSize(width, height);
            recorder.setVideoFrameRate(30);
            recorder.setVideoEncodingBitRate(width * height * 4);
            recorder.setOutputFile(path);
            recorder.prepare();
            display = projection.createVirtualDisplay(TAG, width, height, dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
            recorder.start();
            Logger2.info(TAG, "start", path);
        } catch (Exception e) {
            Logger2.error(TAG, "start", e);
            stop();
        }
    }

    public void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                Logger2.warn(TAG, "stop", e);
            }
            recorder.release();
            recorder = null;
        }
        if (display != null) {
            display.release();
            display = null;
        }
        projection.stop();
    }
}
