/*
 * Declares an abstract subclass of BaseItem that adds no members.
 */
package unnamed

abstract class AbstractItemBase : BaseItem() {
}
