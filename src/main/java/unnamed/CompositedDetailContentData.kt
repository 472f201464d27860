package unnamed

/**
 * What CompositedDetailContentCell shows: a detail's title, content and footer, then one photo row
 * for each attachment (the photo's address).
 */
class CompositedDetailContentData {
    var detailInfo = DetailInfo()
    var attachments: List<String> = emptyList()

    data class DetailInfo(var title: String = "", var content: String = "", var footer: String = "")
}
