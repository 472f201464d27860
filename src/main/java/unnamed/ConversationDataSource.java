package unnamed;

/** The future result a disk screen hands its chosen files to. */
public class ConversationDataSource {
}
