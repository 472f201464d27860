package unnamed;

/** Parent of the static view helpers in CheckBoxUtil. */
public class BaseUtil {
}
