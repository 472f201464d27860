/*
 * Holds mutable member limits for a document, with defaults of 500, 100 and 100.
 */
package unnamed

data class DocMemberConfig(
    var largeThreshold:Int = 500,
    var extMemberLimit:Int = 100,
    var extEditCollabLimit:Int = 100,
)
