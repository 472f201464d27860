/*
 * Loads the conversations the user has exited, from a local source and a SaaS source, and exposes
 * them as Compose snapshot state together with a loading flag. A refresh sets the flag, asks for
 * local exited conversations, and that callback then asks for the SaaS ones; the second callback
 * merges both lists on the Main dispatcher, replaces the items and clears the flag. Separately,
 * lookups by conversation ID run for both sources one after the other, each callback-based service
 * call bridged into a suspend function, and the combined result is passed to a caller's callback.
 * All state lives in this singleton object.
 */
package com.tencent.wework.setting.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.resumeSafely
import com.tencent.wework.foundation.model.pb.LocalJNI
import com.tencent.wework.msg.api.ConversationID
import com.tencent.weworklocal.foundation.callback.IConversationListCallback
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.Conversation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AsyncLauncher
import com.tencent.wework.msg.model.ConversationItem
import unnamed.Logger2
import unnamed.SnapshotStateFactory

object SettingStorageCleanChatHelper {
    /**
     * Replaced on each completed refresh; it only ever holds conversations whose convExtra is
     * non-null and marked searchable.
     */
    val items: SnapshotStateList<ConversationItem> = SnapshotStateFactory.newStateList()

    /**
     * Starts as true so a screen shows loading before the first refresh finishes; it is set back
     * to false only once both sources have answered and been merged.
     */
    private val loading = SnapshotStateFactory.newState(true)

    fun isLoading(): Boolean {
        return loading.value
    }

    val logTag = "SettingStorageCleanChatHelper"

    /**
     * The two requests are chained, local first and SaaS second, so loading stays true until both
     * callbacks have fired.
     */
    fun refresh(scope: CoroutineScope) {
        setLoading(true)

        ConversationService.getService().GetExitedConversations { i, conversations ->
            onExitedConversationsResult(scope, i, conversations)
        }
    }

    fun setLoading(z: Boolean) {
        loading.value = z
    }

    private fun onExitedConversationsResult(
        scope: CoroutineScope,
        i: Int,
        conversations: Array<Conversation>?
    ) {

        Logger2.log(
            logTag,
            "refresh: errorCode = ${i} GetExitedConversations size = ${
                WwUtil.arrayLength(
                    conversations
                )
            }"
        )

