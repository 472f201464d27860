/*
 * The meeting modules' configurations, which their ModuleRuntime objects register with: each gives
 * the module's name, its view mapping and the routes ("wemeet://page/...") it opens.
 */
package unnamed

import com.tencent.wemeet.module.account.view.BusinessCardDetailFragment
import com.tencent.wemeet.module.chat.activity.ChatFilePreviewActivity
import com.tencent.wemeet.module.roomsmeeting.view.RoomsCastGuideFragment
import com.tencent.wemeet.module.roomsmeeting.view.RoomsCastIntroduceFragment
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/** A module with no slot layouts of its own. */
private object NoViewMapping : ViewMapping()

/** A module that opens no routes. */
private object NoRouterMapping : RouterMapping()

/** Modules known by id. */
enum class ModuleId(override val moduleName: String, override val routerMapping: RouterMapping) : ModuleRuntime.ModuleConfig {
    RoomsMeeting("rooms_meeting", RoomsMeetingRouterMapping);

    override val viewMapping: ViewMapping get() = NoViewMapping
}

/** The rooms module's pages: the cast introduction and the cast guide sheets. */
object RoomsMeetingRouterMapping : RouterMapping() {
    override val routerMapping: Map<String, RouterTarget> = mapOf(
        "wemeet://page/rooms_function_introduced" to RouterFragmentTarget(RoomsCastIntroduceFragment::class.java),
        "wemeet://page/rooms_function_guide" to RouterFragmentTarget(RoomsCastGuideFragment::class.java),
    )
}

/** The chat module: the file preview page opened when a download is done. */
object ChatModule : ModuleRuntime.ModuleConfig {
    override val moduleName = "chat"
    override val viewMapping: ViewMapping get() = NoViewMapping
    override val routerMapping: RouterMapping = object : RouterMapping() {
        override val routerMapping: Map<String, RouterTarget> = mapOf(
            "wemeet://page/chat_file_preview" to RouterActivityTarget(ChatFilePreviewActivity::class.java),
        )
    }
}

/** The account module: the business card sheet the join screen opens to choose a card. */
class AccountModuleDescriptor private constructor() : ModuleRuntime.ModuleConfig {
    override val moduleName = "account"
    override val viewMapping: ViewMapping get() = NoViewMapping
    override val routerMapping: RouterMapping = object : RouterMapping() {
        override val routerMapping: Map<String, RouterTarget> = mapOf(
            "wemeet://page/premeeting/join/business_card_choose" to RouterFragmentTarget(BusinessCardDetailFragment::class.java),
        )
    }

    companion object {
        @JvmStatic
        val instance = AccountModuleDescriptor()
    }
}

object MediaProcessModuleConfig {
    @JvmStatic
    val config: ModuleRuntime.ModuleConfig = object : ModuleRuntime.ModuleConfig {
        override val moduleName = "media_process"
        override val viewMapping: ViewMapping get() = NoViewMapping
        override val routerMapping: RouterMapping get() = NoRouterMapping
    }
}

/** The period-meeting module's configuration. */
object PeriodMeetingModules {
    @JvmStatic
    val config: ModuleRuntime.ModuleConfig = object : ModuleRuntime.ModuleConfig {
        override val moduleName = "period_meeting"
        override val viewMapping: ViewMapping get() = NoViewMapping
        override val routerMapping: RouterMapping get() = NoRouterMapping
    }
}

/** The screen-share module (its views carry @WemeetModule(name = "screen_share")): no slot layouts or routes of its own here. */
object ScreenShareViewMapping : ViewMapping()

object ScreenShareRouterMapping : RouterMapping()

/** The simultaneous-interpretation module (SimultaneousChannelView): no slot layouts or routes of its own here. */
object SimInterpretViewMapping : ViewMapping()

object SimInterpretRouterMapping : RouterMapping()
