/*
 * assertCondition never throws and has no effect, whatever condition it receives.
 */
package unnamed

fun assertCondition(condition: Boolean) {
    // No-op.
}
