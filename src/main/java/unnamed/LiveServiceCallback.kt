package unnamed

/** Gets the ilink live service, or null when it isn't on or can't be had. */
interface LiveServiceCallback {
    fun onGetLiveService(service: LiveService?)
}
