/*
 * Activity base for item-driven screens: subclasses receive item updates tagged CHANGE, INSERT or
 * REMOVE, and a private item map is emptied on destroy.
 */
package com.tencent.toybrick.ui;

import com.tencent.mm.ui.BaseActivity;

import java.util.HashMap;

import unnamed.ToyItem;

public abstract class BaseToyUI<T extends ToyItem> extends BaseActivity {

    private HashMap<String, ToyItem> mMap = new HashMap<>();

    public abstract void onItemChanged(final ToyItem toyItem, final Type type);

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMap.clear();
    }

    public enum Type {
        CHANGE, INSERT, REMOVE
    }


}
