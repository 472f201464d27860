/*
 * Turns a bit mask into an ordered array of action types, checking bit 2 before 1 before 4; e.g.
 * flags 5 (bits 1 and 4) give {2, 5}, and 0 gives {10, 2, 5}.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;

/**
 * 根据 flag 位组合返回对应的操作类型（位 2 → 10，位 1 → 2，位 4 → 5），
 * 未命中任何位时三项全部返回。
 */
public class ActionTypeMapper {
    public static int[] flagsToActionTypes(int i) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        if (WwUtil.hasFlag(i, 2)) {
            arrayList.add(10);
        }
        if (WwUtil.hasFlag(i, 1)) {
            arrayList.add(2);
        }
        if (WwUtil.hasFlag(i, 4)) {
            arrayList.add(5);
        }
        if (arrayList.isEmpty()) {
            arrayList.add(10);
            arrayList.add(2);
            arrayList.add(5);
        }
        return WwUtil.toIntArray(arrayList);
    }
}
