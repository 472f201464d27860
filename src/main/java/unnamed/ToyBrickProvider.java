package unnamed;

import android.content.Context;

import com.tencent.toybrick.brick.VerticalToyBrick;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a toy-brick screen its configuration: the bricks its list shows, in order, and the spacing
 * between them. A screen's own provider fills them.
 */
public class ToyBrickProvider {
    protected final Context context;
    private final ToyConfig toyConfig = new ToyConfig();

    public ToyBrickProvider(Context context) {
        this.context = context;
    }

    public ToyConfig getToyConfig() {
        return toyConfig;
    }

    public static class ToyConfig {
        public final List<VerticalToyBrick> bricks = new ArrayList<>();
        /** Pixels between two bricks. */
        public int itemSpacing;
    }
}
