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
 * A page of the mail plug-in in steps: it reads its arguments (initData or initDataSource), makes its
 * root with the top bar (initUI, createBaseView) and fills it (initView or initUI(view, holder, state));
 * on each resume it refreshes its data and renders the result (refreshData, render) and reports its
 * showing. It opens further pages in its activity's container, each going back to it, and its
 * requests are disposed with its view.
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
    private ViewHolder viewHolder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        initData();
        initDataSource();
        viewHolder = new ViewHolder(inflater, container);
        return initUI(viewHolder);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initUI(view, viewHolder, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        render(refreshData());
        reportPageShow();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    public void initData() {
    }

    public void initDataSource() {
    }

    public QMBaseView initUI(ViewHolder holder) {
        return createBaseView(holder);
    }

    public QMBaseView createBaseView(ViewHolder holder) {
        baseView = new QMBaseView(requireContext());
        return baseView;
    }

    public QMBaseView getBaseView() {
        return baseView;
    }

    public void setBaseView(QMBaseView baseView) {
        this.baseView = baseView;
    }

    public void initView(View view, Bundle savedInstanceState) {
    }

    public void initUI(View baseView, ViewHolder holder, Bundle savedInstanceState) {
    }

    /** Loads what the page shows; the result is handed to render. */
    public int refreshData() {
        return 0;
    }

    public void render(int refreshState) {
    }

    public void reportPageShow() {
    }

    /** Whether the page still has its view (an answer arriving later finds it gone). */
    public boolean isViewAvailable() {
        return isAdded() && getView() != null;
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
