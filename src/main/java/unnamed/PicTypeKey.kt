/*
 * Key that pairs a picture id with a type; equality and hashing use both.
 */
package unnamed

data class PicTypeKey(val picId: Long, val type: Int) {
    override fun toString(): String = "ProductAlbumCorpDetailReq(picId=$picId, type=$type)"
}
