/* Stand-in for the meeting engine's view-model property annotation (com.tencent.wemeet.sdk layer, not available): marks the method a view-model property with this numeric name is pushed to. */
package com.tencent.wemeet.sdk.appcommon.mvvm.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class VMProperty(val name: Int)
