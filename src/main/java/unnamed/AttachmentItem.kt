package unnamed

/** An attachment of the choose grid is the item its preview opens. */
typealias AttachmentItem = PreviewItem
