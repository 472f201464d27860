package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wemeet.module.account.activity.AccountInfoActivity;
import com.tencent.wemeet.module.chat.view.PrivateChatSelectMemberView;
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMBinder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrivateChatSelectMemberBinding;

@RunWith(RobolectricTestRunner.class)
public class PrivateChatSelectMemberTest {

    private static Variant.Map members(boolean searching, Variant.Map... users) {
        return Variant.CREATOR.ofMap(new Pair<>("is_searching", searching), new Pair<>("in_meeting_info", Variant.CREATOR.ofMap(
                new Pair<>("section_desc", "In meeting"), new Pair<>("user_list", Variant.CREATOR.ofList(List.of((Object[]) users))))));
    }

    private static Variant.Map user(int status, String key, String name) {
        return Variant.CREATOR.ofMap(new Pair<>("status", status), new Pair<>(key, name));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void aTappedMemberOrSearchHitIsPickedForThePrivateChat() {
        Activity activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        PrivateChatSelectMemberView view = new PrivateChatSelectMemberView(activity, Robolectric.buildAttributeSet().build());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        MVVMBinder.INSTANCE.bindTree(view);
        List<String> confirmed = new ArrayList<>();
        view.setCallback(new PrivateChatSelectMemberView.SelectionCallback() {
            @Override public void onSelectionConfirmed() { confirmed.add("ok"); }
            @Override public void onSelectionCancelled() { confirmed.add("cancel"); }
        });
        MVVMBinder.INSTANCE.push(view, 180700, members(false, user(0, "title", "Members"),
                user(1, "nickname", "Alice"), user(1, "nickname", "Bob")));
        PrivateChatSelectMemberBinding binding = view.getBinding();
        RecyclerView list = binding.rvListMemberSelect;
        shadowOf(Looper.getMainLooper()).idle();
        layout(view);
        assertEquals("rows of " + list.getAdapter().getItemCount(), 4, list.getChildCount());
        assertEquals("Members", ((TextView) list.getChildAt(1).findViewById(com.tencent.wemeet.module.chat.R.id.title)).getText().toString());
        list.getChildAt(3).performClick();
        StatefulViewModel vm = MVVMBinder.INSTANCE.viewModelOf(view);
        Pair<Integer, Variant> last = vm.getHandledEvents().get(vm.getHandledEvents().size() - 1);
        assertEquals(2, (int) last.getFirst());
        assertEquals("Bob", last.getSecond().asMap().getString("nickname"));
        assertEquals(List.of("ok"), confirmed);

        list.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, binding.rsvSearchLayout.getVisibility());
        binding.rsvSearchLayout.updateSearchKey("Al");
        last = vm.getHandledEvents().get(vm.getHandledEvents().size() - 1);
        assertEquals(4, (int) last.getFirst());
        assertEquals("Al", last.getSecond().asMap().getString("search_text"));
        MVVMBinder.INSTANCE.push(view, 180700, members(true, user(1, "nickname", "Alice")));
        assertEquals(View.VISIBLE, binding.privateChatSearchResult.getVisibility());
        ViewGroup hits = (ViewGroup) binding.privateChatSearchResult.getChildAt(2);
        assertEquals("Alice", ((TextView) hits.getChildAt(0)).getText().toString());
        hits.getChildAt(0).performClick();
        last = vm.getHandledEvents().get(vm.getHandledEvents().size() - 1);
        assertEquals("Alice", last.getSecond().asMap().getString("nickname"));
        assertEquals(List.of("ok", "ok"), confirmed);
    }
}
