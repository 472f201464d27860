package com.tencent.qqmail.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.QMActivityManager;

/**
 * The mail plug-in's screen: its root view with the top bar (initBaseView), the requests it runs (disposed when it
 * closes), the container its fragments go in, and its place among the plug-in's open screens.
 */
public class BaseFragmentActivity extends FragmentActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private QMBaseView baseView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMActivityManager.shareInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        QMActivityManager.shareInstance().remove(this);
        super.onDestroy();
    }

    /** The screen's root: the top bar over the content, set as the screen's view. */
    public QMBaseView initBaseView(Activity activity) {
        baseView = new QMBaseView(activity);
        activity.setContentView(baseView);
        return baseView;
    }

    public TopBarView getTopBar() {
        return baseView.getTopBar();
    }

    public void addDisposableTask(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Whether a drag from the edge leaves the screen (false: the screen doesn't go back by dragging). */
    public boolean onDragBack(MotionEvent event) {
        return false;
    }

    public int getFragmentContainerId() {
        return android.R.id.content;
    }

    public int getActivityIndex() {
        return QMActivityManager.shareInstance().getCurrentActivityIndex();
    }
}
