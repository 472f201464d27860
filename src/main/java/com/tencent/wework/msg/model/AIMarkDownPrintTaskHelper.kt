/*
 * Reveals streaming AI-bot replies a few characters at a time on the main looper. startTask
 * registers a PrinterTask for each markdown-stream AI reply and starts a self-rescheduling Handler
 * loop. Each tick decodes the message's latest thinking and markdown result and lengthens the
 * shown prefix of each by printStep characters. The result prefix only starts once isThinkingEnd
 * holds. getThinkingText and getResultText return these prefixes while a task exists and otherwise
 * decode the message directly; once every task reports isAnswerEnd, the loop stops and all tasks
 * are dropped.
 */
package com.tencent.wework.msg.model

import android.os.Handler
import android.os.Looper
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.msg.api.MessageID
import com.tencent.weworklocal.foundation.model.Message
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine
import unnamed.Base64Helper
import unnamed.Logger2

object AIMarkDownPrintTaskHelper : Handler.Callback {

    /**
     * Insertion-ordered tasks, keyed by MessageID(id, remoteId); emptied all at once when no task
     * is still printing.
     */
    private val tasks = linkedMapOf<MessageID, PrinterTask>()
    /**
     * Delay in milliseconds between ticks, 75 by default; every new PrinterTask overwrites it, so
     * the newest task's settings pace all tasks.
     */
    private var printInterval = 3L * 25
    private var printStep = 3
    /**
     * Runs handleMessage on the main looper, so ticks and task state changes happen on the main
     * thread.
     */
    private val printHandler = Handler(Looper.getMainLooper(), this)

    /**
     * Per-message reveal state: latest* hold the decoded full text seen on the last tick, display*
     * the prefix shown so far, and the indexes that prefix's length.
     */
    class PrinterTask(val message: Message?) {
        // Falls back to MessageID(0L, 0) when the message or its info is null.
        val messageId: MessageID = message?.info?.let { MessageID(it.id, it.remoteId) } ?: MessageID(0L, 0)
        var latestThinking: String? = null
        var displayThinking = ""
        var thinkIndex: Int = 0
        var latestResult: String? = null
        var displayResult = ""
        var resultIndex: Int = 0

        init {
            val step = EnterpriseManagerEngine.getSystemInfo("ai_bot_print_step_android")
            val frequency = EnterpriseManagerEngine.getSystemInfo("ai_bot_print_frequency_android")
            // A non-positive step setting falls back to 6 characters per tick.
            printStep = if (step > 0) step else 6
            // Frequency is ticks per second, e.g. 20 gives 1000/20 = 50 ms; above 1000 the
            // division yields 0, so it is raised to 1 ms.
            printInterval = if (frequency > 0) {
                (1000L / frequency).coerceAtLeast(1)
            } else {
                3L * 25
            }
            Logger2.log(
                "AIMarkDownPrintTaskHelper",
                "PrinterTask ai_bot_print_step_android",
                step,
                "STEP",
                printStep,
                "ai_bot_print_frequency_android",
                frequency,
                "INTERVAL",
                printInterval
            )
        }

        // Thinking counts as ended at once for non-thinking messages; with no thinking text yet,
        // it ends only when the flush extension marks the reply ended.
        fun isThinkingEnd(): Boolean {
            // 非思考消息直接视为思考结束
            val extraContent = message?.info?.extraContent
                ?.takeIf { it.getExtension(WwMessage.aiFlushMsg)?.isThinkingMsg == true } ?: return true
            val finalThinking = latestThinking?.ifEmpty { null }
            if (finalThinking == null) {
                if (extraContent.getExtension(WwMessage.aiFlushMsg)?.isEnd == true) {
                    return true
                }
                return false
            }
            // Thinking only counts as ended when all of it is shown and the markdown result has
            // started to arrive or the reply has ended. This holds back the result reveal until then.
            return displayThinking == finalThinking && (extraContent
                .getExtension(WwMessage.thinkingMsg)?.latestMarkdownResult?.isNotEmpty() == true ||
                extraContent.getExtension(WwMessage.aiFlushMsg)?.isEnd == true)
        }

