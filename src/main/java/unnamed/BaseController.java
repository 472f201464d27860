package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.tencent.wework.msg.controller.ConversationListFragmentV2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A part of a screen that its host fragment (the conversation list, ConversationListFragmentV2)
 * creates and drives through the fragment's life: onInit when the fragment is created,
 * onViewCreated, onResume/onShow/onHide, onActivityResult, onDestroy. The host is also its data
 * source (the list's view model) and list controller (the list's adapter, loading), keeps the
 * live data its controllers share by name and carries their messages.
 */
public class BaseController {
    private ConversationListFragmentV2 mHost;
    private final Map<String, View> mViews = new LinkedHashMap<>();
    private final List<ControllerHandler> mHandlers = new ArrayList<>();

    public void attach(ConversationListFragmentV2 host) {
        mHost = host;
    }

    public ConversationListFragmentV2 getHostFragment() {
        return mHost;
    }

    public FragmentActivity getHostActivity() {
        return mHost.getActivity();
    }

    public ConversationListFragmentV2 getDataSource() {
        return mHost;
    }

    public ConversationListFragmentV2 getListController() {
        return mHost;
    }

    public MutableLiveData<Object> getLiveData(String name) {
        return mHost.getLiveData(name);
    }

    /** Keeps a view of this controller under its name. */
    public void registerView(String name, View view) {
        mViews.put(name, view);
    }

    public View getRegisteredView(String name) {
        return mViews.get(name);
    }

    public void registerHandler(ControllerHandler handler) {
        mHandlers.add(handler);
    }

    public void unregisterHandler(ControllerHandler handler) {
        mHandlers.remove(handler);
    }

    /** The host hands each of its messages here; the handlers registered for its what take it. */
    public void dispatchMessage(Message msg) {
        for (ControllerHandler handler : new ArrayList<>(mHandlers)) {
            if (handler.getType() == msg.what) {
                handler.onHandleMessage(msg.what, msg);
            }
        }
    }

    public void sendEmptyMessage(int what) {
        mHost.sendEmptyMessage(what);
    }

    public void sendEmptyMessageDelayed(int what, long delayMillis) {
        mHost.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void removeMessages(int what) {
        mHost.removeMessages(what);
    }

    public void onInit(Intent intent) {
    }

    public void onViewCreated(View view) {
    }

    public void onResume() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void onDestroy() {
        mViews.clear();
    }
}
