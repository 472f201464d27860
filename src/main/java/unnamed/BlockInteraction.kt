package unnamed

/** What a rule screen's block reports its user's actions to. */
interface BlockInteraction