        // Stays false while thinking is still being revealed, so the result is always checked
        // after the thinking.
        fun isAnswerEnd(): Boolean {
            // 非AI回复消息直接视为结束
            val msg = message?.takeIf { AIBotReplyHelper.isAIBotReply(it) } ?: return true
            if (!isThinkingEnd()) {
                return false
            }
            val finalString = latestResult?.ifEmpty { null }
            if (finalString == null) {
                // A null latestResult means the task has not been ticked yet, so it cannot be
                // finished; an empty one ends only with the reply.
                if (latestResult == null) {
                    return false
                }
                return msg.info?.extraContent?.getExtension(WwMessage.aiFlushMsg)?.isEnd == true
            }
            val flush = msg.info?.extraContent?.getExtension(WwMessage.aiFlushMsg)
            // Needs the full result shown and the reply marked ended, since more text may still
            // stream in before isEnd.
            return displayResult == finalString && flush?.isEnd == true
        }
    }

    /**
     * Only AI replies using markdown stream parsing get a task; a message already present under
     * its MessageID is ignored.
     */
    fun startTask(message: Message?) {
        val msg = message.takeIf {
            AIBotReplyHelper.isAIBotReply(it) && AIBotReplyHelper.isUseMarkdownStreamParse(it)
        } ?: return
        val messageID = message.let { MessageItem.getMessageID(it) }
        if (tasks.containsKey(messageID)) {
            return
        }
        val info = msg.info ?: return
        val task = PrinterTask(msg)
        tasks[MessageID(info.id, info.remoteId)] = task
        Logger2.log("AIMarkDownPrintTaskHelper", "startTask task key", task.messageId, "startTask task size", tasks.size, "end task", tasks.values.count { it.isAnswerEnd() })
        // Skips sending while a tick is already queued, so only one loop runs no matter how many
        // tasks start.
        if (!printHandler.hasMessages(123321)) {
            printHandler.sendEmptyMessage(123321)
        }
    }

