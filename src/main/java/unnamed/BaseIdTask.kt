package unnamed

/**
 * A task bound to an id; subclasses run their work in execute.
 */
open class BaseIdTask(val id: Int) {
    open fun execute() {
    }
}
