package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.wework.qydisk.controller.QyDiskEngine
import com.tencent.wework.qydisk.proto.QyDiskProto

/** The spaces of the enterprise disk that its main screen lists. */
class EnterpriseDiskViewModel : ViewModel() {
    private val spaceList = MutableLiveData<List<QyDiskProto.SpaceItem>>()

    fun getSpaceList(): LiveData<List<QyDiskProto.SpaceItem>> = spaceList

    /** Loads the spaces from the disk service; the list is the same for every entrance of the screen. */
    fun loadSpaceList(entrance: Int) {
        QyDiskEngine.getInstance().loadSpaceList { errorCode, errorMsg, spaceItems ->
            Logger.info("EnterpriseDiskViewModel", "loadSpaceList()", entrance, errorCode, errorMsg)
            if (errorCode == 0 && spaceItems != null) {
                spaceList.postValue(spaceItems.filterNotNull())
            }
        }
    }
}
