package com.tencent.wework.common.block;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.PageConfig;

/**
 * A screen built of blocks: its layout (getLayoutId) is the content, its page config sets the status bar, and the
 * blocks share what the screen learns through the block data, by key.
 */
public abstract class BaseBlockActvity extends SuperActivity {
    /** Values the screen publishes by key; an observer of a key hears each value put and each notice. */
    public static class BlockData {
        public interface Observer {
            void onChanged(String key, Object value);
        }

        private final Map<String, Object> values = new HashMap<>();
        private final Map<String, List<Observer>> observers = new HashMap<>();

        public void putValue(String key, Object value) {
            values.put(key, value);
            notifyKey(key);
        }

        public Object getValue(String key) {
            return values.get(key);
        }

        public void notifyKey(String key) {
            List<Observer> list = observers.get(key);
            if (list != null) {
                for (Observer observer : list) {
                    observer.onChanged(key, values.get(key));
                }
            }
        }

        public void observe(String key, Observer observer) {
            List<Observer> list = observers.get(key);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                observers.put(key, list);
            }
            list.add(observer);
        }

        void clear() {
            values.clear();
            observers.clear();
        }
    }

    private final BlockData blockData = new BlockData();

    public BlockData getBlockData() {
        return blockData;
    }

    public abstract PageConfig createPageConfig();

    public int getLayoutId() {
        return 0;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        if (getLayoutId() == 0) {
            return null;
        }
        View root = inflater.inflate(getLayoutId(), null);
        setContentView(root);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageConfig config = createPageConfig();
        adjustSystemStatusBar(false, config.statusBarColor, config.darkBackground);
        initBlocks();
    }

    /** Sets up the screen's blocks once the screen is made. */
    public void initBlocks() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        blockData.clear();
    }
}
