/* What shares fall back to: the app's icon as the thumbnail, and the tip shown when the chat app is missing. */
package unnamed

import cn.crec.wxwork.R

object ShareThumbDefaults {
    fun defaultThumbRes(): Int = R.drawable.app_card_default_icon

    fun wechatNotInstalledTips(): Int = R.string.wechat_not_install_share_tips
}
