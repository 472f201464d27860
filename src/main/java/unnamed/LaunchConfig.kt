/*
 * Keeps one boolean flag, default false, that is read and written through an SPDelegate.
 */
package unnamed

import com.tencent.weworklocal.commom.utils.SPDelegate

object LaunchConfig {

    private val closeCheckDelegate =
        SPDelegate<Boolean>("closeCheckEnterpriseEntity", false, "AppBrandLaunchConfig")

    var closeCheckEnterpriseEntity: Boolean by closeCheckDelegate
}
