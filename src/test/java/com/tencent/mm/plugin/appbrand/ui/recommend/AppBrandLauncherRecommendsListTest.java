package com.tencent.mm.plugin.appbrand.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.protocal.protobuf.CategoryInfo;
import com.tencent.mm.protocal.protobuf.RecommendWxa;
import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedList;

/** The launcher's recommended list shows its "all use" header over the recommended mini-programs, each with its score and categories. */
@RunWith(RobolectricTestRunner.class)
public class AppBrandLauncherRecommendsListTest {

    @Test
    public void headerOverRecommendedMiniProgramsWithScoreAndCategories() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppBrandLauncherRecommendsList list = new AppBrandLauncherRecommendsList();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup page = (ViewGroup) ((ViewGroup) list.getView()).getChildAt(0);
        assertEquals("Mini programs everyone uses", ((TextView) page.getChildAt(0)).getText().toString());
        RecommendRecycleView listView = (RecommendRecycleView) page.getChildAt(1);
        AppBrandRecommendAdapter adapter = (AppBrandRecommendAdapter) listView.getAdapter();
        assertTrue(adapter.isEmpty());

        RecommendWxa wxa = new RecommendWxa();
        wxa.nickname = "Weather";
        wxa.desc_info = "Forecasts";
        wxa.evaluate_score = 4.5;
        wxa.cate_list.add(category(1, "Tools"));
        wxa.cate_list.add(category(2, "Life"));
        LinkedList<RecommendWxa> data = new LinkedList<>();
        data.add(wxa);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        listView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 720, 1280);

        View row = listView.getChildAt(0);
        assertEquals("Weather", ((TextView) row.findViewById(com.tencent.mm.plugin.appbrand.R.id.name_tv)).getText().toString());
        assertEquals("4.5 points", ((TextView) row.findViewById(com.tencent.mm.plugin.appbrand.R.id.score_tv)).getText().toString());
        LinearLayout categories = row.findViewById(com.tencent.mm.plugin.appbrand.R.id.app_category_layout);
        assertEquals(2, categories.getChildCount());
        assertEquals("Life", ((TextView) categories.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, row.findViewById(com.tencent.mm.plugin.appbrand.R.id.divider).getVisibility());
    }

    private static CategoryInfo category(int id, String name) {
        CategoryInfo info = new CategoryInfo();
        info.cate_id = id;
        info.cate_name = name;
        return info;
    }
}
