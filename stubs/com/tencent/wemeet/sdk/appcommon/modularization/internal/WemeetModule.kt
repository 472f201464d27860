/* Stand-in for the meeting engine's module annotation (com.tencent.wemeet.sdk layer, not available): names the module a view belongs to. */
package com.tencent.wemeet.sdk.appcommon.modularization.internal

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class WemeetModule(val name: String)
