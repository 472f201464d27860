/*
 * Turns an open API corp app detail into an AppItemData for one app, with subclasses supplying the
 * app id, default name and two icon resources. transform uses the decoded image id as a remote
 * image when it is non-empty and otherwise falls back to getIconResId, where IconStyleHelper picks
 * the open or closed variant. An empty name falls back to getDefaultName.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.setting.api.AppItemData;

public abstract class AppItemTransformer implements AppItemProvider {
	/**
	 * Overwritten with the decoded image id on every non-null transform call.
	 */
	public String imageUrl = "";

	public AppItemTransformer() {
	}

	@Override
	public int getIconResId() {
		return IconStyleHelper.useOpenIconStyle() ? this.getOpenIconResId() : this.getClosedIconResId();
	}

	public abstract int getOpenIconResId();

	public abstract int getClosedIconResId();

	@Override
	public boolean isHidden() {
		return false;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean startMenu(Activity activity, int requestCode) {
		MessageFeatureChecker.getInstance().startActivityForResult_CommonAppConvMenuActivity(activity, this.getAppId(), requestCode);
		// Always reports the menu as handled after launching it.
		return true;
	}

	@Override
	public AppItemData transform(WwOpenapi.WSNewCorpAppDetail info) {
		if (info == null) {
			return null;
		} else {
			String name = StringUtils.fromUtf8Bytes(info.name);
			boolean open = info.appOpen;
			AppItemData itemData;
			this.imageUrl = StringUtils.fromUtf8Bytes(info.imgid);
			if (!StringUtils.isNullOrEmpty(this.imageUrl)) {
				itemData = new AppItemData((int) this.getAppId(), this.imageUrl, TextUtils.isEmpty(name) ? this.getDefaultName() : name, open, null);
			} else {
				itemData = new AppItemData((int) this.getAppId(), this.getIconResId(), TextUtils.isEmpty(name) ? this.getDefaultName() : name, open);
			}

			return itemData;
		}
	}

	public interface AppMenuHandler {
		public boolean handle(Activity activity, AppItemData appItemData, int requestCode, Object o);
	}
}
