/*
 * Routes touches on the index title view to an attached presenter and to no other listener. Each
 * constructor installs the bar's own listener through the superclass setter, and the public setter
 * is overridden to refuse replacements, so setPresenter is the only way to receive index touches.
 * inflate2 builds the bar from a layout inside a given parent.
 */
package com.tencent.wework.common.list.az;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.wework.basemodel.R;
import com.tencent.wework.common.views.ContactIndexTitleView;

import javax.annotation.Nullable;

import unnamed.AZIndexerBar;
import unnamed.AZIndexerPresenter;
import unnamed.Logger2;

public class AZIndexerBarDefault extends ContactIndexTitleView implements AZIndexerBar {

    @Nullable
    public AZIndexerPresenter presenter;

    /**
     * Forwards only the touched index and its title, and drops the begin and end of a touch. While
     * presenter is null, before setPresenter is called, touches do nothing.
     */
    public final OnIndexTouchListener touchListener = new OnIndexTouchListener() {

        @Override
        public void onIndexTouch(int index, String title) {
            if (presenter != null) {
                presenter.onIndexTouch(index, title);
            }
        }

        @Override
        public void onTouchEnd() {}

        @Override
        public void onTouchBegin() {}

    };

    public AZIndexerBarDefault(Context context) {
        super(context);
        bindTouchListener();
    }

    public AZIndexerBarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindTouchListener();
    }

    public AZIndexerBarDefault(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindTouchListener();
    }

    @Override
    public void setPresenter(AZIndexerPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Calls the superclass setter directly because this class's override ignores every call.
     * Constructors call this after super(), once the touchListener initializer has run, so a
     * non-null listener is registered.
     */
    public final void bindTouchListener() {
        super.setOnIndexTouchLisener(touchListener);
    }

    // The bar always uses its own listener; listeners set from outside are ignored.
    @Override
    public final void setOnIndexTouchLisener(OnIndexTouchListener l) {
        Logger2.log("AZIndexerBarDefault", "setOnIndexTouchLisener ignored");
    }

    public static AZIndexerBarDefault inflate2(ViewGroup g) {
        LayoutInflater.from(g.getContext()).inflate(R.layout.az_list_group_indexer_layout, g, true);
        // Attaches the inflated layout to g and then looks the bar up by id inside g; the cast
        // assumes that id names an AZIndexerBarDefault.
        return (AZIndexerBarDefault) g.findViewById(R.id.az_list_group_indexer);
    }
}
