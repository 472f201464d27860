package unnamed;

/** Whether the float window's scale animation has finished (true while none runs). */
public final class ScaleAnimationState {
    public static boolean finished = true;

    private ScaleAnimationState() {
    }
}
