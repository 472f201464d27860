package com.tencent.qqmail.readmail.viewmodel

import cn.crec.wxwork.R
import com.tencent.wework.common.utils.WwUtil

/** The tips that the reject and recall actions leave on the read-mail screen. */
fun showRejectResult(viewModel: ReadMailViewModel) {
    viewModel.getTipLiveData().postValue(Pair(true, WwUtil.getStringRes(R.string.mail_reject_success)))
}

fun showAlreadyRecalled(viewModel: ReadMailViewModel) {
    viewModel.getTipLiveData().postValue(Pair(false, WwUtil.getStringRes(R.string.mail_recall_already)))
}

fun startRecalling(viewModel: ReadMailViewModel) {
    viewModel.getTipLiveData().postValue(Pair(true, WwUtil.getStringRes(R.string.mail_recalling)))
}

/** A recall answered true is done; false or nothing answered failed. */
fun showRecallResult(recalled: Boolean?, viewModel: ReadMailViewModel) {
    if (recalled == true) {
        viewModel.getTipLiveData().postValue(Pair(true, WwUtil.getStringRes(R.string.mail_recall_success)))
    } else {
        showRecallError(viewModel)
    }
}

fun showRecallError(viewModel: ReadMailViewModel) {
    viewModel.getTipLiveData().postValue(Pair(false, WwUtil.getStringRes(R.string.mail_recall_fail)))
}
