/*
 * Holds a status code, a message that defaults to empty, and nullable data.
 */
package unnamed

data class ApiResponse<T : Any?> (
    val code: Int,
    val msg: String = "",
    val data: T? = null
) {
    override fun toString(): String = "Response(code=$code, msg=$msg, data=$data)"
}
