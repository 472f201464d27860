/* Stand-in for the mini-program runtime's game renderer (a renderer that can't be had here): the kinds of its main canvas. */
package com.tencent.mm.plugin.appbrand.game;

public final class GameRenderer {
    private GameRenderer() {
    }

    public enum CanvasType {
        _2D, WEBGL
    }
}
