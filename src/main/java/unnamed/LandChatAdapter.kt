package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.live.LivePlayerController

/**
 * The landscape chat overlay's rows over the live's chat list (held by the controller, newest
 * first): one line each, the sender's name dimmed before the message.
 */
class LandChatAdapter(
    private val chatList: List<LivePlayerController.ChatItem>,
    private val context: Context
) : RecyclerView.Adapter<LandChatAdapter.ChatHolder>() {

    class ChatHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder {
        val textView = TextView(context)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.setTextColor(0xFFFFFFFF.toInt())
        return ChatHolder(textView)
    }

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        val item = chatList[position]
        val text = SpannableStringBuilder(item.nickName).append(": ")
        text.setSpan(ForegroundColorSpan(0xFFB0B0B0.toInt()), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append(item.content)
        holder.textView.text = text
    }

    override fun getItemCount() = chatList.size

    fun notifyData() {
        notifyDataSetChanged()
    }
}
