/*
 * Collects the project alias, patch id, environment and match list for a match config request. The
 * setters and applyConfigResponse return the builder for chaining, and buildRequest reads whatever
 * state they left.
 */
package unnamed

import com.tencent.wework.foundation.model.pb.WwUnifiedpublish

class PublishMatchConfigBuilder(private val projectAlias: String) {
    private var patchId: Long = 0
    private var env: Int = 0
    var matchSource: MatchSource? = null

    fun setPatchId(patchId: Long?): PublishMatchConfigBuilder {
        // Null resets the value to 0 rather than keeping the earlier one.
        this.patchId = patchId ?: 0L
        return this
    }

    fun setEnv(env: Int?): PublishMatchConfigBuilder {
        this.env = env ?: 0
        return this
    }

    fun applyConfigResponse(response: WwUnifiedpublish.UniPub_MatchConfigRsp?): PublishMatchConfigBuilder {
        val safeResponse = response ?: return this
        // Only a status 2 response copies its env and patch id, and null or other statuses leave
        // the builder unchanged.
        if (safeResponse.status != 2) {
            return this
        }
        setEnv(safeResponse.env)
        setPatchId(safeResponse.patchId)
        return this
    }

    fun buildRequest(): WwUnifiedpublish.UniPub_MatchConfigReq {
        val matches = matchSource?.collectMatches() ?: emptyArray<WwUnifiedpublish.UniPub_Match>()
        return WwUnifiedpublish.UniPub_MatchConfigReq().apply {
            projectAlias = this@PublishMatchConfigBuilder.projectAlias.toByteArray(Charsets.UTF_8)
            patchId = this@PublishMatchConfigBuilder.patchId
            env = this@PublishMatchConfigBuilder.env
            this.matches = matches
        }
    }
}
