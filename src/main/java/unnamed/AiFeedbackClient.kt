package unnamed

import org.json.JSONObject

/** A feedback on an AI reply: which business the reply came from and the reply message's id. */
class AiFeedbackRequest {
    var originalType: Int = 0
    var aiBotMsgId: Long = 0L
}

class AiFeedbackResponse(val errorCode: Int, val errorMsg: String)

/** Sends feedback on AI replies over the given transport. */
class AiFeedbackClient(private val transport: NetworkTransport) {

    fun send(request: AiFeedbackRequest): AiFeedbackResponse {
        val body = JSONObject()
                .put("original_type", request.originalType)
                .put("aibot_msgid", request.aiBotMsgId)
                .toString().toByteArray()
        val result = transport.call(COMMAND, body)
        return AiFeedbackResponse(result.errorCode, result.errorMsg)
    }

    companion object {
        private const val COMMAND = "aihelper_feedback"
    }
}
