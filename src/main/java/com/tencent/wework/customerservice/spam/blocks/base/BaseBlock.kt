package com.tencent.wework.customerservice.spam.blocks.base

import android.content.Context
import android.widget.FrameLayout
import unnamed.BlockInteraction

/** The view of one block of a rule screen, for the product flavor its cell names. */
abstract class BaseBlock(context: Context) : FrameLayout(context) {
    protected var flavor: Int = 0
    protected var blockInteraction: BlockInteraction? = null

    fun setFlavorType(flavorType: Int) {
        flavor = flavorType
    }

    fun setInteraction(interaction: BlockInteraction) {
        blockInteraction = interaction
    }
}
