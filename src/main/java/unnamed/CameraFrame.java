package unnamed;

/** One frame of the camera preview, as a SurfaceCallback receives it. */
public class CameraFrame {
}
