/*
 * Receives a share-link result: error code, share code, URL, abstract and thumbnail URL.
 */
package unnamed

interface ShareUrlCallback {
    fun onGetShareUrl(err: Int, shareCode: String, url: String, shareAbstract: String, thumbUrl: String)
}
