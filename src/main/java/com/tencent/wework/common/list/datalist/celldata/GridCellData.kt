/*
 * Builds a gallery of sample list cells: a caption cell followed by a grid cell for each
 * GridStrategy variant, giving fifteen entries in a fixed order. GridCellData only wraps a
 * GridData under an id handed to BaseCellData. The companion's demos() builds everything. Each
 * grid gets its own strategy, a list of GridCellMemberData made by an index-driven factory, and a
 * white background. The strategy is what decides how those members are sized and spaced. Every
 * call returns new instances, and the member colours are drawn from Random again each time.
 */
package com.tencent.wework.common.list.datalist.celldata

import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import com.tencent.wework.basemodel.R
import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.common.list.datalist.data.configure
import com.tencent.wework.common.list.datalist.data.addDecoration
import com.tencent.wework.common.list.decoration.GridStrategy
import com.tencent.wework.common.utils.WwUtil
import kotlin.random.Random
import unnamed.AvatarData
import unnamed.ByteArrayUtil
import unnamed.CellData
import unnamed.CellDataHelper
import unnamed.GridData
import unnamed.ItemSpacing
import unnamed.TextSpec

/**
 * Forwards gridId to BaseCellData, defaulting to "GridCellData" when a caller passes none, and
 * exposes gridData as a public read-only property for whatever renders the grid.
 */
