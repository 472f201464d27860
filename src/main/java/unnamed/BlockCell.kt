package unnamed

/** A rule screen's cell is the ViewCell. */
typealias BlockCell = ViewCell
