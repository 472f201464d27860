package unnamed

/** The ilink live service that a sign-in opened (the SDK's service handle). */
class LiveService(val handle: Any)
