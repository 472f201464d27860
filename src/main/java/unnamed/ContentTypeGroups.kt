/*
 * Sorts integer content-type codes into file, media and link groups by fixed sets. No code belongs
 * to two groups, and an unlisted code belongs to none.
 */
package unnamed

object ContentTypeGroups {
    fun isFileType(contentType: Int): Boolean {
        return contentType == 20 ||
                contentType == 221 ||
                contentType == 15
    }

    fun isMediaType(contentType: Int): Boolean {
        return contentType == 7 ||
                contentType == 14 ||
                contentType == 19
    }

    fun isLinkType(contentType: Int): Boolean {
        return contentType == 5 ||
                contentType == 17 ||
                contentType == 22 ||
                contentType == 23
    }

}
