// Stand-in for the JIT CA middleware SDK's factory (cn.com.jit.mctk), which can't be had here:
// names its supplier and creates the middleware instance.
package cn.com.jit.mctk.wx.adapter

import unnamed.JitCertApi

class JitCertSdkCreator {
    fun supplier(): String = "jit"

    fun create(): JitCertApi = JitCertSdkImpl()
}
