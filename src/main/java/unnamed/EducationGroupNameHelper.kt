package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.customerservice.R

/** Names the chat group that an education organisation's own anti-spam rules guard. */
object EducationGroupNameHelper {
    /** No file tells the education types apart by group, so every type names the class group. */
    fun groupNameString(eduType: Int): String = WwUtil.getString(R.string.anti_spam_education_group_name_class)
}
