/*
 * Holds flags for showing comments and emoji detail, plus the ids of the selected group and
 * comment.
 */
package unnamed

data class CommentData(
    val needShowComment:Boolean,
    val needShowEmojiDetail:Boolean,
    val selectedGroupId:String,
    val selectedCommentId:String
)
