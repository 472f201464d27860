/*
 * Stand-in for the camera effects SDK's game-play module (ttpic, not served): it keeps the item
 * images loaded for the current game by name; nothing is played or drawn.
 */
package com.tencent.ttpic.gameplaysdk;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GamePlaySDK {
    private static final GamePlaySDK INSTANCE = new GamePlaySDK();

    private final Map<String, Bitmap> itemImages = new ConcurrentHashMap<>();

    private GamePlaySDK() {
    }

    public static GamePlaySDK getInstance() {
        return INSTANCE;
    }

    public void putItemImage(String name, Bitmap bitmap) {
        itemImages.put(name, bitmap);
    }

    public void clearItemImage() {
        itemImages.clear();
    }
}
