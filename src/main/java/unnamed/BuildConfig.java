package unnamed;

/** The build's switch for WindowCallbackInterceptor, which lets listeners see a window's back key: on in this build. */
public final class BuildConfig {
    private BuildConfig() {
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        public boolean isEnabled() {
            return true;
        }
    }
}
