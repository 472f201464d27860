package com.tencent.wework.contact.api

/**
 * What a contact data search looks for: the file type of a file search, the department the search
 * is limited to (0 = none), whether it runs again for a key already searched, and whether the SaaS
 * users of the hits are refreshed.
 */
class DataSearchParams(var fileType: Int = 0) {
    var deptId: Long = 0L
    var forceSearch: Boolean = false
    var refreshSaasUser: Boolean = false
}
