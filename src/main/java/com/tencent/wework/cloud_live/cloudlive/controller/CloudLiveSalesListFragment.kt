/*
 * Shows the sales list for a cloud live stream as either paid-product cells or mini-program cells,
 * and lets the host push one commodity or cancel the push. On attach, loadSalesInfo fetches
 * per-commodity counts into salesNumberMap, may warn once about items that sold out, and then asks
 * the list view model to rebuild. buildCells turns the response into ProductCell or WxaAppCell
 * rows, and their bind code reads salesNumberMap and pushingCommodityId on every bind. Push and
 * cancel go through bindPushButton and pushCommodity, which update pushingCommodityId, redraw the
 * affected cells and publish the new push state.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import cn.crec.wxwork.R

import com.tencent.wework.cloud_live.cloudlive.views.LiveCollectionProductDisplayView
import com.tencent.wework.cloud_live.trtc.CloudLiveSalesListActivity
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.foundation.model.pb.ProductAlbum
import com.tencent.wework.statistics.SS

import unnamed.ByteStringUtil
import unnamed.CellViewHolder
import unnamed.DebugLog
import unnamed.DialogUtil
import unnamed.ListCell
import unnamed.ListViewModel
import unnamed.LiveVideoEngine
import unnamed.MoneyFormatter
import unnamed.ResUtil
import unnamed.SalesDetailLauncher
import unnamed.SalesListRequest
import unnamed.SalesListResponse
import unnamed.SalesListViewModel
import unnamed.TpfEventListener
import unnamed.ViewUtils

class CloudLiveSalesListFragment(
    val param: CloudLiveSalesListActivity.Param,
) : EasyListFragment<SalesListRequest, SalesListResponse>() {

  /**
   * Holds the id of the commodity being pushed, with 0 meaning none. It is seeded in onAttach and
   * changed only by pushCommodity's success callback, and isPushingCommodity compares against it
   * on every bind.
   */
  private var pushingCommodityId: Long = 0 // 正在转播的商品

  companion object {
    const val TAG = "CloudLiveSalesListFragment"
  }

  /**
   * The same array is passed to register and unregister, so both calls cover the same topics.
   */
  private var eventNames = arrayOf(
    "event_topic_sales_product_clicked"
  )

  /**
   * Filled only by loadSalesInfo and read by both cell types while binding. An id that is missing
   * or maps to 0 shows an empty count text.
   */
  val salesNumberMap = HashMap<Long /** commodityid */,
      Int /** sales number*/>()

  private var salesClickTipsListener = View.OnClickListener {
    DialogUtil.showMessageDialog(
        context,
        null,
        ResUtil.getString(R.string.cloud_live_sales_click_tips),
        ResUtil.getString(R.string.common_sure),
        ""
    )
  }

  // 收到商品点击事件后重新拉取销售数据
  private val tpfEventListener = object : TpfEventListener {
    // Receives the topics in eventNames. A product click elsewhere triggers a fresh count fetch,
    // which in turn rebuilds the list.
    override fun onTPFEvent(topic: String?, arg1: Int, arg2: Int, arg3: Int, data: Any?) {
      DebugLog.d(TAG, "onTPFEvent", topic, data)
      if (topic == "event_topic_sales_product_clicked") {
        loadSalesInfo()
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The pushed id must be set before loadSalesInfo, because the rebuild it triggers binds push
    // buttons against this value.
    pushingCommodityId = param.pushingCommodityId

    ResUtil.getEventCenter().register(tpfEventListener, eventNames)
    loadSalesInfo()
  }

  override fun onDetach() {
    super.onDetach()
    // Pairs with the register call in onAttach, so the listener does not outlive the fragment's
    // attachment.
    ResUtil.getEventCenter().unregister(tpfEventListener, eventNames)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_cloud_live_sales_list_layout, container, false)
  }

  override fun createViewModel(): ListViewModel<SalesListRequest, SalesListResponse> {
    return ViewModelProviders.of(this@CloudLiveSalesListFragment).get(SalesListViewModel::class.java)
  }

  override fun createInitialRequest(): SalesListRequest {
    return createRequest()
  }

  override fun buildCells(
    responnse: SalesListResponse,
    byPush: Boolean,
    next: (List<ListCell<*>>) -> Unit,
  ) {
    val list = ArrayList<ListCell<*>>()
    // infoType 1 builds paid-product cells from payInfo, and any other value builds mini-program
    // cells from wxaInfo. Items lacking the matching sub-object are skipped. A null salesInfo
    // still calls next, with an empty list.
    responnse.salesInfo?.let { info ->
      when (info.infoType) {
        1 -> {
          info.salesItemInfo?.forEach { item ->
            item?.payInfo?.let { payItem ->
              list.add(ProductCell(
                  data = LiveCollectionListFragment.ProjectItemData(payItem),
                  commodityId = item.commodityId
              ))
            }
          }
        }
        else -> {
          info.salesItemInfo?.forEach { item ->
            item?.wxaInfo?.let { wxaItem ->
              list.add(WxaAppCell(
                  data = LiveCollectionListFragment.WxAppItemData(wxaItem),
                  commodityId = item.commodityId
              ))
            }
          }
        }
      }
    }
    next(list)
  }


  /**
   * 每次构造最上层请求的时候都包含商品类型和具体信息
   */
  override fun createRequest(): SalesListRequest {
    // Falls back to an empty info object when the activity passed none. buildCells then finds no
    // items, and the list is empty.
    return SalesListRequest(param.livingSalesInfo ?: GroupliveCgi.LivingSalesInfoInfo())
  }

  private fun isPushingCommodity(commodityId: Long) = commodityId == pushingCommodityId

  inner class ProductCell(
      data: LiveCollectionListFragment.ProjectItemData,
      val commodityId: Long
  ) : ListCell<LiveCollectionListFragment.ProjectItemData>(data) {

    override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
      return inflateViewHolder(R.layout.live_collection_list_item_layout, parent)
    }

    /**
     * Returns a new non-null object on every call. Together with isSameContent always returning
     * false, any item that matches by identity is reported as changed and is bound again.
     */
    override fun getChangePayload(cell: ListCell<*>): Any? {
      return Any()
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder) {
      val iv = viewHolder.itemView
      bindItemViews(iv)
    }

    override fun isSameContent(cell: ListCell<*>?): Boolean {
      return false
    }

    override fun isSameItem(cell: ListCell<*>?): Boolean {
      if (cell is ProductCell) {
        // Only cells whose data is of the same runtime class are compared by projectId. Everything
        // else defers to the base rule.
        if (cell.data::class.java == this.data::class.java) {
          return cell.data.projectInfo.projectId == this.data.projectInfo.projectId
        }
      }
      return super.isSameItem(cell)
    }

    override fun onBindViewHolderWithPayloads(viewHolder: CellViewHolder, payloads: List<Any>) {
      super.onBindViewHolderWithPayloads(viewHolder, payloads)

      val iv = viewHolder.itemView
      bindItemViews(iv)
    }

    /**
     * Runs on every full bind and payload bind, so each view it touches is reset here rather than
     * only when the holder is created.
     */
    private fun bindItemViews(view: View) {
      view.setBackgroundResource(R.color.color_ffffffff)
      val tipsTV: TextView = view.findViewById(R.id.live_collection_item_tips_tv)
      tipsTV.setTextColor(view.context.resources.getColor(R.color.text_black))

      val priceTV: TextView = view.findViewById(R.id.item_price_tv)
      priceTV.setTextColor(view.context.resources.getColor(R.color.color_80000000_alpha_50))

      data.projectInfo.payInfo?.let { payMsg ->
        val priceAmountTV: TextView = view.findViewById(R.id.live_collection_item_tips_tv)

        priceAmountTV.text = ResUtil.getString(
            R.string.live_collection_project_real_money,
            MoneyFormatter.format(payMsg.amount / 100.0f)
        )

        val curPosition: TextView = view.findViewById(R.id.item_index)
        // Gives a 1-based position: the third cell (index 2) shows "3". A null adapter yields 1,
        // and a cell not found in the list yields 0.
        val curPositionInt: Int = (getDataSource()?.getCells()?.indexOf(this@ProductCell) ?: 0) + 1

        curPosition.setText(curPositionInt.toString())

        //商品描述更新
        val commodityTips : TextView = view.findViewById(R.id.item_price_tv)
        commodityTips.text = ""
        view.findViewById<LinearLayout>(R.id.live_collection_item_desc_wrapper).removeAllViews()

        //第二行商品售出
        val livingSaleNumber: TextView = view.findViewById(R.id.live_collection_number_tips)
        // The sales count row is visible only when userType is 0, the only case in which
        // loadSalesInfo fills the map.
        ViewUtils.setVisible(livingSaleNumber, param.userType == 0)
        if (salesNumberMap[commodityId] != null) {
          if (salesNumberMap[commodityId] != 0) {
            // With a limit of 10 and 10 or more sold, the limit-reached text is shown. A limit of
            // 0 always falls through to the plain count text.
            if (payMsg.goodsCnt > 0L && salesNumberMap[commodityId]!!.toLong() >= payMsg.goodsCnt) {
              livingSaleNumber.text = ResUtil.getString(R.string.cloud_live_sales_collection_pay_product_exceed_number, payMsg.goodsCnt)
            } else {
              livingSaleNumber.text = ResUtil.getString(R.string.cloud_live_sales_collection_pay_product_number, salesNumberMap[commodityId])
            }
          } else {
            livingSaleNumber.text = ""
          }
        } else {
          livingSaleNumber.text = ""
        }

        //推送按钮
        val pushTV: TextView = view.findViewById(R.id.live_collection_push)
        val pushContainer = view.findViewById<FrameLayout>(R.id.live_collection_push_container)
        ViewUtils.setVisible(pushContainer, param.userType == 0)
        // Passes true, so a successful push only searches ProductCell rows for the previously
        // pushed item.
        bindPushButton(commodityId = commodityId, pushTV, pushContainer, true)

        payMsg.comment?.let { comment ->
          if (comment.product?.isNotEmpty() == true) {
            val productPictureAlbumDetailList: ProductAlbum.ProductPictureAlbumDetailList? =
              try {
                // A product blob that fails to parse is treated as absent, and no description
                // rows are shown.
                ProductAlbum.ProductPictureAlbumDetailList.parseFrom(comment.product)
              } catch (ex: Exception) {
                null
              }

            productPictureAlbumDetailList?.let { dList ->
              dList.list?.let { detailList ->
                val ll: LinearLayout = view.findViewById(R.id.live_collection_item_desc_wrapper)
                // Clears rows added by an earlier bind so that rebinding a recycled view does not
                // stack duplicate description rows.
                ll.removeAllViews()
                val v = View(view.context)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ResUtil.dp2px(0.5f)
                )
                lp.bottomMargin = ResUtil.getDimensionPixelSize(R.dimen.dp5)
                v.layoutParams = lp
                v.setBackgroundResource(R.color.color_fff2f2f2)
                // A thin top divider goes in before the description rows.
                ll.addView(v)

                detailList.forEachIndexed { index, detail ->
                  val dv = LiveCollectionProductDisplayView(view.context)
                  dv.line1TextView.text = detail?.item?.decription?.let {
                    ByteStringUtil.getString(it)
                  }

                  // The first album entry's description also becomes the item's summary line,
                  // unless comment words replace it further down.
                  if (index == 0) {
                    commodityTips.text = detail?.item?.decription?.let {
                      ByteStringUtil.getString(it)
                    }
                  }

                  //最后一项不显示分割线
                  if (index == detailList.size - 1) {
                    dv.setDividerStatus(false)
                  } else {
                    dv.setDividerStatus(true)
                  }
                  // The empty click listener makes the row clickable. That lets it keep receiving
                  // the MOVE and UP events after DOWN, which the touch listener needs to restore
                  // the alpha.
                  dv.setOnClickListener { }

                  // 按下或滑动时变暗
                  dv.setOnTouchListener { _, event ->
                    when (event.action) {
                      MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        dv.alpha = 0.6f
                      }
                      else -> {
                        dv.alpha = 1.0f
                      }
                    }
                    // Returning false leaves the event unconsumed, so normal click handling still
                    // runs after the alpha change.
                    false
                  }
                  //添加上边距
                  val _nlp: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.MATCH_PARENT
                  )
                  _nlp.topMargin = ResUtil.dp2px(5f)
                  ll.addView(dv, _nlp)
                }
              }
            }
          }
          if (comment.words?.isNotEmpty() == true) {
            // Non-empty comment words take priority over the album description as the summary
            // text, because they are written last.
            commodityTips.text = ByteStringUtil.bytesToString(comment.words)
          }
        }
      }
    }

  }

  inner class WxaAppCell(
      data: LiveCollectionListFragment.WxAppItemData,
      val commodityId: Long
  ) : ListCell<LiveCollectionListFragment.WxAppItemData>(data) {
    override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
      return inflateViewHolder(R.layout.live_collection_list_wxapp_item_layout, parent)
    }

    override fun getChangePayload(cell: ListCell<*>): Any? {
      return Any()
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder) {
      val v = viewHolder.itemView
      v.setOnClickListener {
        // Records a click report before opening the mini-program detail for this cell's app info.
        SS.report(79505701, "glive_viewer_clickmall", param.livingId, "1")
        SalesDetailLauncher.launch(v.context, data.wxaAppInfo)
      }
      // The click listener is set only on a full bind. Payload binds reuse the listener already on
      // the view.
      bindItemViews(v)
    }

    override fun isSameItem(cell: ListCell<*>?): Boolean {
      if (cell is WxaAppCell) {
        if (cell.data::class.java == data::class.java) {
          // Matches cells by comparing appid contents when the runtime data classes agree.
          return cell.data.wxaAppInfo.appid!!.contentEquals(data.wxaAppInfo.appid)
        }
      }
      return super.isSameItem(cell)
    }

    override fun isSameContent(cell: ListCell<*>?): Boolean {
      return false
    }

    override fun onBindViewHolderWithPayloads(viewHolder: CellViewHolder, payloads: List<Any>) {
      super.onBindViewHolderWithPayloads(viewHolder, payloads)

      val iv = viewHolder.itemView
      bindItemViews(iv)
    }

    private fun bindItemViews(view: View) {
      val wxaName = view.findViewById<TextView>(R.id.live_collection_item_wxaapp_name)
      wxaName.setTextColor(view.context.resources.getColor(R.color.text_black))

      val wxaDesc = view.findViewById<TextView>(R.id.live_collection_number_tips)
      ViewUtils.setVisible(wxaDesc, param.userType == 0)
      //  收藏小程序
      if (salesNumberMap[commodityId] != null) {
        if (salesNumberMap[commodityId] != 0) {
          wxaDesc.text =
              ResUtil.getString(
                  R.string.cloud_live_sales_collection_open_mini_number,
                  salesNumberMap[commodityId]
              )
        } else {
          wxaDesc.text = ""
        }
      } else {
        wxaDesc.text = ""
      }

      val pushTV: TextView = view.findViewById(R.id.live_collection_push)
      val pushContainer = view.findViewById<FrameLayout>(R.id.live_collection_push_container)
      ViewUtils.setVisible(pushContainer, param.userType == 0)
      // Passes false, so a successful push only searches WxaAppCell rows for the previously pushed
      // item.
      bindPushButton(commodityId = commodityId, pushTV, pushContainer, false)


      val curPosition: TextView = view.findViewById(R.id.item_index)
      val curPositionInt: Int = (getDataSource()?.getCells()?.indexOf(this@WxaAppCell) ?: 0) + 1
      curPosition.setText(curPositionInt.toString())

      data.wxaAppInfo.pageFileid?.let {
        // 小图标
        val wxaIcon = view.findViewById<PhotoImageView>(R.id.live_collection_item_wxaapp_icon)
      }
      data.wxaAppInfo.pageName?.let { pageName ->
        val title: TextView = view.findViewById(R.id.live_collection_item_wxaapp_name)
        // The page name bytes are converted to text for the title.
        title.text = ByteStringUtil.bytesToString(pageName)
      }
    }

  }

  private fun bindPushButton(
      commodityId: Long,
      textView: TextView,
      hostLayout: FrameLayout,
      isPayCase: Boolean
  ) {
    // Styles the button as cancel or push according to the current pushingCommodityId. The click
    // handler re-checks that state when tapped rather than using this snapshot.
    if (isPushingCommodity(commodityId)) {
      textView.setText(ResUtil.getString(R.string.cloud_live_sales_cancel_push))
      textView.setTextColor(ResUtil.getColor(R.color.cloud_live_sales_push_item_bg))
      textView.setBackgroundResource(R.drawable.bg_collection_cancel_push_item)
    } else {
      textView.setText(ResUtil.getString(R.string.cloud_live_sales_push))
      textView.setTextColor(ResUtil.getColor(R.color.color_ffffffff))
      textView.setBackgroundResource(R.drawable.bg_collection_push_item)
    }

    hostLayout.setOnClickListener {
      // Only starting a push can require confirmation. Cancelling a push, or pushing when the
      // param does not ask for confirmation, goes straight to the request.
      if (!isPushingCommodity(commodityId) && param.isEnabled) {
        DialogUtil.showDialog(activity,
            ResUtil.getString(R.string.cloud_live_sales_push_confirm_title),
            ResUtil.getString(R.string.cloud_live_sales_push_confirm_tips),
            ResUtil.getString(R.string.common_ok),
            ResUtil.getString(R.string.common_cancel),
            { dialogInterface, i ->
              if (DialogInterface.BUTTON_POSITIVE == i) {
                pushCommodity(commodityId, textView, hostLayout, isPayCase)
              }
            })
      } else {
        pushCommodity(commodityId, textView, hostLayout, isPayCase)
      }
    }
  }

  private fun pushCommodity(commodityId: Long, textView: TextView, hostLayout: FrameLayout, isProjectItem: Boolean) {
    val rq = GroupliveCgi.PushCommodityReq()
    rq.livingid = param.livingId
    rq.commodityId = commodityId
    // op is 1 to cancel the current push and 0 to push a new one. Tapping the already-pushed id 42
    // sends op 1.
    rq.op = if (isPushingCommodity(commodityId)) 1 else 0
    GroupLiveService.getGroupLiveService().PushGroupLiveSalesProduct(rq, object : GroupLiveService.IPushCommodityRspCallback {
      override fun onResult(status: Int, errorCode: Int, errorMsg: String?, rsp: GroupliveCgi.PushCommodityRsp?) {
        // Nothing changes on a non-zero status, so the button keeps its old look.
        if (status == 0) {
          if (isPushingCommodity(commodityId)) {
            // Cancel path: the id is cleared and this button is redrawn in place, and the
            // published value is therefore 0.
            pushingCommodityId = 0
            bindPushButton(commodityId, textView, hostLayout, isProjectItem)
            ResUtil.getEventCenter().publish("event_topic_update_living_push_status", 0, 0, 0, pushingCommodityId)
          } else {
            // When nothing was pushed before, the new id is stored directly.
            if (pushingCommodityId == 0L) {
              pushingCommodityId = commodityId
            } else {
              // When another commodity was already pushed, the loop finds the cell holding the old
              // id and stores the new id there. updateData then re-binds that old cell, so it now
              // shows as not pushing.
              getListAdapter().getCells().forEach { dListCell ->
                if (isProjectItem) {
                  (dListCell as? ProductCell)?.let {
                    if (isPushingCommodity(it.commodityId)) {
                      pushingCommodityId = commodityId
                      it.updateData(it.data)
                    }
                  }
                } else {
                  (dListCell as? WxaAppCell)?.let {
                    if (isPushingCommodity(it.commodityId)) {
                      pushingCommodityId = commodityId
                      it.updateData(it.data) //更新“正在推送”的提示UI
                    }
                  }
                }
              }
            }

            // Broadcasts the id that is now pushed, after which the hosting activity is closed.
            ResUtil.getEventCenter().publish("event_topic_update_living_push_status", 0, 0, 0, pushingCommodityId)
            activity?.finish()
          }
        }

      }
    })
  }

  private fun loadSalesInfo() {
    // Counts are fetched only for userType 0. Other users never fill salesNumberMap, so their rows
    // show no counts.
    if (param.userType != 0)
      return
    GroupLiveService.getGroupLiveService().GetGroupLiveSalesProductInfo(
        param.livingId,
        true,
        object : GroupLiveService.IGetGetCommoditySalesInfoRspCallback {
          override fun onResult(
            status: Int,
            errorCode: Int,
            errorMsg: String?,
            rsp: GroupliveCgi.GetCommoditySalesInfoRsp?
          ) {
            if (status == 0 && rsp != null) {

              DebugLog.logKeyInfo("LivingLimitWarning",
                  "CloudLiveSalesListFragment request data start")

              // An empty or missing count array skips everything below, including the list
              // rebuild.
              if (ResUtil.arraySize(rsp.commoditySalesInfos) > 0) {
                param.livingSalesInfo?.let { salesInfo ->
                  val isPayCase = salesInfo.infoType == 1
                  rsp.commoditySalesInfos.forEach {
                    if (isPayCase) {
                      salesNumberMap[it.commodityId] = it.payCount.toInt()
                    } else {
                      salesNumberMap[it.commodityId] = it.clickCount.toInt()
                    }

                  }

                  var goodsCnt = 0L
                  var goodsName = ""
                  // Scans the items for paid goods whose sold count has reached the limit and
                  // whose warning has not been shown yet. Each match is marked as shown so it will
                  // not warn again, and the last match sets goodsCnt and goodsName.
                  param.livingSalesInfo!!.salesItemInfo.forEach { itemInfo ->
                    //如果存在付费商品并且观众 已经购买的商品数量 大于等于 商品可以被售卖的数量 并且这个商品还没有提示过
                    if (itemInfo.payInfo?.payInfo != null && itemInfo.payInfo.payInfo.goodsCnt > 0L && salesNumberMap[itemInfo.commodityId]?.let { sold -> itemInfo.payInfo.payInfo.goodsCnt <= sold } == true && !LiveVideoEngine.instance().hasShownWarning(itemInfo.commodityId)) {
                      LiveVideoEngine.instance().markWarningShown(itemInfo.commodityId)
                      goodsCnt = itemInfo.payInfo.payInfo.goodsCnt
                      itemInfo?.payInfo?.payInfo?.comment?.product?.let { product ->
                        if (product.isNotEmpty()) {
                          var albumList: ProductAlbum.ProductPictureAlbumDetailList? = null
                          albumList = try {
                            ProductAlbum.ProductPictureAlbumDetailList.parseFrom(product)
                          } catch (ex: Exception) {
                            null
                          }
                          albumList?.let {
                            if (it.list != null && it.list.isNotEmpty()) {
                              // The first album entry's description, decoded and formatted,
                              // becomes the quoted goods name.
                              goodsName = "\"${LiveVideoEngine.instance().formatGoodsName(it.list[0]?.item?.decription?.let { desc -> ByteStringUtil.getString(desc) })}\""
                            }
                          }
                        }
                      }

                      // Non-empty comment words replace the album-derived name, since they are
                      // assigned afterwards.
                      itemInfo?.payInfo?.payInfo?.comment?.words?.let {
                        var realName = if (it.isNotEmpty()) it else null
                        realName?.let { name ->
                          goodsName = "\"${LiveVideoEngine.instance().formatGoodsName(ByteStringUtil.bytesToString(name))}\""
                        }
                      }

                      DebugLog.logKeyInfo(
                          "LivingLimitWarning",
                          "CloudLiveSalesListFragment request data:",
                          "itemInfo.commodityId:${itemInfo.commodityId}",
                          "goodsCnt:$goodsCnt",
                          "goodsName:$goodsName"

                      )
                    }
                  }

                  DebugLog.logKeyInfo(
                      "LivingLimitWarning",
                      "CloudLiveSalesListFragment show dialog:",
                      "goodsCnt:$goodsCnt",
                      "goodsName:$goodsName"

                  )
                  //将数量传递到显示信息
                  if (goodsCnt > 0L) {
                    DialogUtil.showDialog(
                        activity,
                        "",
                        ResUtil.getString(
                            R.string.cloud_live_sales_collection_pay_product_exceed_dialog_warning,
                            goodsName,
                            goodsCnt),
                        ResUtil.getString(R.string.common_sure),
                        "",
                        DialogInterface.OnClickListener { _, _ -> }
                    )

                  }


                  // Rebuilds the list from the original request so the cells re-bind with the
                  // newly filled counts.
                  getViewModel().reload(createRequest())
                }
              }
            }

          }

        }
    )
  }

}
