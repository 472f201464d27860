/* Stand-in for the meeting engine's typed list row holder (com.tencent.wemeet.sdk layer, not available): the row view as its own type. */
package com.tencent.wemeet.sdk.base.widget.list;

import android.view.View;

public abstract class WMBindableViewHolder<T, V extends View> extends BindableViewHolder<T> {
    public WMBindableViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public V getWmItemView() {
        return (V) itemView;
    }
}
