/*
 * Filter that rebuilds its successors each time its chain is applied. It links two pass-through
 * stages after itself, the first carrying the configured scale factor, and then delegates to the
 * base chain logic.
 */
package unnamed;

import com.tencent.filter.BaseFilter;

import java.util.Map;

public class ScaleFilter extends BaseFilter {

    public float scale = 1;

    public ScaleFilter() {
        super(getFragmentShader(0));
    }

    @Override
    public void applyFilterChain(boolean processPicture , float width , float height){
        glslProgramShader = getFragmentShader(0);

        BaseFilter scaleFilter = new BaseFilter(getFragmentShader(0));
        scaleFilter.scaleFact = scale;
        this.setNextFilter(scaleFilter,null);

        scaleFilter.setNextFilter(new BaseFilter(getFragmentShader(0)),null);
        super.applyFilterChain(processPicture, width , height);
    }

    @Override
    public void setParameterDic(Map<String, Object> dic) {
        // Only a "scalefact" entry is read. Without it, the previous scale (initially 1) stays in
        // effect.
        if(dic.containsKey("scalefact")){
            scale = (Float)dic.get("scalefact");
        }
    }
}
