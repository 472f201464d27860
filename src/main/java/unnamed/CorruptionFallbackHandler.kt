/*
 * Declares an abstract CorruptionHandler base for any type T, adding no members.
 */
package unnamed

abstract class CorruptionFallbackHandler<T> : CorruptionHandler<T>
