package com.tencent.wework.customerservice.spam.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The state of a rule list screen. */
open class RuleListViewModel : ViewModel() {
    /** Makes the rule list's view model. */
    open class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(RuleListViewModel())!!
    }
}
