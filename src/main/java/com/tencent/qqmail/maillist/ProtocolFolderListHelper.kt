/*
 * Computes display order (the sequence field) for an account's folder list in two passes that
 * updateFolderSequence runs in a fixed order. First sortTopFolders renumbers unpinned folders so
 * they fall right after the last pinned folder of their group, shifting later pinned folders up to
 * make room. Then updateFolderSequenceByLevel splits folders into system, parent and child sets,
 * and appendFolderTree flattens the parent/child tree depth-first. Sequences are then renumbered
 * in that order and, for accounts with local sequencing, written to the database. The helpers
 * mutate the QMFolder objects passed in rather than returning new lists.
 */
package com.tencent.qqmail.maillist

import com.tencent.moai.database.sqlite.SQLiteDatabase
import com.tencent.qqmail.folderlist.QMFolderManager
import com.tencent.qqmail.model.mail.QMFolderSQLite
import com.tencent.qqmail.model.qmdomain.QMFolder
import com.tencent.qqmail.utilities.log.QMLog
import unnamed.Account
import kotlin.jvm.JvmStatic

class ProtocolFolderListHelper private constructor() {
    companion object {
        private const val TAG = "ProtocolFolderListHelper"
        private val folderIds = LinkedHashSet<String>()

        @JvmStatic
        fun clearFolderIds() {
            folderIds.clear()
        }

        /**
         * 先按置顶规则排序，再按文件夹层级递归遍历重新给sequence赋值
         */
        @JvmStatic
        fun updateFolderSequence(
            account: Account,
            folders: ArrayList<QMFolder>,
            folderSQLite: QMFolderSQLite?,
            writable: SQLiteDatabase?
        ) {
            sortTopFolders(account, folders)
            updateFolderSequenceByLevel(account, folders, folderSQLite, writable)
        }

        @JvmStatic
        fun addAccountRootFolder(folderList: ArrayList<QMFolder>, account: Account) {
            // Looks up the folder with id -17 for this account without creating it; nothing is
            // added when the manager has no such folder.
            val rootFolder =
                QMFolderManager.sharedInstance().getFolder(account.id, -17, false)
            if (rootFolder != null) folderList.add(rootFolder)
        }

        fun incrementSequenceAfter(
            hasTopFolders: ArrayList<QMFolder>,
            folderTopPosEnd: Int
        ) {
            // Shifts every pinned folder after index folderTopPosEnd up by one to leave a free
            // slot; e.g. with folderTopPosEnd 1 and four folders, only indices 2 and 3 change, and
            // an end index at or past the last folder changes nothing.
            for (i in folderTopPosEnd + 1..<hasTopFolders.size) {
                hasTopFolders[i].sequence += 1
            }
        }

        /**
         * Depth-first walk: each sibling is emitted, then its children, which are taken from the
         * needSortFolders pool, are walked before the next sibling. Parents [A, B] with pool [A1
         * under A, A1a under A1] give A, A1, A1a, B.
         */
        private fun appendFolderTree(
            folders: ArrayList<QMFolder>,
            needSortFolders: ArrayList<QMFolder>,
            folderFinalList: ArrayList<QMFolder>
        ) {
            // An empty sibling list adds nothing, which also ends the recursion for leaf levels.
            if (folders.isEmpty()) {
                return
            }
            var index = 0
            var currentFolder: QMFolder? = folders[index]
            while (needSortFolders.size > 0 && currentFolder != null) {
                // Deduplication by remoteId matters because the loop revisits the same
                // currentFolder after recursing, and the tail step below re-walks siblings that
                // were already emitted.
                if (folderFinalList.none { it.remoteId == currentFolder?.remoteId }) {
                    folderFinalList.add(currentFolder)
                }
                val removeIndex =
                    needSortFolders.indexOfFirst { it.remoteId == currentFolder?.remoteId }
                if (removeIndex != -1) {
                    // Top-level parents are not in the pool, so removeIndex is -1 for them.
                    // Removing placed children shrinks the pool, and that shrinking is what ends
                    // the loop.
                    needSortFolders.removeAt(removeIndex)
                }
                val children = arrayListOf<QMFolder>()
                for (folder in needSortFolders) {
                    if (folder.parentFolderId == currentFolder.remoteId) {
                        children.add(folder)
                    }
                }
                // A folder is advanced past only when it has no unplaced children left. After a
                // recursive call, the same folder is checked again and then finds none.
                if (children.isEmpty()) {
                    index++
                    currentFolder = if (folders.size > index) folders[index] else null
                    continue
                }
                appendFolderTree(children, needSortFolders, folderFinalList)
            }

            folders.run {
                // The loop also stops once the pool is empty, which can happen before all siblings
                // are visited. This step then appends the rest of this level in order. It also
                // covers an initially empty pool, where every sibling is appended unchanged.
                if (currentFolder != null && index < folders.size && needSortFolders.size == 0) {
                    // 还有兄弟节点没添加
                    for (i in index..<folders.size) {
                        val brotherNode = folders[i]
                        if (folderFinalList.none { it.remoteId == brotherNode.remoteId }) {
                            folderFinalList.add(brotherNode)
                        }
                    }
                }
            }
        }

        private fun updateFolderSequenceByLevel(account: Account, protocolFolders: ArrayList<QMFolder>,
                                                folderSQLite: QMFolderSQLite?, writableDatabase: SQLiteDatabase?) {
            if (protocolFolders.size <= 0) {
                QMLog.i(TAG, " empty folders")
                return
            }

            val startTime = System.currentTimeMillis()

            /**
             * 系统文件夹：biz账号 parentId != -7 / 其他账号 type != 0
             * 父文件夹：非系统文件夹中 parentFolderId 为空或等于收件箱的 parentFolderId
             * 子文件夹：其余非系统文件夹
             */
            val systemFolders = arrayListOf<QMFolder>()
            val parentFolders = arrayListOf<QMFolder>()
            val childFolders = arrayListOf<QMFolder>()

            if (account.isBizMail) {
                // For biz accounts, every folder whose parentId is not -7 counts as a system
                // folder. For other accounts, every folder whose type is non-zero does.
                systemFolders.addAll(protocolFolders.filter { it.parentId != -7 })
            } else {
                systemFolders.addAll(protocolFolders.filter { it.type != 0 })
            }

            // The parentFolderId of the first type-1 system folder becomes the root. Non-system
            // folders that hang directly under it are treated as top-level.
            var accountRootFolderRemoteId = systemFolders.find { it.type == 1 }?.parentFolderId ?: ""
            var removeExchangeInboxCount = 0
            for (index in protocolFolders.indices) {
                val folder = protocolFolders[index]
                // Folders with parentId -17 already count as system folders, since -17 is not -7.
                // Skipping them here only keeps them out of the "all" count in the log.
                if (account.isBizMail && folder.parentId == -17) {
                    // 忽略 parentId 为 -17 的文件夹，不参与计数和排序
                    removeExchangeInboxCount++
                    continue
                }

                val isFolderSystem = if (account.isBizMail) folder.parentId != -7 else folder.type != 0
                if (!isFolderSystem) {
                    val remoteId = folder.parentFolderId
                    // A folder is a parent when it has no parentFolderId, or when its
                    // parentFolderId equals the non-empty root id. Anything else goes to the child
                    // pool for appendFolderTree to attach.
                    if (folder.isEmptyParentFolderId || (accountRootFolderRemoteId != null && accountRootFolderRemoteId.isNotEmpty() && remoteId == accountRootFolderRemoteId)) {
                        parentFolders.add(folder)
                    } else {
                        childFolders.add(folder)
                    }
                }
            }
            val toList = arrayListOf<QMFolder>()
            if (account.isLocalFolderSequence) {
                // 系统文件夹放在父文件夹列表最前
                parentFolders.addAll(0, systemFolders)
            }

            // The base sequence depends on the account. For biz accounts it continues after the
            // last system folder: if that folder has sequence 5, the first walked folder gets 7,
            // because the increment comes before the assignment. For other accounts the first
            // walked folder gets 101. With no system folders, it gets 1.
            var sequence = if (systemFolders.size > 0) {
                if (account.isBizMail) {
                    systemFolders[systemFolders.size - 1].sequence + 1
                } else {
                    100
                }
            } else 0
            QMLog.i(TAG, ("updateFolderSequenceByLevel start accBiz=" + account.isBizMail
                    + " all=" + (protocolFolders.size - removeExchangeInboxCount)
                    + " "
                    + (if (account.isBizMail) ("system=" + systemFolders.size + " ") else "")
                    + "parent=" + parentFolders.size
                    + " child=" + childFolders.size
                    + " "))
            appendFolderTree(parentFolders, childFolders, toList)
            for (folder in toList) {
                if (!account.isBizMail) {
                    // For non-biz accounts, system folders only anchor their children during the
                    // walk and keep their own sequence. For biz accounts with local sequencing
                    // they are renumbered too.
                    if (systemFolders.contains(folder)) {
                        continue
                    }
                }
                sequence += 1
                // Only folders whose sequence actually changes are written. writableDatabase must
                // be non-null whenever folderSQLite is given for a local-sequence account, or the
                // !! throws.
                if (folder.sequence != sequence) {
                    folder.sequence = sequence
                    if (account.isLocalFolderSequence && folderSQLite != null) {
                        folderSQLite.updateFolderSequence(writableDatabase!!, folder.id, sequence)
                    }
                }
            }
            // This list is only used for the size reported in the end log.
            val all: MutableList<QMFolder?> = ArrayList()
            if (account.isBizMail) {
                // 系统文件夹在前
                all.addAll(systemFolders)
            }
            all.addAll(toList)
            QMLog.i(
                TAG,
                "updateFolderSequenceByLevel end all=" + all.size + " cost=" + (System.currentTimeMillis() - startTime)
            )
        }

        // 置顶排序，与文件夹层级结构无关
        private fun sortTopFolders(account: Account, folders: ArrayList<QMFolder>) {
            val topFolders: ArrayList<QMFolder> = ArrayList()
            val normalFolders: MutableList<QMFolder> = ArrayList()
            var i = 0
            val foldersSize = folders.size
            while (i < foldersSize) {
                if (folders[i].topPos != 0) {
                    topFolders.add(folders[i])
                } else {
                    normalFolders.add(folders[i])
                }
                i++
            }
            // Nothing is renumbered unless both pinned and unpinned folders exist.
            if (topFolders.size != 0 && normalFolders.size != 0) {
                // Sorts pinned folders by ascending topPos.
                topFolders.sortWith { o1, o2 -> o1.topPos - o2.topPos }
                var userFolderTopPosEnd = 0
                var popFolderTopPosEnd = 0
                // Scanning from the end records the highest index of a pinned top-level folder,
                // and separately of a pinned folder with parentId -8. If there is no match, the
                // index stays 0, so the first pinned folder is used as the anchor.
                for (p in topFolders.indices.reversed()) {
                    val folder = topFolders[p]
                    val topPos = folder.topPos
                    val parentId = folder.parentId
                    if (isTopLevelFolder(account, parentId, folder.type) && topPos != 0 && userFolderTopPosEnd == 0) {
                        userFolderTopPosEnd = p
                    } else if (parentId == -8 && popFolderTopPosEnd == 0) {
                        popFolderTopPosEnd = p
                    }
                }
                QMLog.log(
                    4, TAG,
                    "userFolderTopPosEnd:$userFolderTopPosEnd, popFolderTopPosEnd:$popFolderTopPosEnd"
                )
                var userFolderTopIndex = 0
                var popFolderTopIndex = 0
                for (p in normalFolders.indices) {
                    val folder = normalFolders[p]
                    val parentId = folder.parentId
                    if (isTopLevelFolder(account, parentId, folder.type)) {
                        incrementSequenceAfter(topFolders, userFolderTopPosEnd)
                        // Unpinned folders follow the anchor in list order. If the anchor has
                        // sequence 10, three unpinned top-level folders get 11, 12 and 13. Each
                        // call above first bumps later pinned folders, so one that started at 11
                        // ends at 14.
                        folder.sequence =
                            topFolders[userFolderTopPosEnd].sequence + ++userFolderTopIndex
                    } else if (parentId == -8) {
                        incrementSequenceAfter(topFolders, popFolderTopPosEnd)
                        folder.sequence = topFolders[popFolderTopPosEnd].sequence + ++popFolderTopIndex
                    }
                }
            }
        }

        fun isTopLevelFolder(
            account: Account,
            parentId: Int,
            type: Int
        ): Boolean {
            // For biz accounts, a folder counts as top-level when its parentId is -7 or -6 and its
            // type is not 17. For other accounts, it does when its type is 0.
            return if (account.isBizMail) {
                (parentId == -7 || parentId == -6) && type != 17
            } else {
                type == 0
            }
        }

    }
}
