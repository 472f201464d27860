/*
 * Stand-in for the camera effects SDK's GL filter base (its renderer can't be had here): a filter
 * keeps its shader sources, its scale and the filter chained after it, and draws nothing; the SDK's
 * built-in shaders are not here, so every shader source is empty.
 */
package com.tencent.filter;

import java.util.Map;

public class BaseFilter {
    private final String vertexShader;
    public String glslProgramShader;
    public float scaleFact = 1f;
    private BaseFilter nextFilter;

    public BaseFilter(String fragmentShader) {
        this(getVertexShader(0), fragmentShader);
    }

    public BaseFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.glslProgramShader = fragmentShader;
    }

    public static String getVertexShader(int id) {
        return "";
    }

    public static String getFragmentShader(int id) {
        return "";
    }

    public void setNextFilter(BaseFilter next, Object params) {
        this.nextFilter = next;
    }

    public void applyFilterChain(boolean processPicture, float width, float height) {
        if (nextFilter != null) {
            nextFilter.applyFilterChain(processPicture, width, height);
        }
    }

    public void setParameterDic(Map<String, Object> dic) {
    }

    public void apply() {
    }

    public void applyForOES() {
    }
}
