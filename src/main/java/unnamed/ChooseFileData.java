package unnamed;

import com.tencent.weworklocal.foundation.model.Message;

import java.util.List;

/** The file messages the file picker found, oldest first. */
public class ChooseFileData {
    private final List<Message> messages;

    public ChooseFileData(List<Message> messages) {
        this.messages = messages;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
