package com.tencent.wework.office.flutter.rpc

import com.tencent.wework.common.utils.WwUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DocItemRequest
import unnamed.OperationResult
import java.io.File

/** The document channel's service binds every method; "open with another app" takes a local file only. */
@RunWith(RobolectricTestRunner::class)
class DocChannelsApiImplTest {

    @Test
    fun boundServiceCarriesRequestsAndOpensOnlyExistingFiles() {
        val app = RuntimeEnvironment.getApplication()
        WwUtil.appContext = app
        val service = DocChannelsApiImpl()
        val definition = service.bindService()
        assertEquals(56, definition.methods.size)
        @Suppress("UNCHECKED_CAST")
        val method = definition.getMethod("enterprise_disk_and_doc_channels.DocChannels/openWithOtherAppByLocalPath")!!
            .methodDescriptor as io.grpc.MethodDescriptor<DocItemRequest, OperationResult>
        val missing = method.parseRequest(method.streamRequest(DocItemRequest().apply { cloudFilePath = "/no/such/file.pdf" }))
        assertEquals("/no/such/file.pdf", missing.cloudFilePath)
        val refused = method.parseResponse(method.streamResponse(runBlocking { service.openWithOtherAppByLocalPath(missing) }))
        assertEquals(-1, refused.errcode)
        assertEquals("path not found", refused.errmsg)

        val file = File(app.filesDir, "report.pdf").apply { writeText("%PDF") }
        val opened = runBlocking { service.openWithOtherAppByLocalPath(DocItemRequest().apply { cloudFilePath = file.path }) }
        assertEquals(0, opened.errcode)
        assertNotNull(shadowOf(app).nextStartedActivity)
    }
}
