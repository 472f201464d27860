package unnamed

import com.tencent.weworklocal.foundation.logic.Profile

/**
 * Names of people and corps outside the user's own corp, as the disk shows who created an item:
 * a creator the core has among its cached contacts is named at once; a corp's name comes from its
 * brief info, which the core fetches when it is not known yet.
 */
object NameResolver {

    @JvmStatic
    fun hasCachedName(vid: Long): Boolean = CorpInfoManager.getInstance().getEnterpriseByVid(vid) != null

    /** The creator's name and corp name; nothing is called when the creator is not cached. */
    @JvmStatic
    fun resolveCreatorName(vid: Long, callback: (String, String) -> Unit) {
        val enterprise = CorpInfoManager.getInstance().getEnterpriseByVid(vid) ?: return
        val user = Profile.getInstance()?.serviceManager?.GetContactService()?.GetCachedContactList()
            ?.firstOrNull { it != null && it.remoteId == vid }
        callback(user?.displayName ?: "", enterprise.name ?: "")
    }

    /** The corp's name, now when it is known, else once the core has fetched the corp's brief info. */
    @JvmStatic
    fun resolveCorpName(corpId: Long, callback: (String) -> Unit) {
        val name = CorpInfoManager.getInstance().getCorpName(corpId, BriefInfoCallbacks.CommonCallback { _, _, _, _, _ ->
            callback(CorpInfoManager.getInstance().getCorpName(corpId))
        })
        if (name.isNotEmpty()) {
            callback(name)
        }
    }
}
