package unnamed

/** The corp's watermark switches and texts: CorpInfoManager holds them. */
typealias WatermarkManager = CorpInfoManager
