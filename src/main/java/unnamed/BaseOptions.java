package unnamed;

/**
 * A picker's options (O, the options' own type) for a pick that ends with a result of type R: a
 * menu click builds them, the menu's listener fills them in and their callback hears the result.
 */
public abstract class BaseOptions<O extends BaseOptions<O, R>, R> extends MenuAction {
    public ResultCallback<R> callback;

    public void setCallback(ResultCallback<R> callback) {
        this.callback = callback;
    }

    /** Makes the default options of one pick. */
    public interface Builder<O> extends MenuAction.Builder<O> {
    }
}
