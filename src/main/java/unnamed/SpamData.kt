package unnamed

/** The anti-spam rule a rule screen shows. */
open class SpamData
