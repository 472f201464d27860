package unnamed

/** The entry classes (IJsExtFuncRegister) of the SDKs that the partMain plug-in carries, which the start initializes by name. */
object SdkClassNames {
    const val GW_SANDBOX_CLASS = "com.tencent.wwl.jsfunext.sandbox.SandboxJsExtFuncRegister"
    const val GW_WEMEET_CLASS = "com.tencent.wwl.jsfunext.wemeet.WemeetJsExtFuncRegister"
}
