package com.tencent.toybrick.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.toybrick.brick.VerticalToyBrick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.crec.wxwork.R;
import unnamed.ToyBrickModel;
import unnamed.ToyBrickProvider;
import unnamed.ToyItem;

/** A vertical toy-brick screen creates its model and lists its provider's bricks, in order. */
@RunWith(RobolectricTestRunner.class)
public class VerticalToyUITest {

    static class TextBrick extends VerticalToyBrick {
        final String text;

        TextBrick(String text) {
            this.text = text;
        }

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onBind(View view) {
            ((TextView) view).setText(text);
        }
    }

    public static class TwoBrickScreen extends VerticalToyUI<ToyBrickModel> {
        @Override
        public int getLayoutId() {
            return R.layout.vertical_toy_ui;
        }

        @Override
        protected Class getBrickClass() {
            return ToyBrickModel.class;
        }

        @Override
        protected ToyBrickProvider createProvider() {
            ToyBrickProvider provider = super.createProvider();
            provider.getToyConfig().bricks.add(new TextBrick("first"));
            provider.getToyConfig().bricks.add(new TextBrick("second"));
            return provider;
        }

        @Override
        public void onItemChanged(ToyItem toyItem, Type type) {
        }
    }

    @Test
    public void showsTheProvidersBricksInOrder() {
        TwoBrickScreen screen = Robolectric.buildActivity(TwoBrickScreen.class).setup().get();
        assertNotNull(screen.toyBrick);
        RecyclerView list = screen.findViewById(R.id.vertical_toy_recycle_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("first", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("second", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
