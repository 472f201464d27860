/*
 * A task bound to an id; execute only defers to BaseIdTask.
 */
package unnamed

class IdBoundTask(id: Int) : BaseIdTask(id) {

  override fun execute() {
    super.execute()
  }
}
