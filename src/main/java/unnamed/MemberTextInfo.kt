package unnamed

/**
 * The extra line under a member's name in the group member grid: its text (the corp suffix of a member from another
 * corp), the count the contact item gives with it, and the colour the text shows in (the corp suffix colour).
 */
class MemberTextInfo(val text: CharSequence = "", val count: Int = 0) {
    val color: Int
        get() = ColorIds.corp_suffix
}
