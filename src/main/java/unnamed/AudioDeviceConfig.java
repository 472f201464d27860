package unnamed;

import android.content.Context;
import android.hardware.Camera;

import opengl.GLTextureView;

/**
 * The voice recorder's and audio devices' settings: the recorder's error topic and whether the
 * output device can be picked; also the phone's cameras (which faces which way, how each is turned)
 * and the GL camera preview's render.
 */
public class AudioDeviceConfig {
    /** The topic the PCM recorder posts its recording errors on. */
    public static final String TOPIC_RECORD_GUILD_ERROR = "topic_record_guild_error";
    private static final AudioDeviceConfig INSTANCE = new AudioDeviceConfig();

    public static AudioDeviceConfig getInstance() {
        return INSTANCE;
    }

    public static AudioDeviceConfig get() {
        return INSTANCE;
    }

    public String get_MMPcmRecorder_TOPIC_RECORD_GUILD_ERROR() {
        return TOPIC_RECORD_GUILD_ERROR;
    }

    /** The audio output device can be picked in a meeting when the server's option turns it on. */
    public boolean isAudioDeviceSelectEnable() {
        return FeatureConfig.get().getConfigOptionBooleanValue("audio_device_select_enable");
    }

    /**
     * A booked meeting's share link. The form of those links is the meeting module's, which this
     * build does not hold, so no link is taken for one.
     */
    public boolean isVoipMeetingAppointShareUrl(String url) {
        return false;
    }

    private int frontCameraId = -1;
    private int backCameraId = -1;
    private int frontCameraOrientation;
    private int backCameraOrientation;

    /** Reads the phone's cameras: the first of each side, and its turn. */
    public synchronized void getCameraInfo(Context context) {
        frontCameraId = -1;
        backCameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = Camera.getNumberOfCameras() - 1; id >= 0; id--) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontCameraId = id;
                frontCameraOrientation = info.orientation;
            } else {
                backCameraId = id;
                backCameraOrientation = info.orientation;
            }
        }
    }

    /** The first camera of the side (front when face), -1 when there is none. */
    public synchronized int getCameraId(boolean face) {
        if (frontCameraId < 0 && backCameraId < 0) {
            getCameraInfo(null);
        }
        return face ? frontCameraId : backCameraId;
    }

    /** The turn (degrees) of the side's camera image. */
    public synchronized int getCameraOrientation(boolean face) {
        getCameraId(face);
        return face ? frontCameraOrientation : backCameraOrientation;
    }

    /** Opens the side's camera by its id; null when the phone has none of that side. */
    public Camera openCameraByHighApiLvl(boolean face) {
        int id = getCameraId(face);
        return id < 0 ? null : Camera.open(id);
    }

    /** The GL camera render draws no beauty. */
    public boolean deviceSupportBeauty() {
        return false;
    }

    /** Sets a camera render on the view, running the preview's own renderer first on each frame. */
    public GLCameraRender interfaceOpenGLRender(GLTextureView view, Context context, GLTextureView.Renderer renderer) {
        GLCameraRender render = new GLCameraRender(view, renderer);
        view.setRenderer(render);
        return render;
    }
}
