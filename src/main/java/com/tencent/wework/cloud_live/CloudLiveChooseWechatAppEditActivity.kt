/*
 * Lets the user type a short title for a link and hands it back with the link data. launch puts
 * the link data into the intent under "extra_link_data", and initData reads it back into linkData.
 * initView then shows the link's image, title and url, and wires the edit box so its text is cut
 * by truncateTitle to at most 8 width units. Top-bar button 8 stays enabled only while that text
 * is non-blank. Clicking it stores the text as the title, posts linkData on the event center, sets
 * result 200 and closes.
 */
package com.tencent.wework.cloud_live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.crec.wxwork.R

import com.tencent.qmui.R as QmuiR
import com.tencent.wework.cloud_live.cloudlive.model.CloudLiveChooseWeChatAppLinkData
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView

import unnamed.ResUtil
import unnamed.StringUtils

class CloudLiveChooseWechatAppEditActivity : SuperActivity() {
  lateinit var mTopBarView: TopBarView
  lateinit var mBarEdit: EditText

  lateinit var mLinkImg: PhotoImageView
  lateinit var mLinkTitle: TextView
  lateinit var mLinkUrl: TextView

  /**
   * Null when the launching intent carried no link data; button 8 then creates an empty instance
   * before setting its title.
   */
  var linkData: CloudLiveChooseWeChatAppLinkData? = null

  override fun initLayout(inflater: LayoutInflater?): View? {
    setContentView(R.layout.activity_cloud_live_choose_wechat_app_edit_layout)
    return super.initLayout(inflater)
  }

  override fun bindView() {
    super.bindView()
    mTopBarView = findViewById(QmuiR.id.top_bar_view)
    mBarEdit = findViewById(R.id.bar_edit)

    mLinkImg = findViewById(R.id.link_img)
    mLinkTitle = findViewById(R.id.link_title)
    mLinkUrl = findViewById(R.id.link_url)

    mBarEdit.callOnClick()
  }

  override fun initData(context: Context?, attrs: AttributeSet?) {
    super.initData(context, attrs)
    linkData =
      intent.getParcelableExtra<CloudLiveChooseWeChatAppLinkData>(
        "extra_link_data"
      )
  }

  fun initTopBarView() {
    mTopBarView.setBackgroundColor(Color.WHITE)
    mTopBarView.setButton(2, 0, R.string.cloud_live_sales_choose_wechat_app_edit_top_bar_title)
    mTopBarView.setButtonEnabled(8, false)
    mTopBarView.setButton(8, 0, R.string.help_bar_add_edit_top_bar_finish)
    mTopBarView.setButtonEnabled(8, false)
    mTopBarView.setTitleColor(ResUtil.getColor(R.color.text_black))
    mTopBarView.setOnButtonClickedListener(object : TopBarView.OnButtonClickedListener {
      override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        when (buttonID) {
          1 -> try {
            closeActivity()
          } catch (e: Throwable) {
            // ignored
          }
          8 -> try {
            if (linkData == null) {
              linkData = CloudLiveChooseWeChatAppLinkData()
            }
            linkData!!.title = mBarEdit.text.toString()
            ResUtil.getEventCenter()
              .sendEvent(
                "event_topic_cloud_live_sales_choose_wechat_app",
                100,
                0,
                0,
                linkData
              )
            // The result is set only after the event has been posted, so the caller that started
            // this screen with request code 1 in launch gets 200 when it finishes.
            setResult(200)
            closeActivity()
          } catch (e: Throwable) {
            // ignored
          }
        }
      }
    })
  }

  /**
   * The keyboard is hidden before finish so it does not stay open over the screen underneath.
   */
  fun closeActivity() {
    ResUtil.hideActivitySoftInput(this)
    finish()
  }

  /**
   * Uses the views found in bindView and the linkData set in initData, so both must have run
   * first; a null linkData passes nulls to the image, title and url views.
   */
  override fun initView() {
    super.initView()
    adjustSystemStatusBar(true, Color.WHITE, true)
    initTopBarView()

    mLinkImg.setContact(linkData?.img, 0)
    mLinkTitle.text = linkData?.linkTitle
    mLinkUrl.text = linkData?.linkUrl
    mBarEdit.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var len = mBarEdit.text.toString()

        val editStart = len.toString()
        val temp = truncateTitle(editStart)
        // setText re-enters this callback, but the second pass finds the text already equal to its
        // truncation, so no further setText happens. The caret is then put at the end of the
        // shortened text.
        if (len != temp) {
          mBarEdit.setText(temp)
          mBarEdit.setSelection(temp.length)
        }
        // An empty or whitespace-only title keeps the finish button disabled.
        mTopBarView.setButtonEnabled(
          8,
          !StringUtils.isBlank(mBarEdit.text.toString())
        )
      }

      override fun afterTextChanged(s: Editable?) { }
    })
    ResUtil.showSoftInput(mBarEdit)
  }

  /**
   * Pairs with showSoftInput at the end of initView, so the keyboard closes whenever the screen is
   * paused.
   */
  override fun onPause() {
    super.onPause()
    ResUtil.hideViewSoftInput(mBarEdit)
  }

  // Keeps at most 8 width units; characters above 0xFF count as two.
  fun truncateTitle(str: CharSequence): String {
    val sb = StringBuilder()
    var totalLen = 0
    var i = 0
    while (i <= str.length - 1) {
      var c = Character.codePointAt(str, i)
      // A wide character is counted before the check, so it is kept only if it fits: "abcdef中文"
      // keeps 中 (6+2=8) and drops 文 (10). A narrow character is checked before it is counted, so
      // the ninth character of "abcdefghi" stops the loop at 8.
      if (c < 0 || c > 255) {
        totalLen += 2
        if (totalLen > 8) {
          return sb.toString()
        }
        sb.appendCodePoint(c)
      } else {
        if (totalLen >= 8) {
          return sb.toString()
        }
        totalLen++
        sb.append(str[i])
      }
      i += Character.charCount(c)
    }
    return sb.toString()
  }

  companion object {
    @JvmStatic
    fun launch(linkData: CloudLiveChooseWeChatAppLinkData?) {
      val intent = Intent(ResUtil.currentContext, CloudLiveChooseWechatAppEditActivity::class.java)
      intent.putExtra("extra_link_data", linkData)
      // The extra key must match the one initData reads.
      ResUtil.startActivityForResult(ResUtil.currentContext, 1, intent)
    }
  }
}
