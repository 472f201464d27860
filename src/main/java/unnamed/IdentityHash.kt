package unnamed

/**
 * The identity hash of an object, as identity-keyed collections (ValueScopeMap) order their values by.
 */
object IdentityHash {
    @JvmStatic
    fun hashCodeOf(value: Any?): Int = System.identityHashCode(value)
}
