package unnamed;

/** The utilities' component holder, created once by WwUtil.getUtilComponent(). */
public class UtilComponent {
}
