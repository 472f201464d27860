/* View binding of layout wm_app_abouts_view (merged into its parent): the about page's header and rows. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class AppAboutsViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HeaderView aboutHeaderView;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvFeedBack;

    @NonNull
    public final TextView tvUploadLog;

    @NonNull
    public final TextView tvTermService;

    @NonNull
    public final TextView tvAnd;

    @NonNull
    public final TextView tvPrivateProtocol;

    @NonNull
    public final TextView tvOpenSource;

    @NonNull
    public final TextView tvCopyRightFirstLine;

    @NonNull
    public final TextView tvCopyRightSecLine;

    private AppAboutsViewBinding(@NonNull View rootView, @NonNull HeaderView aboutHeaderView, @NonNull TextView tvAppVersion, @NonNull TextView tvContact, @NonNull TextView tvFeedBack, @NonNull TextView tvUploadLog, @NonNull TextView tvTermService, @NonNull TextView tvAnd, @NonNull TextView tvPrivateProtocol, @NonNull TextView tvOpenSource, @NonNull TextView tvCopyRightFirstLine, @NonNull TextView tvCopyRightSecLine) {
        this.rootView = rootView;
        this.aboutHeaderView = aboutHeaderView;
        this.tvAppVersion = tvAppVersion;
        this.tvContact = tvContact;
        this.tvFeedBack = tvFeedBack;
        this.tvUploadLog = tvUploadLog;
        this.tvTermService = tvTermService;
        this.tvAnd = tvAnd;
        this.tvPrivateProtocol = tvPrivateProtocol;
        this.tvOpenSource = tvOpenSource;
        this.tvCopyRightFirstLine = tvCopyRightFirstLine;
        this.tvCopyRightSecLine = tvCopyRightSecLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppAboutsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_app_abouts_view, parent);
        return bind(parent);
    }

    @NonNull
    public static AppAboutsViewBinding bind(@NonNull View rootView) {
        HeaderView aboutHeaderView = ViewBindings.findChildViewById(rootView, R.id.aboutHeaderView);
        if (aboutHeaderView == null) throw new NullPointerException("Missing required view with ID: aboutHeaderView");
        TextView tvAppVersion = ViewBindings.findChildViewById(rootView, R.id.tvAppVersion);
        if (tvAppVersion == null) throw new NullPointerException("Missing required view with ID: tvAppVersion");
        TextView tvContact = ViewBindings.findChildViewById(rootView, R.id.tvContact);
        if (tvContact == null) throw new NullPointerException("Missing required view with ID: tvContact");
        TextView tvFeedBack = ViewBindings.findChildViewById(rootView, R.id.tvFeedBack);
        if (tvFeedBack == null) throw new NullPointerException("Missing required view with ID: tvFeedBack");
        TextView tvUploadLog = ViewBindings.findChildViewById(rootView, R.id.tvUploadLog);
        if (tvUploadLog == null) throw new NullPointerException("Missing required view with ID: tvUploadLog");
        TextView tvTermService = ViewBindings.findChildViewById(rootView, R.id.tvTermService);
        if (tvTermService == null) throw new NullPointerException("Missing required view with ID: tvTermService");
        TextView tvAnd = ViewBindings.findChildViewById(rootView, R.id.tvAnd);
        if (tvAnd == null) throw new NullPointerException("Missing required view with ID: tvAnd");
        TextView tvPrivateProtocol = ViewBindings.findChildViewById(rootView, R.id.tvPrivateProtocol);
        if (tvPrivateProtocol == null) throw new NullPointerException("Missing required view with ID: tvPrivateProtocol");
        TextView tvOpenSource = ViewBindings.findChildViewById(rootView, R.id.tvOpenSource);
        if (tvOpenSource == null) throw new NullPointerException("Missing required view with ID: tvOpenSource");
        TextView tvCopyRightFirstLine = ViewBindings.findChildViewById(rootView, R.id.tvCopyRightFirstLine);
        if (tvCopyRightFirstLine == null) throw new NullPointerException("Missing required view with ID: tvCopyRightFirstLine");
        TextView tvCopyRightSecLine = ViewBindings.findChildViewById(rootView, R.id.tvCopyRightSecLine);
        if (tvCopyRightSecLine == null) throw new NullPointerException("Missing required view with ID: tvCopyRightSecLine");
        return new AppAboutsViewBinding(rootView, aboutHeaderView, tvAppVersion, tvContact, tvFeedBack, tvUploadLog, tvTermService, tvAnd, tvPrivateProtocol, tvOpenSource, tvCopyRightFirstLine, tvCopyRightSecLine);
    }
}
