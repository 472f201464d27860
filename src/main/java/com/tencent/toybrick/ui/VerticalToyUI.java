/*
 * Activity showing a vertical RecyclerView of items. onCreate builds the model from the
 * subclass-supplied class, then initView passes the provider's config to both the adapter and the
 * spacing decoration so they share one configuration, and finishes with a full refresh.
 */
package com.tencent.toybrick.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.ui.WeUILog;
import com.tencent.mm.uikit.R;
import com.tencent.toybrick.brick.VerticalToyBrick;

import unnamed.BrickPoolHolder;
import unnamed.ToyAdapter;
import unnamed.ToyBrickModel;
import unnamed.ToyBrickProvider;
import unnamed.ToyItemSpacingDecoration;

public abstract class VerticalToyUI<T extends ToyBrickModel> extends BaseToyUI<VerticalToyBrick> {

    protected T toyBrick = null;
    private ToyAdapter toyAdapter;
    private ToyBrickProvider.ToyConfig toyConfig;
    private ToyBrickProvider toyProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Subclasses supply the class through getBrickClass; instantiation errors are only
            // logged and leave toyBrick null.
            toyBrick = (T) getBrickClass().newInstance();
        } catch (InstantiationException e) {
            WeUILog.printErrStackTrace("VerticalToyUI", e, "");
        } catch (IllegalAccessException e) {
            WeUILog.printErrStackTrace("VerticalToyUI", e, "");
        }
        initView();

    }

    private void initView() {
        // createProvider is an overridable hook; its config is read before the adapter and
        // decoration are built, since both receive it.
        toyProvider = createProvider();
        toyConfig = toyProvider.getToyConfig();
        RecyclerView recyclerView = findViewById(R.id.vertical_toy_recycle_view);
        LinearLayoutManager ll = new LinearLayoutManager(getBaseContext());
        // The initial prefetch count of four applies when this list is nested inside another
        // RecyclerView.
        ll.setInitialPrefetchItemCount(4);
        ll.setItemPrefetchEnabled(true);
        recyclerView.setLayoutManager(ll);
        toyAdapter = new ToyAdapter(this, toyConfig);
        recyclerView.setAdapter(toyAdapter);
        // The pool comes from a shared holder, so recycled views can be reused by other
        // RecyclerViews using the same pool.
        recyclerView.setRecycledViewPool(BrickPoolHolder.getSharedPool());

        // No custom cached views; the recycler always falls back to its own pools.
        recyclerView.setViewCacheExtension(new RecyclerView.ViewCacheExtension() {
            @Override
            public View getViewForPositionAndType(RecyclerView.Recycler recycler, int position, int type) {
                return null;
            }
        });
        ToyItemSpacingDecoration decoration = new ToyItemSpacingDecoration(this, 1);
        decoration.setToyConfig(toyConfig);
        recyclerView.addItemDecoration(decoration);
        refreshAdapter();
    }

    protected ToyBrickProvider createProvider() {
        return new ToyBrickProvider(this);
    }

    /**
     * Skips the notify when called before initView has created the adapter; otherwise every row is
     * rebound.
     */
    public void refreshAdapter() {
        if (toyAdapter != null)
            toyAdapter.notifyDataSetChanged();
    }

    /**
     * Subclasses override this to name the model class, which needs an accessible no-argument
     * constructor for newInstance.
     */
    protected Class getBrickClass() {

        return null;
    }
}
