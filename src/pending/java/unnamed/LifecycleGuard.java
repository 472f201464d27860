package unnamed;

import android.app.Activity;

import com.tencent.bugly.common.utils.AndroidVersion;

public class LifecycleGuard extends BaseLifecycleGuard {
    /**
     * Only onDestroy is forwarded to this guard; every other lifecycle event keeps the adapter's
     * default handling.
     */
    public final ActivityLifecycleListener lifecycleCallback = new ActivityLifecycleAdapter() {
        @Override
        public void onDestroy(Activity activity) {
            LifecycleGuard.this.onActivityDestroyed(activity);
        }
    };

    public LifecycleGuard(GuardOwner host) {
        super(host);
    }

    /**
     * Registers the activity lifecycle callback.
     */
    @Override
    public boolean register() {
        // Always reports success. The same callback instance is passed to unregister, so the field
        // must not be replaced after registering.
        ActivityLifecycleDispatcher.register(lifecycleCallback);
        return true;
    }

    /**
     * Unregisters the activity lifecycle callback.
     */
    @Override
    public void unregister() {
        ActivityLifecycleDispatcher.unregister(lifecycleCallback);
    }

    /**
     * Returns {@code true} if the device runs a version newer than Ice Cream Sandwich.
     */
    @Override
    public boolean isSupported() {
        return AndroidVersion.isOverIceScreamSandwich();
    }
}
