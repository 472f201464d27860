package unnamed;

import com.tencent.weworklocal.foundation.model.Conversation;

/** What the file picker lists: the files of this conversation whose name holds the keyword (an empty keyword: all). */
public class ChooseFileParam {
    public final String keyword;
    public final Conversation conversation;

    public ChooseFileParam(String keyword, Conversation conversation) {
        this.keyword = keyword;
        this.conversation = conversation;
    }
}
