/*
 * The "@company" part of a recommended customer-service account's label, shown in the secondary text colour.
 */
package com.tencent.wework.customerservice.recommendMiniCustomerService

import android.text.style.ForegroundColorSpan
import com.tencent.wework.common.utils.WwUtil

class CorpNameSpan : ForegroundColorSpan(WwUtil.getColor(android.R.color.darker_gray))
