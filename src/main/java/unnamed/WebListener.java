package unnamed;

/** The document page behind a comment panel: what the user sends, opens or locates there, and the panel's closing. */
public interface WebListener {
    void onSend(String mode, String content, boolean isNewComment);

    void onReply(String mode, String targetId, String content);

    void onCommentClick(String docId, String commentId, String anchorId);

    void onCommentLocate(String commentId);

    void onPanelClosed();
}
