/*
 * Stand-in for the meeting engine's bottom-sheet base (com.tencent.wemeet.sdk layer, not available):
 * a dialog fragment whose content comes from inflateView (by default getLayoutId()), shown in a
 * BottomSheetDialog at the bottom of the window with getCustomHeight() (or wrap content when -1).
 */
package com.tencent.wemeet.sdk.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMBinder;
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetDialog;

public class BaseBottomSheetFragment extends AppCompatDialogFragment {

    /** An activity that shows bottom sheets and receives the router's fragment pages. */
    public interface Host {
        BaseActivity castActivity();

        default void onBottomSheetFragmentDetach() {
        }

        /** Shows a fragment page the router hands over; BaseActivity gives the default. */
        void pushFragment(RouterFragmentParams params);
    }

    /** Dismisses the sheet the host shows under this tag, if any. */
    public static void dismiss(String tag, Host host) {
        Fragment fragment = host.castActivity().getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof BaseBottomSheetFragment) {
            ((BaseBottomSheetFragment) fragment).dismissAllowingStateLoss();
        }
    }

    private BottomSheetDialog.TouchOutsizeInterceptListener touchOutsizeInterceptListener;

    public int getLayoutId() {
        return 0;
    }

    /** Height of the sheet in pixels; -1 wraps its content. */
    public int getCustomHeight() {
        return -1;
    }

    public boolean isTopBarIndicatorVisible() {
        return true;
    }

    public float dimAmount() {
        return 0.5f;
    }

    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, true);
    }

    public void initView() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.setTouchOutsizeInterceptListener(touchOutsizeInterceptListener);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        View view = inflateView(inflater, root);
        return view.getParent() == null ? view : root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        MVVMBinder.INSTANCE.bindTree(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setDimAmount(dimAmount());
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            updateBottomSheetHeight(getCustomHeight());
            onDialogFragmentShow();
        }
    }

    public void onDialogFragmentShow() {
    }

    public void updateBottomSheetHeight(int height) {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setTouchOutsizeInterceptListener(BottomSheetDialog.TouchOutsizeInterceptListener listener) {
        touchOutsizeInterceptListener = listener;
        if (getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) getDialog()).setTouchOutsizeInterceptListener(listener);
        }
    }

    /** Back inside the sheet; true when the sheet handled it. */
    public boolean onBackPressed() {
        return false;
    }

    public void dismissWithCloseButton() {
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() instanceof Host) {
            ((Host) getActivity()).onBottomSheetFragmentDetach();
        }
    }
}
