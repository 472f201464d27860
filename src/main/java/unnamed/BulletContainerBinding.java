/* View binding of layout wm_bullet_container: the normal and the webinar bullet lists, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.module.chat.view.bullet.BulletRecyclerView;

import cn.crec.wxwork.R;

public final class BulletContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BulletRecyclerView normalBulletView;

    @NonNull
    public final BulletRecyclerView webinarBulletView;

    private BulletContainerBinding(@NonNull View rootView, @NonNull BulletRecyclerView normalBulletView,
            @NonNull BulletRecyclerView webinarBulletView) {
        this.rootView = rootView;
        this.normalBulletView = normalBulletView;
        this.webinarBulletView = webinarBulletView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BulletContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_bullet_container, parent);
        return bind(parent);
    }

    @NonNull
    public static BulletContainerBinding bind(@NonNull View rootView) {
        BulletRecyclerView normalBulletView = ViewBindings.findChildViewById(rootView, R.id.normalBulletView);
        if (normalBulletView == null) throw new NullPointerException("Missing required view with ID: normalBulletView");
        BulletRecyclerView webinarBulletView = ViewBindings.findChildViewById(rootView, R.id.webinarBulletView);
        if (webinarBulletView == null) throw new NullPointerException("Missing required view with ID: webinarBulletView");
        return new BulletContainerBinding(rootView, normalBulletView, webinarBulletView);
    }
}
