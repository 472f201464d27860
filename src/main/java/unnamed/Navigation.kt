/* Opens a meeting page ("wemeet://page/...") through the module router, with the arguments as its extras. */
package unnamed

import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.toVariant

fun Context.navigateTo(path: String, args: Bundle = Bundle()): Boolean = ModuleRuntime.navigate(this, path, args.toVariant())
