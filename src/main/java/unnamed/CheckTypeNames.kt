package unnamed

import com.tencent.wework.common.utils.resString
import com.tencent.wework.msg.controller.MessageListFragmentV2Func.CheckMessageAddToType

/** The name of the place selected messages are added to, as the add-to warnings name it. */
object CheckTypeNames {
    @JvmStatic
    fun getName(type: CheckMessageAddToType): String = when (type) {
        CheckMessageAddToType.TODO -> resString(cn.crec.wxwork.R.string.todo_title)
        CheckMessageAddToType.CALENDAR -> resString(cn.crec.wxwork.R.string.calendar_schedule_title)
        CheckMessageAddToType.DOC -> resString(StringIds.add_to_type_doc)
        CheckMessageAddToType.MAIL -> resString(StringIds.add_to_type_mail)
        CheckMessageAddToType.BLACKBOARD -> resString(StringIds.add_to_type_blackboard)
    }
}
