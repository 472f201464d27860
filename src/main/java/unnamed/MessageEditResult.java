package unnamed;

import com.tencent.wework.msg.model.MessageEditInputDataDefine;

/**
 * A picture made ready for the message edit bar: the data its draft marker carries (imageData) and
 * the local file that shows it in the input (imagePath, null when only a placeholder can show).
 */
public class MessageEditResult {
    public MessageEditInputDataDefine.MessageEditInputImageBaseData imageData;
    public String imagePath;
}
