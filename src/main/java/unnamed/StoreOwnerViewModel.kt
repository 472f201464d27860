/*
 * Keeps two independent ViewModelStoreOwners inside a ViewModel, so their stores live exactly as
 * long as it does.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerViewModel : ViewModel() {
    val firstOwner: ViewModelStoreOwner = StoreOwner()
    val secondOwner: ViewModelStoreOwner = StoreOwner()

    /**
     * Clearing both stores here destroys every ViewModel held in them.
     */
    override fun onCleared() {
        super.onCleared()
        firstOwner.viewModelStore.clear()
        secondOwner.viewModelStore.clear()
    }

    class StoreOwner : ViewModelStoreOwner {
        private val store = ViewModelStore()
        override fun getViewModelStore(): ViewModelStore = store
    }
}
