/*
 * Watches fragment teardown in a FragmentActivity and hands each destroyed fragment, and each
 * non-null view of a fragment whose view is destroyed, to FragmentHandler.record with an empty
 * string. startWatching registers the single fragmentCallbacks object with the activity's support
 * fragment manager, nested fragments included. stopWatching unregisters that same object, so the
 * two calls should be paired for each activity.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class FragmentLifecycleWatcher implements ActivityWatcher {
	public final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
		@Override
		public void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment) {
			FragmentLifecycleWatcher.getHandler(FragmentLifecycleWatcher.this).record(fragment, "");
		}

		@Override
		public void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
			if (fragment.getView() != null) {
				FragmentLifecycleWatcher.getHandler(FragmentLifecycleWatcher.this).record(fragment.getView(), "");
			}

		}
	};
	public final FragmentHandler handler;

	public FragmentLifecycleWatcher(FragmentHandler handler) {
		this.handler = handler;
	}

	/**
	 * Static accessor through which the anonymous callbacks reach the handler.
	 */
	public static FragmentHandler getHandler(FragmentLifecycleWatcher watcher) {
		return watcher.handler;
	}

	@Override
	public void startWatching(Activity activity) {
		if (activity instanceof FragmentActivity) {
			FragmentActivity fragmentActivity = (FragmentActivity) activity;
			fragmentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentCallbacks, true);
		}

	}

	@Override
	public void stopWatching(Activity activity) {
		if (activity instanceof FragmentActivity) {
			FragmentActivity fragmentActivity = (FragmentActivity) activity;
			fragmentActivity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this.fragmentCallbacks);
		}

	}

	@Override
	public boolean isSupported(Activity activity) {
		// Checks for the androidx FragmentActivity class by name through ViewInfoUtils.
		return ViewInfoUtils.hasClass(activity, "androidx.fragment.app.FragmentActivity");
	}
}
