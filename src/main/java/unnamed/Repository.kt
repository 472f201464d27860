package unnamed

/** A source of list data: answers requests of type REQ with responses of type RSP. */
interface Repository<REQ, RSP>
