/*
 * Fetches a download manifest and runs download requests against its configs. On first access the
 * object asks the conversation service, on the main thread, for manifest version "0.0" and moves
 * from INIT to READING; enqueueRequest queues requests by name until the callback arrives. On
 * failure the callback fails every queued request and returns to INIT, so the next enqueue fetches
 * again. On success it stores the configs, deletes outdated SDK files, marks READY and starts each
 * queued request on a worker thread. Once READY, each new request starts immediately.
 */
package com.tencent.wework.hotload

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.wework.common.utils.FileUtil
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.pb.Crtxcgi
import unnamed.DLRequest
import unnamed.DLStorage
import unnamed.DLTask
import unnamed.LogUtil
import unnamed.FileMd5Util as Md5Util
import unnamed.SdkFileHelper
import unnamed.ThreadUtil

/**
 * This File is to Define Engine to manage the Hot Upate of SDK
 */

object DLEngine {

    enum class State {
        INIT,
        READING,
        READY
    }

    private var state: State = State.INIT  // READ This only In sync Block
    private val pendingRequests = HashMap<String, ArrayList<DLRequest>>() // Read and Write only in sync Block
    /**
     * Filled only by the callback and keyed by config name, so a later config with the same name
     * replaces an earlier one; it is passed as is to every DLTask.
     */
    private val dlConfigs = HashMap<String, Crtxcgi.DLConfig>()

    private val resultCallback = object : ICommonResultDataCallback {
        override fun onResult(errcode: Int, data: ByteArray?) {
            LogUtil.log(4, "DLEngine", "Manifest come back")
            // Parsing runs outside the lock; only the state, the configs and the queue are changed
            // under synchronization.
            var manifest: Crtxcgi.DLManifest? = null
            if (errcode == 0) {
                manifest = parseManifestWithChecksum(data!!)
            }
            synchronized(DLEngine::class.java) {
                // A null manifest covers both a nonzero errcode and any checksum, parse or version
                // failure.
                if (manifest == null) {
                    for (reqs in pendingRequests.values) {
                        for (req in reqs) {
                            req.getCallback().onFailed(13, "Achieve manifest failed")
                        }
                    }
                    state = State.INIT
                } else {
                    state = State.READY
                    for (config in manifest.dlConfigList) {
                        dlConfigs[config.name] = config
                    }
                    cleanUselessSdks()
                    for (reqs in pendingRequests.values) {
                        for (req in reqs) {
                            executeRequest(req)
                        }
                    }
                }
                // Cleared in both branches, so each queued request is either failed or started
                // once for this callback and is never replayed.
                pendingRequests.clear()
            }
        }
    }

    /**
     * Runs on first access to DLEngine, including the first enqueueRequest, which therefore
     * already finds READING and does not start a second fetch.
     */
    init {
        state = State.READING
        ThreadUtil.runOnMainThread(Runnable {
            ConversationService.getService().getDLManifest("0.0", true, resultCallback)
        })
    }


    private fun parseManifestWithChecksum(data: ByteArray): Crtxcgi.DLManifest? {
        var manifest: Crtxcgi.DLManifest? = null
        try {
            val manifestWithChecksum = Crtxcgi.DLManifestWithCheckSum.parseFrom(data)
            val md5 = Md5Util.md5(manifestWithChecksum.serializedDlManifest)
            // Compared ignoring case, so checksums that differ only in letter case still match.
            if (md5.equals(manifestWithChecksum.md5Checksum, true)) {
                manifest = Crtxcgi.DLManifest.parseFrom(manifestWithChecksum.serializedDlManifest)
                if ("0.0" == manifest.version) {
                    LogUtil.log(4, "DLEngine", "Read Manifest = " + manifest)
                } else {
                    LogUtil.log(4, "DLEngine", "Manifest version not match. Require 0.0, Got ${manifest.version}")
                    manifest = null
                }
            } else {
                LogUtil.log(6, "DLEngine", "MD5 not match: result = ${md5}, given = ${manifestWithChecksum.md5Checksum}")
            }
        } catch (ex: InvalidProtocolBufferNanoException) {
            LogUtil.log(6, "DLEngine", "Manifest parse error " + ex.localizedMessage)
        }
        return manifest
    }

    private fun cleanUselessSdks() {
        val path = DLStorage.getSdkDir()
        val files = FileUtil.listFiles(path)
        val useless = HashSet<String>()
        val now = System.currentTimeMillis()
        for (file in files) {
            val name = file.name
            if (name.endsWith(".jar") || name.endsWith(".so")) {
                if (SdkFileHelper.isOutdated(now, file.lastModified())) {
                    // Every outdated .jar or .so adds the result of removeSuffix as a prefix. For
                    // example, if that yields foo, the second loop deletes foo.so and foo_v2.jar
                    // as well, even if they are not outdated.
                    val base = SdkFileHelper.removeSuffix(name)
                    useless.add(base)
                    LogUtil.log(4, "DLEngine", "New useless sdk $base")
                }
            }
        }
        for (f in files) {
            for (u in useless) {
                if (f.name.startsWith(u)) {
                    FileUtil.deleteFile(f.absolutePath)
                    break
                }
            }
        }
    }

    private fun executeRequest(req: DLRequest) {
        // DLTask runs on a thread from ThreadUtil.execute; callers hold the lock here but only
        // schedule the work.
        ThreadUtil.execute(Runnable({
            DLTask(req, dlConfigs).start()
        }))
    }

    fun enqueueRequest(req: DLRequest) {
        synchronized(DLEngine::class.java) {
            // INIT and READING both queue the request, but only INIT triggers a new fetch, so
            // concurrent callers share one manifest request.
            if (state != State.READY) {
                var pending = pendingRequests[req.getName()]
                if (pending == null) {
                    pending = ArrayList<DLRequest>()
                    pendingRequests[req.getName()] = pending
                }
                pending.add(req)
                if (state == State.INIT) {
                    state = State.READING
                    ThreadUtil.runOnMainThread(Runnable {
                        ConversationService.getService().getDLManifest("0.0", true, resultCallback)
                    })
                }
            } else {
                executeRequest(req)
            }
        }
    }
}
