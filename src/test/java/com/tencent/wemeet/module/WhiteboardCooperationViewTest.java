package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wemeet.module.account.activity.AccountInfoActivity;
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingCooperationView;
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMBinder;

import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhiteboardCooperationViewTest {

    @Test
    public void toolItemsShowAndUndoSendsItsItemInPortrait() {
        Activity activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        InMeetingCooperationView view = new InMeetingCooperationView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        MVVMBinder.INSTANCE.bindTree(view);
        MVVMBinder.INSTANCE.push(view, 410100, Variant.CREATOR.ofList(List.of(
                Variant.CREATOR.ofMap(new Pair<>("id", 5), new Pair<>("title", "Brush")),
                Variant.CREATOR.ofMap(new Pair<>("id", 11), new Pair<>("title", "Undo")),
                Variant.CREATOR.ofMap(new Pair<>("id", 12), new Pair<>("title", "Redo")))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Brush", ((TextView) view.getBinding().toolbar.getItem(5)).getText().toString());
        assertEquals(View.GONE, view.getBinding().toolbar.getItem(11).getVisibility());
        assertEquals(View.VISIBLE, view.getBinding().undoButton.getVisibility());
        view.getBinding().undoButton.performClick();
        StatefulViewModel vm = MVVMBinder.INSTANCE.viewModelOf(view);
        Pair<Integer, Variant> last = vm.getHandledEvents().get(vm.getHandledEvents().size() - 1);
        assertEquals(608033136, (int) last.getFirst());
        assertEquals(11, last.getSecond().asMap().getInt("id"));
    }
}
