/*
 * Provides contact and corp information by delegating every call to the CorpInfoManager singleton,
 * except isCorpEnabled, which asks CorpUtils. The class holds no state, and CorpInfoManager.get()
 * is looked up again on each call instead of being kept in a field.
 */
package unnamed

import android.content.Context
import com.tencent.weworklocal.foundation.callback.ICommonLoginCallback
import com.tencent.weworklocal.foundation.model.User

class ExternalContactInfoImpl : ContactInfoProvider {

    override fun getHideEmoticonList(): List<String> {
        return CorpInfoManager.get().hideEmoticonList
    }

    /**
     * The binding outcome is not returned here; it reaches the caller only through the callback.
     */
    override fun localDoBindWeixin(context: Context, callback: ICommonLoginCallback) {
        return CorpInfoManager.get().localDoBindWeixin(context, callback)
    }

    override fun isBindWeixin(): Boolean {
        return CorpInfoManager.get().isBindWeixin
    }

    override fun isCorpEnabled(): Boolean {
        return CorpUtils.isEnabled()
    }

    /**
     * The fallback name and the external flag are passed through unchanged, so CorpInfoManager
     * alone decides which short name is returned.
     */
    override fun getExternalCorpShortName(
        user: User,
        defaultExternalShortName: CharSequence,
        isExternalContact: Boolean
    ): String {
        return CorpInfoManager.get().getExternalCorpShortName(user, defaultExternalShortName, isExternalContact)
    }

    /**
     * This and the next flag are read from the manager on every call, so they track its current
     * values.
     */
    override fun isSecureAllowSave(): Boolean {
        return CorpInfoManager.get().isSecureAllowSave
    }

    override fun isSecureAllowShareToWx(): Boolean {
        return CorpInfoManager.get().isSecureAllowShareToWx
    }

    override fun hasHongBao(): Boolean {
        return CorpInfoManager.get().hasHongBao()
    }

    override fun getMaskedCorpShortName(user: User): String {
        return CorpInfoManager.get().getMaskedCorpShortName(user)
    }

    override fun isUserAvatarWatermarkEnabled(): Boolean {
        return CorpInfoManager.get().isUserAvatarWatermarkEnabled()
    }

}
