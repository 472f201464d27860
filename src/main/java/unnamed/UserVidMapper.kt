/*
 * Maps the remote ids of the selected to-do users through VidConverter and resolves a promise with
 * the old-to-new id map. safeGetId then reads from that map with a fallback.
 */
package unnamed

import com.tencent.wework.enterprise.todo.controller.ToDoSelectUserHelper
import com.tencent.weworklocal.foundation.callback.Callback1
import com.tencent.weworklocal.foundation.utils.VidConverter
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject

object UserVidMapper {

  /**
   * 批量转换当前选择的待办接收人的 vid，返回转换前后 vid 的映射
   */
  @JvmStatic
  fun convertUserVids(selectUserHelper: ToDoSelectUserHelper): Promise<HashMap<Long, Long>, Int, Void> {
      val task = DeferredObject<HashMap<Long, Long>, Int, Void>()
      VidConverter.convertVidsToSaas(
          selectUserHelper.userList.map { it.remoteId }.toLongArray(),
          object : Callback1 {
              override fun onResult(result: Any?) {
                  onConverted(result as Map<Long, Long>)
              }

              fun onConverted(convertResultMap: Map<Long, Long>) {
                  task.resolve(convertResultMap as HashMap<Long, Long>)
              }
          })
      return task.promise()
    }

    /**
     * 取映射后的 id，没有映射时返回原 id
     */
    @JvmStatic
    fun Map<Long, Long>.safeGetId(id: Long): Long {
      // For example, with the map {5→9}, safeGetId(5) returns 9 and safeGetId(7) returns 7.
      return get(id) ?: id
    }
}
