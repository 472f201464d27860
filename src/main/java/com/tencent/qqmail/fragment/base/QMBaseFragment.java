package com.tencent.qqmail.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.TpfEvent;

/**
 * A page of the mail plug-in in steps: it reads its arguments (initData), makes its root with the
 * top bar (initUI) and fills it (initView). It opens further pages in its activity's container,
 * each going back to it, and its requests are disposed with its view.
 */
public class QMBaseFragment extends Fragment {

    /** What the page's root is made with. */
    public static class ViewHolder {
        public final LayoutInflater inflater;
        public final ViewGroup container;

        public ViewHolder(LayoutInflater inflater, ViewGroup container) {
            this.inflater = inflater;
            this.container = container;
        }
    }

    private final CompositeDisposable disposables = new CompositeDisposable();
    private QMBaseView baseView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        initData();
        return initUI(new ViewHolder(inflater, container));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    public void initData() {
    }

    public QMBaseView initUI(ViewHolder holder) {
        baseView = new QMBaseView(requireContext());
        return baseView;
    }

    public void initView(View view, Bundle savedInstanceState) {
    }

    public TopBarView getTopBar() {
        return baseView.getTopBar();
    }

    public void addDisposableTask(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Opens the page over this one in the activity's container; back returns here. */
    public void startFragment(Fragment fragment) {
        FragmentActivity activity = requireActivity();
        int containerId = activity instanceof BaseFragmentActivity
                ? ((BaseFragmentActivity) activity).getFragmentContainerId() : android.R.id.content;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** Goes back to the page before, or closes the activity when this is its first page. */
    public void popBackStack() {
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            requireActivity().finish();
        }
    }

    public void onTPFEvent(TpfEvent event) {
    }
}
