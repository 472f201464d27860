/*
 * A LoadMoreRecyclerView subclass that adds no behaviour of its own. Its three constructors pass
 * the context, attributes and style argument straight to the superclass, so it can be named in
 * layouts.
 */
package com.tencent.mm.plugin.appbrand.ui.recommend;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tencent.mm.plugin.appbrand.widget.recyclerview.LoadMoreRecyclerView;

public class RecommendRecycleView extends LoadMoreRecyclerView {
    public RecommendRecycleView(Context context) {
        super(context);
    }

    public RecommendRecycleView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RecommendRecycleView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
