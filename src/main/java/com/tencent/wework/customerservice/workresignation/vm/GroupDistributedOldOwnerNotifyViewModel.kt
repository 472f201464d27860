/*
 * The page a group follower card opens for the groups' old owner: it keeps the card it was opened with.
 */
package com.tencent.wework.customerservice.workresignation.vm

import androidx.lifecycle.SavedStateHandle
import com.tencent.wework.common.mvvm.ScopeViewModel
import com.tencent.wework.foundation.model.pb.WwRichmessage

class GroupDistributedOldOwnerNotifyViewModel(state: SavedStateHandle) : ScopeViewModel() {
    val cardMsg: WwRichmessage.SucceedCardMsg? =
        state.get<GroupDistributedOldOwnerNotifyViewModel_Param>(GroupDistributedOldOwnerNotifyViewModel_Param.KEY)?.cardMsg
}