        // The SaaS request is issued only after the local result arrives, so the local array is
        // passed along into the next callback.
        ConversationService.getService()
            .GetExitedConversationsForSaas { i, saasConversations ->
                onSaasConversationsLoaded(scope, conversations, i, saasConversations)
            }
    }

    private fun onSaasConversationsLoaded(
        scope: CoroutineScope,
        conversations: Array<Conversation>?,
        i: Int,
        saasConversations: Array<Conversation>?
    ) {
        // Snapshot state is changed on Main inside the caller's scope; if that scope is cancelled
        // before this runs, neither the items nor the loading flag are updated.
        scope.launch(kotlinx.coroutines.Dispatchers.Main) {
            Logger2.log(
                logTag,
                "refresh: errorCode = $i GetExitedConversationsForSaas size = ${
                    WwUtil.arrayLength(
                        saasConversations
                    )
                }",
            )

            items.clear()

            // A null result from either source counts as empty, and local conversations come
            // before SaaS ones; for example, two local results and a null SaaS result give two
            // candidates.
            val tempConversations = (conversations ?: emptyArray<Conversation>()) +
                        (saasConversations ?: emptyArray<Conversation>())

            // ifEmpty turns an empty result into null, so nothing is added and the list stays
            // cleared when no conversation passes the filter.
            val currentConversations = tempConversations
                .filter {
                    val extras = it.convExtra
                    extras != null && extras.searchable
                }
                .map { ConversationItem.create(it) }
                .ifEmpty { null }

            currentConversations?.let {
                items.addAll(it)
            }


            setLoading(false)

            Logger2.log(
                "SettingStorage",
                "refresh: errorCode = $i conversations size = ${tempConversations.size}",
            )
        }
    }

    fun clearItems() {
        items.clear()
    }

    fun getConversationListByKey(
        localConvIds: Collection<ConversationID>?,
        saasConvIds: Collection<ConversationID>?,
        callback: IConversationListCallback,
    ) {
        // Runs on GlobalScope, so it is not tied to any screen's lifetime; the SaaS lookup starts
        // only after the local lookup has resumed.
        AsyncLauncher.launchTask(GlobalScope) {
            val conversations = getConversationListByKeyForLocal(
                this,
                localConvIds?.toTypedArray()
            )

            val conversationsSaas = getConversationListByKeyForSaas(
                this,
                saasConvIds?.toTypedArray()
            )

            Logger2.log(
                logTag,
                "getConversationListByKey()",
                conversations?.size ?: 0,
                conversationsSaas?.size ?: 0,
            )

            // Local results are placed before SaaS ones, and a null result adds nothing; the
            // callback always receives error code 0.
            ArrayList<Conversation>().also { list ->
                conversations?.forEach {
                    list.add(it)
                }

                conversationsSaas?.forEach {
                    list.add(it)
                }
            }.let {
                callback.onResult(0, it.toTypedArray())
            }

        }
    }

    /**
     * Suspends until the service callback resumes it, while the key list is built on Main; null or
     * empty IDs resume at once with an empty array and the service is never called.
     */
    suspend fun getConversationListByKeyForLocal(
        scope: CoroutineScope,
        convIds: Array<ConversationID>?
    ) = suspendCoroutine<Array<Conversation>?> { continuation ->
        scope.launch(Dispatchers.Main) {
            val param = LocalJNI.ConversationKeyList()
            val arraySize = WwUtil.arraySize(convIds)

            var endIndex = arraySize
            if (arraySize > 0) {
                param.converationKeyList = arrayOfNulls(arraySize)
                // keys are stored from the end of the array towards the start
                convIds?.forEach {
                    val conversationKey = LocalJNI.ConversationKey()
                    conversationKey.type = it.type
                    conversationKey.remoteId = it.remoteId
                    // With IDs [a, b, c], endIndex starts at 3, so a lands at index 2, b at index
                    // 1 and c at index 0.
                    param.converationKeyList[--endIndex] = conversationKey
                }

                // The conversation service is looked up from the current profile each time this
                // runs, not cached.
                Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager.GetConversationService()
                    .GetConversationListByKey(param, object : IConversationListCallback {
                        override fun onResult(errorCode: Int, conversations: Array<Conversation>?) {
                            continuation.resumeSafely(conversations)
                        }
                    })
            } else {
                continuation.resumeSafely(emptyArray())
            }
        }
    }

    /**
     * Works like the local lookup, including the reversed key order and the empty-input shortcut,
     * but calls the SaaS variant of the service.
     */
    suspend fun getConversationListByKeyForSaas(
        scope: CoroutineScope,
        convIds: Array<ConversationID>?
    ) = suspendCoroutine<Array<Conversation>?> { continuation ->
        scope.launch(Dispatchers.Main) {
            val param = LocalJNI.ConversationKeyList()
            val arraySize = WwUtil.arraySize(convIds)

            var endIndex = arraySize
            if (arraySize > 0) {
                param.converationKeyList = arrayOfNulls(arraySize)
                // keys are stored from the end of the array towards the start
                convIds?.forEach {
                    val conversationKey = LocalJNI.ConversationKey()
                    conversationKey.type = it.type
                    conversationKey.remoteId = it.remoteId
                    param.converationKeyList[--endIndex] = conversationKey
                }

                Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager.GetConversationService()
                    .GetConversationListByKeyForSaas(param, object : IConversationListCallback {
                        override fun onResult(errorCode: Int, conversations: Array<Conversation>?) {
                            continuation.resumeSafely(conversations)
                        }
                    })
            } else {
                continuation.resumeSafely(emptyArray())
            }
        }
    }
}
