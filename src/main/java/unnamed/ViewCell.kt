/*
 * Describes one block and lazily builds its BaseBlock view through BlockViewFactory. createView
 * must run before bindInteraction, which otherwise throws IllegalStateException. Equality and
 * hashing use only blockTypeId.
 */
package unnamed

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockViewFactory

open class ViewCell(
    val blockTypeId: Int,
    val sort: Int = 0,
    var initial: Boolean = true,
    val flavorType: Int = 0
) {
    companion object {
    }

    var blockView: BaseBlock? = null

    /**
     * Repeat calls keep the first view; if the factory returns null, blockView stays null and a
     * later call tries again.
     */
    fun createView(context: Context) {
        if (blockView != null) {
            return
        }
        blockView = BlockViewFactory.createBlock(blockTypeId, context)?.apply {
            setFlavorType(flavorType)
        }
    }

    /**
     * Two cells with the same blockTypeId but a different sort, initial or flavorType value are
     * still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ViewCell

        if (blockTypeId != other.blockTypeId) return false

        return true
    }

    override fun hashCode(): Int {
        return blockTypeId
    }

    open fun bindInteraction(interaction: BlockInteraction) {
        blockView?.setInteraction(interaction) ?: throw IllegalStateException("block view is not registered, forget to create view?")
    }

}
