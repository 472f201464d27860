/* Stand-in for the mini-program runtime's performance sample of a running app (a host that can't be had here). */
package com.tencent.mm.plugin.appbrand.report.quality;

import com.tencent.mm.plugin.appbrand.game.GameRenderer;

public class RuntimeQualityEvent {
    public double fps;
    public double fpsVariant;
    public GameRenderer.CanvasType mainCanvasType;
    public long triangles;
    public long drawCalls;
    public long vertex;
    public long nativeMemoryMB;
    public long dalvikMemoryMB;
    public long memoryMB;
    public long memoryMBDiff;
    public long runtimeDurationMs;
    public long runtimeCount;
    public double cpu;
    public int useCommandBuffer;
}