    /**
     * One tick: advances every unfinished task, then either queues the next tick or clears all
     * tasks.
     */
    override fun handleMessage(msg: android.os.Message): Boolean {

        tasks.values.filter { !it.isAnswerEnd() }.forEach { task ->
            if (task.latestThinking == null) {
                task.latestThinking = ""
            }
            if (task.latestResult == null) {
                task.latestResult = ""
            }

            // Skipped tasks keep their prefixes; they still count as unfinished and keep the loop
            // running.
            val message = task.message?.takeIf { AIBotReplyHelper.isUseMarkdownStreamParse(it) } ?: return@forEach

            val thinkingMsg = message.info?.extraContent?.getExtension(WwMessage.thinkingMsg) ?: return@forEach
            thinkingMsg.latestThink?.let { s ->
                Base64Helper.decode(s)?.let { content ->
                    task.latestThinking = content
                    task.thinkIndex += printStep
                    // Clamping keeps substring in range; e.g. with 10 characters and a step of 6,
                    // the index goes 6 and then min(12, 10) = 10.
                    task.thinkIndex = task.thinkIndex.coerceAtMost(content.length)
                    task.latestThinking?.ifEmpty { null }?.let {
                        val subThinkingContent = it.substring(0, task.thinkIndex)
                        task.displayThinking = subThinkingContent
                        Logger2.logVerbose(
                            "AIMarkDownPrintTaskHelper",
                            "handleMessage subThinkingContent",
                            subThinkingContent.length,
                            subThinkingContent
                        )
                    }
                }
            }

            // isThinkingEnd is checked after this tick's thinking update, so the result can start
            // in the same tick in which the thinking finishes.
            thinkingMsg.latestMarkdownResult?.let { s ->
                Base64Helper.decode(s)?.takeIf { task.isThinkingEnd() }?.let { content2 ->
                    task.latestResult = content2
                    task.resultIndex += printStep
                    task.resultIndex = task.resultIndex.coerceAtMost(content2.length)
                    task.latestResult?.ifEmpty { null }?.let {
                        val subResultContent = it.substring(0, task.resultIndex)
                        task.displayResult = subResultContent
                        Logger2.logVerbose(
                            "AIMarkDownPrintTaskHelper",
                            "handleMessage subResultContent",
                            subResultContent.length,
                            subResultContent
                        )
                    }
                }
            }

            Logger2.logVerbose(
                "AIMarkDownPrintTaskHelper",
                "handleMessage",
                task.messageId,
                "thinkIndex",
                task.thinkIndex,
                "resultIndex",
                task.resultIndex,
                "isThinkingEnd",
                task.isThinkingEnd(),
                "isAnswerEnd",
                task.isAnswerEnd()
            )

            Logger2.logVerbose(
                "AIMarkDownPrintTaskHelper",
                "handleMessage thinkingContent size",
                task.latestThinking?.length,
                "resultContent size",
                task.latestResult?.length
            )
        }

        // Any unfinished task queues another tick after printInterval.
        if (tasks.values.any { !it.isAnswerEnd() }) {
            printHandler.sendEmptyMessageDelayed(
                123321,
                printInterval
            )//任务在跑
        } else {
            Logger2.log(
                "AIMarkDownPrintTaskHelper",
                "handleMessage task clear size",
                tasks.size,
                "failed task", tasks.values.filter { it.latestResult.isNullOrEmpty() }
                    .joinToString { it.messageId.toString() })
            // Once cleared, getTask returns null, so the text getters go back to decoding the
            // message content.
            tasks.clear()//任务都结束了，清空
        }

        Logger2.logVerbose("AIMarkDownPrintTaskHelper", "handleMessage task size", tasks.size)
        return true
    }

    fun getTask(message: Message?): PrinterTask? {
        // Looks tasks up by MessageItem.getMessageID, while startTask stores them under
        // MessageID(info.id, info.remoteId).
        val messageID = message?.let { MessageItem.getMessageID(it) } ?: return null
        return tasks.get(messageID)
    }

    /**
     * While a task exists this returns only the revealed prefix, which may be empty before the
     * result starts.
     */
    fun getResultText(message: Message?, fallback: CharSequence?): CharSequence {
        if (message != null) {
            getTask(message)?.let {
                return it.displayResult
            }
        }

        val msg = message?.takeIf { AIBotReplyHelper.isAIBotReply(it) } ?: return ""

        val thinkingMsg = msg.info?.extraContent?.getExtension(WwMessage.thinkingMsg) ?: return ""

        return thinkingMsg.latestMarkdownResult?.let { s ->
            if (s.isEmpty() && message.info?.extraContent?.getExtension(WwMessage.aiFlushMsg)?.isEnd == true) {
                fallback
            } else {
                Base64Helper.decode(s)
            }
        } ?: ""
    }

    /**
     * Returns the revealed thinking prefix while a task exists, otherwise the fully decoded latest
     * thinking or "".
     */
    fun getThinkingText(message: Message?): CharSequence {
        if (message != null) {
            getTask(message)?.let {
                return it.displayThinking
            }
        }
        val msg = message?.takeIf { AIBotReplyHelper.isAIBotReply(it) } ?: return ""

        val thinkingMsg = msg.info?.extraContent?.getExtension(WwMessage.thinkingMsg) ?: return ""

        return thinkingMsg.latestThink?.let { s ->
            Base64Helper.decode(s)
        } ?: ""
    }

    /**
     * False when there is no task, including after the tasks have been cleared.
     */
    fun isPrinting(message: Message?): Boolean {
        return getTask(message)?.let {
            !it.isAnswerEnd()
        } == true
    }
}
