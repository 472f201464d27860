package unnamed

/** The result a meeting's document entry points hand their callback: an error code and its text. */
class DocItem {
    var errCode: Long = 0
    var errMsg: String? = null
}
