package unnamed

import android.os.Bundle

/** A source of some rows of a multi-list page: it loads them for the page's arguments and hands them to the callback. */
interface DataSource<REQ, RSP> {
    fun load(arguments: Bundle?, callback: (List<CellData>) -> Unit)
}
