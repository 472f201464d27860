package unnamed;

import android.graphics.Color;

/** The live room's page look: a dark page under a transparent status bar. */
public class LiveRoomPageConfig extends PageConfig {
    public static final Companion Companion = new Companion();

    public LiveRoomPageConfig(PageConfig base) {
        super(base.statusBarColor, base.darkBackground);
    }

    public static final class Companion {
        private Companion() {
        }

        public PageConfig createDefault() {
            return new PageConfig(Color.TRANSPARENT, true);
        }
    }
}
