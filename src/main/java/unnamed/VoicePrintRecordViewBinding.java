/*
 * Holds typed references to the views of a voice print record screen, built from an inflated
 * VoicePrintRecordView. bind looks up each required child by id in a fixed order and wraps the
 * finish and recording children in their own bindings. It fails with the resource name of the
 * first id it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.VoicePrintRecordView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class VoicePrintRecordViewBinding implements ViewBinding {
    @NonNull
    public final VoicePrintRecordView root;

    @NonNull
    public final VoicePrintFinishBinding bindingFinish;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final VoicePrintRecordingBinding recordingBinding;

    /**
     * ivRecordBg must be present for bind to succeed, but it is not kept in any field.
     */
    public VoicePrintRecordViewBinding(@NonNull VoicePrintRecordView rootView,
                                       @NonNull VoicePrintFinishBinding bindingFinish,
                                       @NonNull HeaderView headerView,
                                       @NonNull ImageView ivRecordBg,
                                       @NonNull VoicePrintRecordingBinding recordingBinding) {
        this.root = rootView;
        this.bindingFinish = bindingFinish;
        this.headerView = headerView;
        this.recordingBinding = recordingBinding;
    }

    @Override
    @NonNull
    public VoicePrintRecordView getRoot() {
        return root;
    }

    @NonNull
    public static VoicePrintRecordViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it names the view that was
        // missing. For example, if headerView is absent, the exception reports the headerView
        // resource name.
        int id = R.id.finish;
        View bindingFinish = ViewBindings.findChildViewById(rootView, id);
        if (bindingFinish != null) {
            VoicePrintFinishBinding bindingFinish1 = VoicePrintFinishBinding.bind(bindingFinish);
            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView != null) {
                id = R.id.ivRecordBg;
                ImageView ivRecordBg = ViewBindings.findChildViewById(rootView, id);
                if (ivRecordBg != null) {
                    id = R.id.recording;
                    View recordingBinding = ViewBindings.findChildViewById(rootView, id);
                    if (recordingBinding != null) {
                        VoicePrintRecordingBinding recordingBinding1 = VoicePrintRecordingBinding.bind(recordingBinding);
                        // The root is cast to VoicePrintRecordView, so binding any other kind of
                        // View throws ClassCastException.
                        return new VoicePrintRecordViewBinding((VoicePrintRecordView) rootView, bindingFinish1, headerView, ivRecordBg, recordingBinding1);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
