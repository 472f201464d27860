/*
 * View binding for a browser screen layout holding a header, a progress bar and a web view inside
 * a ConstraintLayout root. inflate never attaches while inflating; it adds the root to the parent
 * itself when asked, then bind looks up each required child by id. The labelled block lets any
 * missing child break out to one shared error path, where id still holds the id that failed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class ActivityBrowserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public ActivityBrowserBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderView headerView, @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout root, @NonNull WebView webView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root rather than the parent,
        // which bind needs; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.wm_activity_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order header, progress bar, web view, and id is set before each one,
        // so the error names the first missing view.
        missingId: {
            id = R.id.headerView;
            HeaderView headerView = (HeaderView) ViewFinder.findChildView(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.pbWebProbar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The passed view is itself the root; the cast throws ClassCastException if it is not
            // a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.webView;
            WebView webView = (WebView) ViewFinder.findChildView(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityBrowserBinding((ConstraintLayout) rootView, headerView, progressBar,
                    root, webView);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
