/*
 * Stand-in for the meeting engine's member search state (com.tencent.wemeet.sdk layer, not
 * available): a back press while a key is typed cancels the search; the key is kept in the saved
 * state and typed in again on restore; a page that goes out of sight hides the keyboard.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchInputView

class SearchStateHelper(private val searchInput: SearchInputView) {

    /** True when a search was going on and is cancelled now. */
    fun onBackPressed(): Boolean {
        if (searchInput.getSearchWord().isEmpty()) return false
        searchInput.cancelSearch()
        return true
    }

    fun onFragmentInvisible() {
        searchInput.hideSoftKeyBoard()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_SEARCH_WORD, searchInput.getSearchWord())
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.getString(KEY_SEARCH_WORD)?.takeIf { it.isNotEmpty() }?.let { searchInput.updateSearchKey(it) }
    }

    private companion object {
        const val KEY_SEARCH_WORD = "user_list_search_word"
    }
}
