// Stand-in for the JIT CA middleware SDK's result callback (cn.com.jit.mctk), which can't be had
// here: told the outcome code (0 on success), a message and any result values of one operation.
package unnamed

interface CertCallback {
    fun onResult(code: Int, message: String?, result: Map<String, String>?)
}
