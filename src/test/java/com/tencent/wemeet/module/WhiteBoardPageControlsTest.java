package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wemeet.module.account.activity.AccountInfoActivity;
import com.tencent.wemeet.module.screenshare.R;
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingWhiteBoardView;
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
public class WhiteBoardPageControlsTest {

    @Test
    public void pageControlsShowAndTheirButtonsActAsTheToolbarItems() {
        Activity activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        InMeetingWhiteBoardView view = new InMeetingWhiteBoardView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        MVVMBinder.INSTANCE.bindTree(view);
        MVVMBinder.INSTANCE.push(view, 410100, Variant.CREATOR.ofList(List.of(
                Variant.CREATOR.ofMap(new Pair<>("id", 11), new Pair<>("title", "Undo")),
                Variant.CREATOR.ofMap(new Pair<>("id", 20), new Pair<>("title", "New page")))));
        MVVMBinder.INSTANCE.push(view, 410122, true);
        MVVMBinder.INSTANCE.push(view, 410105, false);

        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutWhiteBoardPage).getVisibility());
        assertFalse(view.findViewById(R.id.btnWhiteBoardUndo).isEnabled());
        view.findViewById(R.id.btnWhiteBoardAddBoard).performClick();
        StatefulViewModel vm = MVVMBinder.INSTANCE.viewModelOf(view);
        Pair<Integer, Variant> last = vm.getHandledEvents().get(vm.getHandledEvents().size() - 1);
        assertEquals(608033136, (int) last.getFirst());
        assertEquals(20, last.getSecond().asMap().getInt("id"));
    }
}
