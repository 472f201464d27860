/*
 * Tallies the per-item outcomes of a batch file save and reduces them to one return code.
 * handleResults walks the server's item list and maps each resultCode to a count method. Each
 * count method bumps processed plus one category counter, all atomic, so calls from several
 * threads can interleave. setTotalCount must run before isFinished or computeRetCode are read,
 * since both compare against totalCount.
 */
package unnamed

import com.tencent.qqmail.utilities.log.QMLog
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicInteger

class BatchSaveFtnResult {
    /**
     * processed goes up once per handled item, so it equals success + fail + exist + overCapacity
     * + invalid; fail already includes deletions.
     */
    val processed = AtomicInteger(0)
    val totalCount = AtomicInteger(0)
    val successCount = AtomicInteger(0)
    val failCount = AtomicInteger(0)
    val existCount = AtomicInteger(0)
    val deleteCount = AtomicInteger(0)
    val overCapacity = AtomicInteger(0)
    // 服务端返回 -5603 的条目数量
    val invalid = AtomicInteger(0)

    val deletedKeys = ConcurrentLinkedDeque<String>()
    val deletedCodes = ConcurrentLinkedDeque<String>()

    // 设置期望保存的总数
    fun setTotalCount(n: Int) {
        totalCount.set(n)
    }

    // 传入的值不被保存
    fun setLabel(label: String) {
    }

    // 服务端计数相关
    fun countSuccess() {
        processed.incrementAndGet()
        successCount.incrementAndGet()
    }

    fun countFail() {
        processed.incrementAndGet()
        failCount.incrementAndGet()
    }

    /**
     * Each call adds one key and one code, along with one to deleteCount and one to failCount.
     */
    fun recordDelete(key: String, code: String) {
        processed.incrementAndGet()
        deleteCount.incrementAndGet()
        // 被删除视为一种失败
        failCount.incrementAndGet()
        deletedKeys.add(key)
        deletedCodes.add(code)
    }

    fun countExist() {
        processed.incrementAndGet()
        existCount.incrementAndGet()
    }

    fun countOverCapacity() {
        processed.incrementAndGet()
        overCapacity.incrementAndGet()
    }

    // 记录服务端返回 -5603 的条目
    fun countInvalid() {
        processed.incrementAndGet()
        invalid.incrementAndGet()
    }

    /**
     * This is exact equality: with a total of 0 it is true before any item, and it stays false if
     * more items are counted than the total.
     */
    fun isFinished(): Boolean = processed.get() == totalCount.get()

    // 根据 storeFileOutput.itemlist 逐项处理 resultCode（逐项更新计数与本地结构）
    fun handleResults(keys: ArrayList<String>, codes: ArrayList<String>, storeFileOutput: StoreFileOutput) {
        // A null item list counts nothing, so processed does not advance for this batch.
        val itemlist = storeFileOutput.itemlist ?: return
        for (j in 0 until itemlist.size) {
            val item = itemlist[j]
            val rc = item.resultCode
            if (rc == 0) {
                countSuccess()
            } else if (rc == -106 || rc == -109) {
                // 已存在
                countExist()
            } else if (rc == -99 || rc == -107) {
                countOverCapacity()
            } else if (rc == -103) {
                // 被删除，记录 key 和 code
                val k = keys[j]
                val c = codes[j]
                recordDelete(k, c)
            } else if (rc == -5603) {
                // 服务端返回 -5603，计为 invalid
                countInvalid()
            } else {
                // Any other code, positive ones included, is logged at level 4 and counted as a
                // plain failure.
                QMLog.log(4, "BatchSaveFtnResult", "save ftn other fail:$rc")
                countFail()
            }
        }
    }

    /**
     * 根据计数给出 retCode：
     * 全部成功 -> 0
     * 全部失败（含被删除） -> 1
     * 存在超出容量 -> 6
     * 全部已存在 -> 2
     * 全部被删除 -> 4
     * 全部 invalid -> -5603
     * 存在失败、被删除或 invalid -> 3
     */
    fun computeRetCode(): Int {
        // This stays 0 when every item succeeded. Otherwise the first matching branch wins: with a
        // total of 4, 3 successes and 1 failure, all earlier checks miss and the result is 3.
        var retCode = 0
        if (successCount.get() != totalCount.get()) {
            // failCount includes deleted items, so a batch made only of failures and deletions
            // returns 1 here, unless every item was deleted.
            if (failCount.get() == totalCount.get() && deleteCount.get() != totalCount.get()) {
                // 全部失败
                retCode = 1
            } else if (overCapacity.get() > 0) {
                // 存在超出容量
                retCode = 6
            } else if (totalCount.get() == existCount.get()) {
                //全部已经存在
                retCode = 2
            } else if (totalCount.get() == deleteCount.get()) {
                //全部已经被删除
                retCode = 4
            } else if (invalid.get() == totalCount.get()) {
                // 全部 invalid（服务端）
                retCode = -5603
            } else if (invalid.get() > 0 || failCount.get() > 0 || deleteCount.get() > 0) {
                retCode = 3
            }
        }
        QMLog.log(4, "BatchSaveFtnResult", "save ftn total:" + totalCount.get() + ", success:" + successCount.get() + ", fail:" + failCount.get() + ", overCapacity:" + overCapacity.get() + ", exist:" + existCount.get() + ", delete:" + deleteCount.get() + ", retCode:" + retCode)
        return retCode
    }

}
