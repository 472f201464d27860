/*
 * The page a group takeover card opens for the groups' new owner: it keeps the card it was opened with.
 */
package com.tencent.wework.customerservice.workresignation.vm

import androidx.lifecycle.SavedStateHandle
import com.tencent.wework.common.mvvm.ScopeViewModel
import com.tencent.wework.foundation.model.pb.WwRichmessage

class GroupDistributedNewOwnerNotifyViewModel(state: SavedStateHandle) : ScopeViewModel() {
    val cardMsg: WwRichmessage.SucceedCardMsg? =
        state.get<GroupDistributedNewOwnerNotifyViewModel_Param>(GroupDistributedNewOwnerNotifyViewModel_Param.KEY)?.cardMsg
}