class GridCellData(gridId: String = "GridCellData", val gridData : GridData): BaseCellData(gridId) {
    companion object {
        /**
         * Fills a fifteen-slot nullable array by index, then requireNoNulls turns it into
         * Array<CellData>. That call throws IllegalArgumentException if any slot is left null, so
         * adding or removing a demo means changing the size 15 and the indices together. Even
         * indices hold captions and odd indices hold the grid each caption describes.
         */
        fun demos(): Array<CellData> = arrayOfNulls<CellData>(15).apply {
            // The opening caption takes its colour from ByteArrayUtil.color, so it stands apart
            // from the captions below, which use TextSpec.create's defaults.
            this[0] = TextCellData(TextSpec.create(
                text = "以下为局部类型的GridDemo,只能用于高度不超过一屏的场景，若需要整个页面为Grid类型，请参考:",
                textColor = ByteArrayUtil.color(R.color.day_night_color_chrome_red)
            ))
            this[1] = TextCellData(TextSpec.create(
                text = "GridStrategy.FixItem 格子宽度固定、左右间距固定，格子间距有最小值"
            ))
            // Uses gridId "GridStrategy.FixItem", the strategy's own name, so each demo grid
            // carries a distinct id. The strategy gets three ByteArrayUtil.dp values plus a
            // padding Rect.
            this[2] = GridCellData(
                gridId = "GridStrategy.FixItem",
                gridData = GridData(gridStrategy = GridStrategy.FixItem(
                    ByteArrayUtil.dp(100),
                    ByteArrayUtil.dp(16),
                    ByteArrayUtil.dp(16),
                    Rect().also {
                        // These margin values are passed as raw integers, not through
                        // ByteArrayUtil.dp like the strategy's other arguments.
                        CellDataHelper.setMargins(it, 24, 10, 24, 10)
                    }
                ), gridDatas = MutableList(10) {
                    // The MutableList factory index runs from 0 to 9, so the titles read pp0
                    // through pp9.
                    GridCellMemberData(
                        image = AvatarData(
                            defaultId = R.drawable.default_avatar,
                            width = ByteArrayUtil.dp(48),
                            height = ByteArrayUtil.dp(48)
                        ),
                        title = TextSpec(
                            text = "pp${it}",
                            textSize = 12,
                            textColor = WwUtil.R(R.color.day_night_color_base_gray_050),
                            maxLines = 1,
                            textEllipsize = TextUtils.TruncateAt.END
                        ),
                        gravity = Gravity.CENTER,
                    ).apply {
                        // Alpha is fixed at 255, so the colour is always opaque.
                        // Random.nextInt(255) returns 0..254, so no channel ever reaches 255, and
                        // the colours change on every demos() call.
                        CellDataHelper.setBackgroundColor(this,
                            Color.argb(255,Random.nextInt(255),Random.nextInt(255),Random.nextInt(255)))
                        // The explicit cell width of ByteArrayUtil.dp(100) equals the first value
                        // passed to FixItem above.
                        this.configure {
                            this.width = ByteArrayUtil.dp(100)
                            this.height = ByteArrayUtil.dp(150)
                        }
                    }
                },
                backgroundColor = Color.WHITE
                )
            )
            // Caption for the FixInterval grid that follows at index 4.
            this[3] = TextCellData(TextSpec.create(
                text = "GridStrategy.FixInterval 左右间距固定，格子间距固定,格子尺寸动态"
            ))

            // 2 / 3f is Float division and gives about 0.667. Writing 2 / 3 would be integer
            // division and pass 0. Padding is given by name here, unlike the positional Rect in
            // the FixItem demo.
            this[4] = GridCellData(
                gridId = "GridStrategy.FixInterval",
                gridData = GridData(gridStrategy = GridStrategy.FixInterval(
                    ByteArrayUtil.dp(100),
                    ByteArrayUtil.dp(16),
                    ByteArrayUtil.dp(16),
                    2 / 3f,
                    padding = Rect().also {
                        // Uses the same raw margin values as the FixItem padding, so the two demos
                        // differ only in strategy.
                        CellDataHelper.setMargins(it, 24, 10, 24, 10)
                    }
                ), gridDatas = MutableList(10) {
                    // Built the same way as the FixItem members: ten avatar-and-title cells titled
                    // pp0 to pp9.
                    GridCellMemberData(
                        image = AvatarData(
                            defaultId = R.drawable.default_avatar,
                            width = ByteArrayUtil.dp(48),
                            height = ByteArrayUtil.dp(48)
                        ),
                        title = TextSpec(
                            text = "pp${it}",
                            textSize = 12,
                            textColor = WwUtil.R(R.color.day_night_color_base_gray_050),
                            maxLines = 1,
                            textEllipsize = TextUtils.TruncateAt.END
                        ),
                        gravity = Gravity.CENTER,
                    ).apply {
                        // Draws random opaque colours in the same way as the FixItem members.
                        CellDataHelper.setBackgroundColor(this,
                            Color.argb(255,Random.nextInt(255),Random.nextInt(255),Random.nextInt(255)))
                        // Each member still gets a fixed 100 by 150 size here, even though
                        // FixInterval is a different strategy.
                        this.configure {
                            this.width = ByteArrayUtil.dp(100)
                            this.height = ByteArrayUtil.dp(150)
                        }
                    }
                },
                backgroundColor = Color.WHITE
            ))

            // Caption for the EvenlyPack grid at index 6.
            this[5] = TextCellData(TextSpec.create(
                text = "GridStrategy.EvenlyPack 根据spanCount均分屏幕宽度，格子之间没有间隔，但可以有横竖分割线"
            ))
            // EvenlyPack takes the integer 3, the float 1f, a ByteArrayUtil.dp(1) value and a
            // divider colour from ByteArrayUtil.color. Unlike the demos above, it takes no padding
            // Rect.
            this[6] = GridCellData(
                gridId = "GridStrategy.EvenlyPack",
                gridData = GridData(gridStrategy = GridStrategy.EvenlyPack(
                    3,
                    1f,
                    ByteArrayUtil.dp(1),
                    ByteArrayUtil.color(R.color.common_divider_color)
                ), gridDatas = MutableList(10) {
                    // These members get no configure block, so their size is left to the strategy
                    // and not set per cell.
                    GridCellMemberData(
                        image = AvatarData(
                            defaultId = R.drawable.default_avatar,
                            width = ByteArrayUtil.dp(48),
                            height = ByteArrayUtil.dp(48)
                        ),
                        title = TextSpec(
                            text = "pp${it}",
                            textSize = 12,
                            textColor = WwUtil.R(R.color.day_night_color_base_gray_050),
                            maxLines = 1,
                            textEllipsize = TextUtils.TruncateAt.END
                        ),
                        gravity = Gravity.CENTER,
                    ).apply {
                        // A plain white background takes the place of random colours in this demo.
                        CellDataHelper.setBackgroundColor(this, Color.WHITE)
                    }
                },
                backgroundColor = Color.WHITE
            ))

            // Caption for the EvenlyAnchor grid at index 8.
            this[7] = TextCellData(TextSpec.create(
                text = "GridStrategy.EvenlyAnchor 以icon为anchor，保证所有icon之间以及和屏幕的左右边距相等，grid的每一列宽度为最大"
            ))
            // The ByteArrayUtil.dp(48) passed to EvenlyAnchor equals the 48 used for each avatar's
            // width and height. Changing one without the other breaks that match.
            this[8] = GridCellData(
                gridId = "GridStrategy.EvenlyAnchor",
                gridData = GridData(gridStrategy = GridStrategy.EvenlyAnchor(
                    3,
                    ByteArrayUtil.dp(48),
                    2 / 3f,
                    verticalSpacing = ByteArrayUtil.dp(10)
                ), gridDatas = MutableList(10) {
                    // Same ten-member pattern, with random colours and no explicit size.
                    GridCellMemberData(
                        image = AvatarData(
                            defaultId = R.drawable.default_avatar,
                            width = ByteArrayUtil.dp(48),
                            height = ByteArrayUtil.dp(48)
                        ),
                        title = TextSpec(
                            text = "pp${it}",
                            textSize = 12,
                            textColor = WwUtil.R(R.color.day_night_color_base_gray_050),
                            maxLines = 1,
                            textEllipsize = TextUtils.TruncateAt.END
                        ),
                        gravity = Gravity.CENTER,
                    ).apply {
                        // Members here get a random opaque background but no configure call.
                        CellDataHelper.setBackgroundColor(this,
                            Color.argb(255,Random.nextInt(255),Random.nextInt(255),Random.nextInt(255)))
                    }
                },
                backgroundColor = Color.WHITE
            ))

            // Caption for the first Evenly grid at index 10.
            this[9] = TextCellData(TextSpec.create(
                text = "GridStrategy.Evenly 头像宽40,水平间隔最小间距12,高度间距12,有边框,参考打卡-规则设置-协助管理设置"
            ))
            // Builds twenty members instead of ten, with ByteArrayUtil.dp(40) matching the avatar
            // size below. The trailing boolean is true here and false in the second Evenly demo.
            // The ids Evenly1 and Evenly2 keep the two grids apart.
            this[10] = GridCellData(
                gridId = "GridStrategy.Evenly1",
                gridData = GridData(gridStrategy = GridStrategy.Evenly(
                    ByteArrayUtil.dp(40),
                    ByteArrayUtil.dp(12),
                    ByteArrayUtil.dp(12),
                    true,
                ), gridDatas = MutableList(20) {
                    // These members have no apply block, so they set no background and no size.
                    // Their gravity is CENTER_HORIZONTAL rather than CENTER.
                    GridCellMemberData(
                        image = AvatarData(
                            defaultId = R.drawable.default_avatar,
                            width = ByteArrayUtil.dp(40),
                            height = ByteArrayUtil.dp(40)
                        ),
                        title = TextSpec(
                            text = "pp${it}",
                            textSize = 12,
                            textColor = WwUtil.R(R.color.day_night_color_base_gray_050),
                            maxLines = 1,
                            textEllipsize = TextUtils.TruncateAt.END
                        ),
                        gravity = Gravity.CENTER_HORIZONTAL,
                    )
                },
                backgroundColor = Color.WHITE
            ))

            // Caption for the second Evenly grid at index 12.
            this[11] = TextCellData(TextSpec.create(
                text = "GridStrategy.Evenly 头像宽64,水平间隔最小间距10,高度间距10,无边框"
            ))
            // Mirrors the grid at index 10, using 64 for both the strategy value and the avatar
            // size, 10 for the two spacing values, and false for the flag.
            this[12] = GridCellData(
                gridId = "GridStrategy.Evenly2",
                gridData = GridData(gridStrategy = GridStrategy.Evenly(
                    ByteArrayUtil.dp(64),
                    ByteArrayUtil.dp(10),
                    ByteArrayUtil.dp(10),
                    false,
                ), gridDatas = MutableList(20) {
                    // Twenty members with 64 by 64 avatars and no background or size overrides.
                    GridCellMemberData(
                        image = AvatarData(
                            defaultId = R.drawable.default_avatar,
                            width = ByteArrayUtil.dp(64),
                            height = ByteArrayUtil.dp(64)
                        ),
                        title = TextSpec(
                            text = "pp${it}",
                            textSize = 12,
                            textColor = WwUtil.R(R.color.day_night_color_base_gray_050),
                            maxLines = 1,
                            textEllipsize = TextUtils.TruncateAt.END
                        ),
                        gravity = Gravity.CENTER_HORIZONTAL,
                    )
                },
                backgroundColor = Color.WHITE
            ))

            // Caption for the Default-strategy grid, the final entry at index 14.
            this[13] = TextCellData(TextSpec.create(
                text = "GridStrategy.Default 系统默认布局 + 横向布局"
            ))
            // The only demo that sets spanCount (1) and orientation (0) on GridData. Every other
            // demo relies on GridData's defaults for those two values.
            this[14] = GridCellData(
                gridId = "GridStrategy.Default",
                gridData = GridData(gridStrategy = GridStrategy.Default(),
                    spanCount = 1,
                    orientation = 0,
                    gridDatas = MutableList(10) {
                        // Ten members with random colours and a fixed 100 by 150 size, plus a
                        // per-index ItemSpacing decoration.
                        GridCellMemberData(
                            image = AvatarData(
                                defaultId = R.drawable.default_avatar,
                                width = ByteArrayUtil.dp(48),
                                height = ByteArrayUtil.dp(48)
                            ),
                            title = TextSpec(
                                text = "pp${it}",
                                textSize = 12,
                                textColor = WwUtil.R(R.color.day_night_color_base_gray_050),
                                maxLines = 1,
                                textEllipsize = TextUtils.TruncateAt.END
                            ),
                            gravity = Gravity.CENTER,
                        ).apply {
                            // Same 0..254 random channels as above, written across several lines.
                            CellDataHelper.setBackgroundColor(this,
                                Color.argb(
                                    255,
                                    Random.nextInt(255),
                                    Random.nextInt(255),
                                    Random.nextInt(255)
                                )
                            )
                            // Fixes every member at 100 by 150, whatever the Default strategy
                            // would otherwise give it.
                            this.configure {
                                this.width = ByteArrayUtil.dp(100)
                                this.height = ByteArrayUtil.dp(150)
                            }
                            // first and last items get the outer left/right spacing
                            when(it) {
                                // Index 0 gets 16 on the leading edge and 0 on the trailing edge.
                                0 ->{
                                    this.addDecoration(ItemSpacing(Rect().apply {
                                        CellDataHelper.setMargins(this,16,10,0,10)
                                    }))
                                }
                                // The literal 9 is tied to MutableList(10). If the list length
                                // changes but this index does not, no member receives the trailing
                                // 16.
                                9->{
                                    this.addDecoration(ItemSpacing(Rect().apply { CellDataHelper.setMargins(this,8, 10, 16,10) }))
                                }
                                else-> {
                                    // Interior items add 8 only on their leading side and 0 on the
                                    // trailing side. Neighbours therefore stand 8 apart, not 16.
                                    this.addDecoration(ItemSpacing(Rect().apply { CellDataHelper.setMargins(this,8, 10, 0,10) }))
                                }
                            }
                        }
                    },
                    backgroundColor = Color.WHITE
                )
            )
        }.requireNoNulls()
    }
}
