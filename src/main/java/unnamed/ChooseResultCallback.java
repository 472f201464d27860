/*
 * Callback that receives the list of chosen items, typed to ICommonChooseItemData subtypes.
 */
package unnamed;

import com.tencent.wework.choosecontact.api.ICommonChooseItemData;

import java.util.List;

public interface ChooseResultCallback<T extends ICommonChooseItemData> {
    void onResult(List<T> result);
}
