/*
 * Builds a BaseFilter from shader indices 1 and 9 and routes apply to applyForOES.
 */
package unnamed;

import com.tencent.filter.BaseFilter;

/**
 * Oes纹理的滤镜
 */
public class OesFilter extends BaseFilter {

    public OesFilter() {
        super(getVertexShader(1), getFragmentShader(9));
    }

    @Override
    public void apply() {
        applyForOES();
    }
}
