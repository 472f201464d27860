/*
 * Checks whether a long id lies between two fixed constants, both endpoints included.
 */
package unnamed;

/**
 * 检查id是否在范围内
 */
public class IdRangeUtil {

    /**
     * 左边id最小值
     */
    private static final long ID_MIN = 1688850522843491L;

    /**
     * 最大id
     */
    private static final long ID_MAX = 1688850522853490L;

    /**
     * 判断当前id是否在范围
     */
    public static boolean isInRange(  long id){
       return  id >= ID_MIN && id <= ID_MAX;
    }
}
