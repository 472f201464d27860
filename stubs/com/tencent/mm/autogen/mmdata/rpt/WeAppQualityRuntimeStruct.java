/* Stand-in for the mini-program runtime's generated quality report struct of a running app's performance sample (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualityRuntimeStruct extends WeAppQualityStruct {
    public void setFps(double value) {
        set("Fps", value);
    }

    public void setFpsVariance(double value) {
        set("FpsVariance", value);
    }

    /** The main canvas: 1 2D, 2 WebGL, 0 none. */
    public void setMainCanvasType(int value) {
        set("MainCanvasType", value);
    }

    public void setTriangles(long value) {
        set("Triangles", value);
    }

    public void setDrawcall(long value) {
        set("Drawcall", value);
    }

    public void setVertex(long value) {
        set("Vertex", value);
    }

    public void setAndroidNativeMemory(long value) {
        set("AndroidNativeMemory", value);
    }

    public void setAndroidDalvikMemory(long value) {
        set("AndroidDalvikMemory", value);
    }

    public void setMemory(long value) {
        set("Memory", value);
    }

    public void setMemoryDiff(long value) {
        set("MemoryDiff", value);
    }

    public void setRuntimeDuration(long value) {
        set("RuntimeDuration", value);
    }

    public void setRuntimeCount(long value) {
        set("RuntimeCount", value);
    }

    public void setCpu(double value) {
        set("Cpu", value);
    }

    public void setUseCommandBuffer(int value) {
        set("UseCommandBuffer", value);
    }
}
