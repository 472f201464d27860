package com.tencent.wework.customerservice.spam

/**
 * What the anti-spam rule screens show in one of their display modes: a rule read only, or a rule
 * being edited.
 */
interface StateChangeable {
    enum class DisplayMode {
        VIEW_MODE,
        EDIT_MODE,
    }
}
