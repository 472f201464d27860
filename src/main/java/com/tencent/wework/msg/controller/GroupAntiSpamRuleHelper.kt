/*
 * Decides whether the group anti-spam feature applies to a conversation, and wires that feature's
 * entry in group management. getAntiSpamRule picks one of two checkers by the current corp's
 * industry, and shouldApplyAntiSpam runs it on the conversation found by ID.
 * onAntiSpamModuleEntryClicked enters the module through GroupManageModuleHelper, with a block
 * that opens the rule list. loadAntiSpamRuleInfo queries the rule info asynchronously and writes
 * the text it gets into the item's right-hand text.
 */
package com.tencent.wework.msg.controller

import android.app.Activity
import android.content.Intent
import com.tencent.wework.common.views.CommonItemView
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.ConversationItem
import unnamed.AntiSpamNavigator
import unnamed.AntiSpamUtil
import unnamed.CorpInfoManager
import unnamed.GroupManageModuleHelper
import unnamed.StringRes2

object GroupAntiSpamRuleHelper {
    fun getAntiSpamRule(): AntiSpamRule {
        // The corp check runs on every call, so a change of current corp takes effect on the next
        // lookup.
        return if (CorpInfoManager.getInstance().isCurrentCorpEducationIndustry) EducationRuleChecker else CrmRuleChecker
    }

    fun shouldApplyAntiSpam(conversationID: Long, scene: Int): Boolean {
        val item = ConversationEngine.getInstance().findItem(conversationID)
                ?: return false
        return getAntiSpamRule().isRuleApplicable(item, scene)
    }

    fun onAntiSpamModuleEntryClicked(context: Activity, groupManagementIntent: Intent, conversationID: Long) {
        // If the conversation can't be found, nothing happens and no module is entered.
        val item = ConversationEngine.getInstance().findItem(conversationID) ?: return
        GroupManageModuleHelper.enterModule(
                context, groupManagementIntent, item, StringRes2.group_anti_spam_title
        ) { AntiSpamNavigator.getInstance().launchGroupAttachRuleListActivity(context, conversationID) }
    }

    /**
     * Always reports true to the query callback after setting the text, which may be null.
     */
    private fun updateRightText(itemView: CommonItemView, text: String?): Boolean {
        itemView.setRightText(text)
        return true
    }

    fun loadAntiSpamRuleInfo(itemView: CommonItemView, conversationID: Long) {
        AntiSpamNavigator.getInstance().queryGroupAntiSpamRuleInfo(conversationID) { text -> updateRightText(itemView, text) }
    }

    interface AntiSpamRule {
        fun isRuleApplicable(conversationItem: ConversationItem, scene: Int): Boolean
    }

    object EducationRuleChecker : AntiSpamRule {
        override fun isRuleApplicable(conversationItem: ConversationItem, scene: Int): Boolean {
            return checkRule(conversationItem, scene) && AntiSpamUtil.isAntiSpamAvailable(conversationItem)
        }

        /**
         * Checks run in order: an external CRM room of type WWA or WWB, a valid item, then
         * membership, which wins at once. Non-members fail in scene 1 and pass if the user is an
         * enterprise admin. For example, an admin outside the group passes in scene 2 but fails in
         * scene 1.
         */
        fun checkRule(conversationItem: ConversationItem, scene: Int): Boolean {
            val data = conversationItem.conversation ?: return false
            if (!data.IsExternalCRMRoomWWA() && !data.IsExternalCRMRoomWWB()) {
                return false
            }
            if (!conversationItem.isValid) {
                return false
            }
            if (conversationItem.isSelfInConversation) {
                return true
            }
            if (scene == 1) {
                return false
            }
            if (CorpInfoManager.getInstance().isCurrentEnterpriseAdmin) {
                return true
            }
            // Reached only by a non-member, non-admin in a scene other than 1; the item is marked
            // unavailable as a side effect before failing.
            conversationItem.markUnavailable()
            return false
        }
    }

    object CrmRuleChecker : AntiSpamRule {
        /**
         * Unlike the education checker, membership is required first, there is no admin path, and
         * scene is ignored.
         */
        override fun isRuleApplicable(conversationItem: ConversationItem, scene: Int): Boolean {
            if (!conversationItem.isSelfInConversation) {
                return false
            }
            if (!conversationItem.isValid) {
                return false
            }
            val data = conversationItem.conversation ?: return false
            if (!data.IsExternalCRMRoomWWA() && !data.IsExternalCRMRoomWWB()) {
                return false
            }

            // Reached only for a valid external CRM room that the user belongs to.
            return AntiSpamUtil.isAntiSpamAvailable(conversationItem)
        }
    }
}
