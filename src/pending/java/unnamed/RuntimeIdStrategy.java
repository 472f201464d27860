package unnamed;

import com.dyuproject.protostuff.runtime.IdStrategy;

public abstract class RuntimeIdStrategy extends IdStrategyHolder {
    static {
        try {
            Throwable.class.getDeclaredField("cause").setAccessible(true);
        } catch (Exception e) {
        }
    }

    public RuntimeIdStrategy(IdStrategy delegate) {
        super(delegate);
    }
}
