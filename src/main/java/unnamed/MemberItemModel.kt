package unnamed

/**
 * One cell of the group member grid: a member (avatar url, display name, extra line, AI-robot badge) or a button
 * (iconRes: the add or remove icon); a tap runs onClick. The grid's adapter reads the same cell as avatar (contactId
 * or avatarResId), subtitle (the name), badge (an AI robot) and title (the extra line, shown once any cell has one).
 */
class MemberItemModel(
    val icon: String = "",
    val name: CharSequence = "",
    val info: MemberTextInfo = MemberTextInfo(),
    val isAIRobot: Boolean = false,
    val iconRes: Int = 0,
    val onClick: (() -> Unit)? = null,
) {
    var hasInfoText: Boolean = false

    val contactId: String
        get() = icon
    val avatarResId: Int
        get() = iconRes
    val subtitle: CharSequence
        get() = name
    val showBadge: Boolean
        get() = isAIRobot
    val showTitle: Boolean
        get() = hasInfoText
    val title: MemberTextInfo
        get() = info
}
