package unnamed

import cn.crec.wxwork.R

/** The texts of the ilink live service's turn-on dialog. */
object LiveStrings {
    @JvmField val live_service_dialog_close = R.string.live_service_dialog_close
    @JvmField val GETeTypeWithOutReadReceiptAndFall = R.string.live_service_dialog_turn_on
    @JvmField val GETcustomFaceTitle = R.string.live_service_dialog_not_now
}
