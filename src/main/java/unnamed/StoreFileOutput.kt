package unnamed

/** The server's answer to a batch save of files into the file transfer station: one item a file, in request order. */
class StoreFileOutput(var itemlist: ArrayList<Item>? = null) {
    /** One file's outcome: 0 saved, else the server's error code. */
    class Item(var resultCode: Int = 0)
}
