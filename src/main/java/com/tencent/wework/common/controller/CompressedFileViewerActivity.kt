/*
 * Shows the contents of an archive file as a browsable list. onCreate starts decompressArchive,
 * which picks an extractor by file suffix (rar, 7z, tar.gz, tar, otherwise zip tried with several
 * charsets and two readers), writes into a sibling folder named after the archive, and calls back
 * on the main thread with the top-level files. Each shown level is pushed on a stack of file
 * lists: opening a folder pushes its children, going back pops, and going back from the last level
 * closes the screen. A zip charset is rejected when isGarbledText judges the decoded entry names
 * garbled. onDestroy cancels the coroutines and deletes the extracted folder.
 */
package com.tencent.wework.common.controller

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.crec.wxwork.R
import com.github.junrar.Junrar

import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.FileUtilLocal
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.TopBarView

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Collections
import java.util.Enumeration
import java.util.Stack
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream
import org.apache.commons.io.IOUtils
import org.apache.tools.ant.Project

import unnamed.ApacheUnzipTask
import unnamed.FileListAdapter
import unnamed.ItemViewHolder
import unnamed.ListItem
import unnamed.Logger2
import unnamed.MeetingManager
import unnamed.OnItemClickListener
import unnamed.ToastUtil
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

/**
 * 文件压缩包查看类
 */
class CompressedFileViewerActivity :
    SuperActivity(),
    CoroutineScope by MainScope() {

    companion object {
        const val TAG = "CompressedFileViewerActivity"
        /**
         * API level of Android 15; isGarbledText skips detection on any lower level.
         */
        const val Build_VERSION_VANILLA_ICE_CREAM = 35

        /**
         * Returns a new list without macOS metadata entries and names ending in ".zip_decompress",
         * keeping input order; e.g. [a.txt, .DS_Store, __MACOSX] gives [a.txt].
         */
        fun filterIgnoredFiles(fileList : List<File>) : List<File>{
            val tmpList = mutableListOf<File>()
            fileList.forEach {
                val isIgnoredFile = (it.name == "__MACOSX" || it.name == ".DS_Store")
                        || it.name.endsWith(".zip_decompress")
                if (!isIgnoredFile) {
                    tmpList.add(it)
                }
            }
            return tmpList
        }

        /**
         * Both zip readers try these in this order, so utf-8 wins whenever its names pass the
         * garble check; the last entry is also the one unzipWithZipInputStream accepts even when
         * its names look garbled.
         */
        private val TRY_DECOMPRESS_CHARSET_ARRAY :Array<String> = arrayOf("utf-8", "gbk")

        val charsetList: Array<String> get() = TRY_DECOMPRESS_CHARSET_ARRAY

        /**
         * Param travels as a Parcelable under "key_data", the same key onCreate reads back.
         */
        fun createIntent(context: Context, param: Param): Intent {
            return Intent(context, CompressedFileViewerActivity::class.java).apply {
                putExtra("key_data", param)
            }
        }
    }

    /**
     * Set once in onCreate; onDestroy and shouldShowWaterMask read it, so both rely on onCreate
     * having run first.
     */
    private lateinit var mParam: Param

    /**
     * Backing list for the adapter, cleared and refilled on every refresh.
     */
    private val list = mutableListOf<ListItem<*>>()
    private lateinit var adapter: FileListAdapter
    /**
     * Navigation history: each element is the file list of one level and the top is what is shown;
     * the root listing is pushed by the decompress callback.
     */
    private val stack = Stack<List<File>>()

    /*忽略会导致乱码的字符*/
    fun isIgnoredGarbleChar(code: Int): Boolean {
        // The config option is read on every call, so each checked character costs one lookup; it
        // holds comma-separated decimal char codes, e.g. "40,41" makes code 41 ignored. Any lookup
        // or number parse failure is logged and treated as not ignored.
        try {
            val ignoreCharArrays =
                WwUtil.settings.getConfigOption("ww3010_unzip_garble_detect_ignore_chars")
            if(ignoreCharArrays.isNullOrEmpty()) {
                return false
            }
            val ignoreCharArrToList = ignoreCharArrays.split(",").toMutableList()
            return ignoreCharArrToList.any { return@any it.toInt() == code }
        }catch (e :Throwable) {
            Logger2.error(TAG, "checkNeedIgnoreChar error", e)
        }
        return false
    }

    /*解压文件*/
    fun decompressArchive(zipFilePath: String, outputDirPath: String, callback: (List<File>) -> Unit) {
        Logger2.info(TAG, "decompress start... \n" +
                "\tzipFilePath: $zipFilePath \n" +
                "\toutputDirPath: $outputDirPath")
        // The output folder exists before any extractor runs, so every branch can list it
        // afterwards.
        val outputDir = File(outputDirPath)
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        // Suffix tests are case-sensitive, so a name like "A.RAR" falls through to the zip branch.
        if (zipFilePath.endsWith(".rar")) {
            // Extraction runs on the IO dispatcher inside the activity's MainScope, so once
            // onDestroy calls cancel() the withContext step below no longer delivers results.
            launch(Dispatchers.IO) {
                Logger2.info(TAG, "decompress is rar file!")
                val isSuccess = try{
                    Junrar.extract(zipFilePath, outputDirPath)
                    true
                } catch (e :Throwable) {
                    Logger2.error(TAG, "decompress file error", e)
                    false
                }
                withContext(Dispatchers.Main) {
                    if (isSuccess) {
                        // On the rar path the callback runs only after success; on failure the
                        // screen closes without showing a list.
                        callback.invoke(outputDir.listFiles()!!.asList())
                    } else {
                        ToastUtil.show(R.string.decompress_failed, 0)
                        finish()
                    }
                }
            }
        } else {
            launch(Dispatchers.IO) {
                var isSuccess = false;
                // Any name not ending in .7z, .tar.gz or .tar, such as ".tgz", is handled as a
                // zip.
                if(zipFilePath.endsWith(".7z")){
                    isSuccess = try {
                        readSevenZArchive(zipFilePath, outputDirPath)
                        Logger2.error(TAG, "decompress 7z success")
                        true
                    } catch (ex: Throwable){
                        Logger2.error(TAG, "decompress 7z fail", ex);
                        false
                    }
                } else if(zipFilePath.endsWith(".tar.gz")) {
                    isSuccess = try {
                        readTarArchive(zipFilePath, outputDirPath, true)
                        Logger2.error(TAG, "decompress tar success")
                        true
                    } catch (ex: Throwable) {
                        Logger2.error(TAG, "decompress tar.gz fail", ex)
                        false
                    }
                } else if (zipFilePath.endsWith(".tar")) {
                    isSuccess = try {
                        readTarArchive(zipFilePath, outputDirPath)
                        Logger2.error(TAG, "decompress tar success")
                        true
                    } catch (ex: Throwable) {
                        Logger2.error(TAG, "decompress tar fail", ex)
                        false
                    }
                } else {

                    // Zip strategy: every charset with ZipFile first, then every charset with
                    // ZipInputStream; the first attempt that returns without throwing ends the
                    // search. A charset whose names look garbled throws inside its attempt, which
                    // moves the loop on to the next one.
                    for (charset in charsetList) {
                        try {
                            Logger2.warn(TAG, "try using ZipFile and $charset decompress start...")
                            unzipWithZipFile(zipFilePath, outputDirPath, charset)
                            isSuccess = true
                            Logger2.error(TAG, "ZipFile using $charset decompress success")
                            break
                        } catch (ex: Throwable) {
                            Logger2.error(TAG, "ZipFile using $charset decompress failed! $ex")
                        }
                    }
                    // Reached only when every ZipFile attempt threw.
                    if (!isSuccess) {
                        for (charset in charsetList) {
                            try {
                                Logger2.warn(TAG, "try using ZipInputStream and $charset decompress start...")
                                unzipWithZipInputStream(zipFilePath, outputDirPath, charset)
                                isSuccess = true
                                Logger2.error(TAG, "ZipInputStream using $charset decompress success")
                                break
                            } catch (ex: Throwable) {
                                Logger2.error(TAG, "ZipInputStream using $charset decompress failed! $ex")
                            }
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    (outputDir.listFiles() ?: emptyArray()).apply {
                        sort()
                    }.asList().let {
                        callback.invoke(it)
                    }
                    if (!isSuccess) {
                        ToastUtil.show(R.string.decompress_failed, 0)
                        finish()
                    }
                }
            }
        }
    }

    /*读取7z文件*/
    fun readSevenZArchive(filePath: String, outputDirPath: String) {
        // Extracts each file entry into outputDirPath, skipping entries whose names contain "../"
        // or resolve outside it; folders are made only as parents of files, so empty folders are
        // not created. Errors propagate to decompressArchive after the archive is closed.
        val sevenZFile = SevenZFile(File(filePath))
        var fos: FileOutputStream? = null
        try {
            var entry: SevenZArchiveEntry? = sevenZFile.nextEntry
            while (entry != null) {
                if (!entry.isDirectory) {
                    if(entry.name?.contains("../") == true) {
                        Logger2.warn(TAG, "unsecurity 7z file!", entry.name)
                        entry = sevenZFile.nextEntry
                        continue
                    }
                    val outputFile = File(outputDirPath, entry.name)
                    if (!isInsideDir(outputDirPath, outputFile)) {
                        Logger2.warn(TAG, "unsecurity 7z file!", entry.name)
                        entry = sevenZFile.nextEntry
                        continue
                    }
                    val parentDir = outputFile.parentFile
                    if (!parentDir.exists()) {
                        parentDir.mkdirs()
                    }
                    fos = FileOutputStream(outputFile)
                    // The whole entry is read into one buffer sized from entry.size; the loop
                    // repeats because read may return fewer bytes than asked, stops early at end
                    // of data, and only the off bytes received are written.
                    val buffer = ByteArray(entry.size.toInt())
                    var off = 0
                    while (off < buffer.size) {
                        val n = sevenZFile.read(buffer, off, buffer.size - off)
                        if (n < 0) break
                        off += n
                    }
                    fos.write(buffer, 0, off)
                    // Closed per entry; the finally block closes the last stream again, which
                    // FileOutputStream tolerates.
                    fos.close()
                }
                entry = sevenZFile.nextEntry
            }
        } finally {
            fos?.close()
            sevenZFile.close()
        }
    }

    /*读取tar文件*/
    fun readTarArchive(zipFilePath: String, outputDirPath: String, isGz: Boolean = false) {
        // Streams a tar, or a gzip-compressed tar when isGz is true, entry by entry: directory
        // entries become folders and file entries are copied out. Entries whose data the stream
        // cannot read, or whose path contains "../" or resolves outside outputDirPath, are
        // skipped.
        val fileIn = FileInputStream(File(zipFilePath))
        try {
            val bufferedIn = BufferedInputStream(fileIn)
            val tarIn = if (isGz) {
                TarArchiveInputStream(GzipCompressorInputStream(bufferedIn))
            } else {
                TarArchiveInputStream(bufferedIn)
            }
            try {
                var entry = tarIn.nextEntry
                while (entry != null) {
                    if(!tarIn.canReadEntryData(entry)) {
                        entry = tarIn.nextEntry
                        continue
                    }
                    if(entry.name?.contains("../") == true) {
                        Logger2.warn(TAG, "unsecurity tar file!", entry.name)
                        entry = tarIn.nextEntry
                        continue
                    }
                    val file = File("$outputDirPath/${entry.name}")
                    if (!isInsideDir(outputDirPath, file)) {
                        Logger2.warn(TAG, "unsecurity tar file!", entry.name)
                        entry = tarIn.nextEntry
                        continue
                    }
                    if (entry.isDirectory) {
                        // The whole extraction fails with IOException only when the folder neither
                        // exists nor can be created.
                        if(!file.isDirectory && !file.mkdirs()) {
                            throw IOException("failed to create directory $file")
                        }
                    } else {
                        val parent = file.parentFile
                        if (!parent.isDirectory && !parent.mkdirs()) {
                            throw IOException("failed to create directory $parent")
                        }
                        val fos = FileOutputStream(file)
                        // IOUtils.copy reads tarIn until the current entry ends, leaving the
                        // stream positioned for nextEntry.
                        fos.use { IOUtils.copy(tarIn, it) }
                    }
                    entry = tarIn.nextEntry
                }
            } finally {
                // Closing tarIn closes the wrapped streams too; the outer finally still covers a
                // failure while building tarIn.
                tarIn.close()
            }
        } finally {
            fileIn.close()
        }
    }

    /**文件名是否乱码*/
    fun hasGarbledEntryNames(checkEntries :Enumeration<out ZipEntry>, charset : String) :Boolean{
        // Consumes the given enumeration, joining directory entries' full names and the
        // FileUtil.getFileName result of file entries into one string with no separator, then
        // judges that string with isGarbledText. An empty enumeration gives an empty string, which
        // isGarbledText treats as garbled when detection is active. Any exception yields false, so
        // a failing check lets the charset pass.
        var hasGarbledEntryName: Boolean
        try {
            val fileNameList = StringBuilder()
            while (checkEntries.hasMoreElements()) {
                val zipEntry = checkEntries.nextElement()
                val zipEntryName =
                    if (zipEntry.isDirectory) zipEntry.name else FileUtil.getFileName(zipEntry.name)
                Logger2.info(TAG, "Entry", zipEntryName, charset)
                fileNameList.append(zipEntryName)
            }
            Logger2.info(
                TAG,
                "unZipByZipFile  allFileNames:",
                fileNameList,
                charset
            )
            hasGarbledEntryName = isGarbledText(fileNameList.toString())
        } catch (e: Throwable) {
            Logger2.error(TAG, "fileNameCheck", e)
            hasGarbledEntryName = false
        }
        return hasGarbledEntryName
    }

    /**
     * 判断是否字符串乱码
     */
    fun isGarbledText(str :String) :Boolean {
        // Returns false when the corp option disables detection or below API 35. Otherwise each
        // character is exempt (ASCII digits, 'A' through 'z', the fullwidth range U+FF01 to
        // U+FF5E, configured ignore codes), garbled (above U+EA60) or neither, and the text is
        // garbled when garbled characters exceed half of the non-exempt ones.
        val isDisableDetect =
            StringUtil.isEqual(
                "1",
                MeetingManager.getInstance().getCorpConfigOption("disable_unzip_garble_detect")
            )
        if (isDisableDetect) return false

        //android 15 以下不验证
        if (Build.VERSION.SDK_INT < Build_VERSION_VANILLA_ICE_CREAM) {
            return false
        }

        // An empty name string counts as garbled, so an archive without entries fails the check on
        // API 35 and above.
        if (str.isEmpty()) {
            return true
        }

        val size = str.length
        var garbledCharCount = 0
        var notGarbledCharCount = 0
        val checkedChars = HashSet<Char>()
        for (index in 0 until size) {
            val char = str[index]

            // The 65..122 range also covers the six ASCII symbols between 'Z' and 'a'.
            val isNotNeedCheck = char.code in 48..57
                    || char.code in 65..122
                    || char.code in 65281..65374
                    || isIgnoredGarbleChar(char.code)
            var isCharGarbled = false
            if (isNotNeedCheck) {
                notGarbledCharCount++
            } else if (char > '\uea60') {
                garbledCharCount++
                isCharGarbled = true
            }
            // Each distinct character is logged once.
            if (checkedChars.add(char)) {
                Logger2.info(TAG, "char isGarbled", isCharGarbled, char, char.code)
            }
        }

        // All characters exempt: nothing to judge, and this also keeps the division below from
        // dividing by zero.
        if (notGarbledCharCount >= str.length) {
            return false
        }

        // E.g. "ab" plus two characters above U+EA60 and one CJK character: exempt 2, garbled 2,
        // rate 2/(5-2) ≈ 0.67 > 0.5, so true; with one such character and two CJK ones the rate is
        // 1/3, so false.
        val rate = garbledCharCount.toDouble() / (str.length - notGarbledCharCount)
        return rate > 0.5
    }

    /*文件item点击监听*/
    private val listener = object : OnItemClickListener {
        override fun onItemClick(
            pos: Int,
            bizType: Int,
            clickView: View?,
            parent: View?,
            viewHolder: ItemViewHolder?,
            data: ListItem<*>?
        ) {
            // Items come from refreshFileList, each wrapping a File.
            val file = data?.getData() as File
            openFile(file)
        }

        override fun onItemLongClick(
            pos: Int,
            bizType: Int,
            clickView: View?,
            parent: View?,
            viewHolder: ItemViewHolder?,
            data: ListItem<*>?
        ): Boolean {
            // Returning false leaves long presses unconsumed.
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, a default Param with an empty path is used.
        this.mParam = intent.getParcelableExtra("key_data") ?: Param()
        Logger2.info(
            TAG,
            "onCreate",
            mParam.filePath,
            File(getDecompressDirPath(mParam.filePath)).exists()
        )
        this.setContentView(R.layout.activity_compressed_file)

        // Button 1 shows a close icon and button 2 a back label; the listener below acts only on
        // button 1.
        findViewById<TopBarView>(R.id.wwcommon_compressed_view_top_bar).setButton(
            1,
            R.drawable.sl_icon_close,
            0
        )
        findViewById<TopBarView>(R.id.wwcommon_compressed_view_top_bar).setButton(
            2,
            0,
            R.string.secret_key_back
        )
        findViewById<TopBarView>(R.id.wwcommon_compressed_view_top_bar).setOnButtonClickedListener { _, button ->
            if(button == 1) {
                goBack()
            }
        }

        adapter = FileListAdapter()
        adapter.setOnItemClickListener(listener)
        findViewById<RecyclerView>(R.id.wwcommon_compressed_view_recycler_view)
            .setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.wwcommon_compressed_view_recycler_view).setAdapter(adapter)

        // The callback runs on the main thread only after onCreate returns, since Dispatchers.Main
        // posts to the main looper, so the progress shown below is up before the callback
        // dismisses it.
        decompressArchive(
            zipFilePath = mParam.filePath,
            outputDirPath = getDecompressDirPath(mParam.filePath)
        ) {
            Logger2.info(TAG, "decompress result ----")
            dismissProgress()
            // The first listing becomes the bottom of the stack, which goBack treats as the root.
            stack.push(it)
            refreshFileList(it)
        }

        showProgress(WwUtil.getStringRes(R.string.decompressing))

        updateWaterMask()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's coroutines, then deletes the extracted folder.
        cancel()
        FileUtilLocal.deleteFile(getDecompressDirPath(mParam.filePath))
    }

    fun goBack() {
        // At the root level back closes the screen; deeper, it drops the current level and
        // redisplays the parent's saved listing.
        if (stack.size <= 1) {
            finish()
        }else {
            stack.pop()
            val peek = stack.peek()
            refreshFileList(peek)
        }
    }

    /*打开文件*/
    fun openFile(file: File) {
        if (file.isDirectory) {
            // Subfolder listings are shown in listFiles order, unlike the sorted root listing from
            // the zip, 7z and tar paths.
            val subFileList = file.listFiles()!!.asList()
            stack.push(subFileList)
            refreshFileList(subFileList)
        } else {
            // Files open through the shared preview with this screen's secrecy and watermark
            // flags; needDeletedAfterPreview is false, and the extracted folder is removed in
            // onDestroy instead.
            val previewParam = PreviewFileParems.Param()
            previewParam.filePath = file.absolutePath
            previewParam.isSecretFile = mParam.isSecretFile
            previewParam.openWaterMask = mParam.openWaterMask
            previewParam.hidePreviewMenuList = mParam.hidePreviewMenuList ?: arrayOf()
            previewParam.needDeletedAfterPreview = false
            FileDownloadEngine.previewKnownFile(this, previewParam)
        }
    }

    /*刷新文件列表*/
    fun refreshFileList(fileList: List<File>) {
        // Filtering happens only at display time; the stack keeps the unfiltered lists.
        filterIgnoredFiles(fileList).let {
            list.clear()
            it.forEach {
                Logger2.info(TAG, "refreshToList: ${it.absolutePath}")
                list.add(CompressedFileItem(it))
            }
            // The whole list is rebound and redrawn on every navigation step.
            adapter.bindData(list)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 使用ZipFile读取压缩包内容
     * @param zipFileString 压缩包路径
     * @param outPathString 解压到哪个文件夹
     * @param charset 编码
     */
    fun unzipWithZipFile(
        zipFileString: String,
        outPathString: String,
        charset: String
    ) {
        // ZipFile with a Charset needs API 24, so older devices use the Apache task with the same
        // charset.
        if (Build.VERSION.SDK_INT < 24) {
            Logger2.info(TAG, "version is ${Build.VERSION.SDK_INT}")
            unzipWithApacheTools(zipFileString, outPathString, charset)
            return
        }
        val zipFile = ZipFile(zipFileString, Charset.forName(charset))
        var inputStream: BufferedInputStream? = null
        try {
            // The first enumeration is used up by the garble check, so entries() is called again
            // for extraction; a garbled result throws, sending decompressArchive to its next
            // charset.
            val checkEntries = zipFile.entries()
            if(hasGarbledEntryNames(checkEntries, charset)) {
                Logger2.info(TAG, "unZipByZipFile invalid charset:", charset)
                throw Exception(" $charset 乱码了")
            }

            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val zipEntry = entries.nextElement()

                val zipEntryName = zipEntry.name
                if(zipEntryName.contains("../")) {
                    Logger2.warn(TAG, "unsecurity zip file!", zipEntryName)
                    continue
                }
                // Also skips any entry whose canonical path leaves the output folder, beyond the
                // literal "../" test above.
                if (!isInsideDir(outPathString, File(outPathString + File.separator + zipEntryName))) {
                    Logger2.warn(TAG, "unsecurity zip file!", zipEntryName)
                    continue
                }
                inputStream = BufferedInputStream(zipFile.getInputStream(zipEntry))
                if (!zipEntry.isDirectory) {
                    Logger2.error(TAG, outPathString + File.separator + zipEntryName)
                    val file =  File(outPathString + File.separator + zipEntryName)
                    // A file that already exists is overwritten by the FileOutputStream below.
                    if (!file.exists()) {
                        Logger2.warn(TAG, "Create the file:$outPathString${File.separator}$zipEntryName")
                        file.parentFile.mkdirs()
                        file.createNewFile()
                    }
                    val fileOutputStream =  FileOutputStream(file)
                    try {
                        val buff = ByteArray(8192)
                        var length: Int
                        do {
                            length = inputStream.read(buff, 0, buff.size)
                            if (length == -1) {
                                break
                            }
                            fileOutputStream.write(buff, 0, length)
                        } while (true)
                    } finally {
                        fileOutputStream.close()
                    }
                } else {
                    // Directory entry names end in "/", which is dropped before the folder is
                    // created; e.g. "docs/img/" gives outPath/docs/img.
                    val dirName = zipEntryName.substring(0, zipEntryName.length - 1)
                    val childDirFile = File(outPathString + File.separator + dirName)
                    childDirFile.mkdirs()
                }
            }
        } finally {
            zipFile.close()
            inputStream?.close()
        }
    }

    /**
     * 使用ZipInputStream读取压缩包内容
     * @param zipFilePath 压缩包路径
     * @param outputDirPath 输出路径
     * @param charset  编码
     */
    fun unzipWithZipInputStream(
        zipFilePath: String,
        outputDirPath: String,
        charset: String
    ) {
        if (Build.VERSION.SDK_INT < 24) {
            Logger2.info(TAG, "version is ${Build.VERSION.SDK_INT}")
            unzipWithApacheTools(zipFilePath, outputDirPath, charset)
            return
        }
        var input: FileInputStream? = null
        var zipIn: ZipInputStream? = null
        var entry: ZipEntry?
        try {
            // Garbled names reject every charset except the last, so after utf-8 is refused gbk is
            // used regardless of the check.
            if(isZipNameGarbled(zipFilePath, charset)) {
                if(charset != charsetList.lastOrNull()) {
                    Logger2.info(
                        TAG,
                        "unZipByZipInputStream invalid charset:",
                        charset
                    )
                    throw Exception(" $charset 乱码了")
                }
            }

            input = FileInputStream(zipFilePath)
            // Entries are read in sequence from one stream; nextEntry positions it at that entry's
            // data.
            zipIn = ZipInputStream(BufferedInputStream(input), Charset.forName(charset))
            entry = zipIn.nextEntry

            var fos: FileOutputStream?
            while (entry != null) {
                if(entry.name?.contains("../") == true) {
                    Logger2.warn(TAG, "unsecurity zip file!", entry.name)
                    entry = zipIn.nextEntry
                    continue
                }
                if (!isInsideDir(outputDirPath, File("$outputDirPath/${entry.name}"))) {
                    Logger2.warn(TAG, "unsecurity zip file!", entry.name)
                    entry = zipIn.nextEntry
                    continue
                }
                if (entry.isDirectory) {
                    val subDir = File("$outputDirPath/${entry.name}")
                    if(!subDir.exists()) {
                        subDir.mkdirs()
                    }
                }else {
                    val filePath = "$outputDirPath/${entry.name}"
                    // The parent folder is everything before the last "/" of the joined path, e.g.
                    // "out/a/b.txt" gives "out/a".
                    val newFilePath = filePath.substring(0, filePath.lastIndexOf("/"))
                    val newDir = File(newFilePath)
                    if(!newDir.exists()) {
                        newDir.mkdirs()
                    }
                    val output = ByteArrayOutputStream()
                    val buffer = ByteArray(1024)
                    Logger2.info(TAG, "unZipByZipInputStream decompress", filePath)
                    fos = FileOutputStream(filePath)

                    // Each chunk passes through the ByteArrayOutputStream, is written, and the
                    // buffer is reset, so only the bytes of the current read reach the file.
                    var len = zipIn.read(buffer)
                    while (len != -1) {
                        output.write(buffer, 0, len)
                        fos.write(output.toByteArray())
                        output.reset()
                        len = zipIn.read(buffer)
                    }
                    fos.close()
                }
                // closeEntry skips any unread data so nextEntry starts at the following entry.
                zipIn.closeEntry()
                entry = zipIn.nextEntry
            }
            zipIn.close()
            input.close()
        } finally {
            zipIn?.close()
            input?.close()
        }
    }

    /*使用apache tools解压文件*/
    fun unzipWithApacheTools(zipFilePath: String, outputDirPath: String, charset: String) {
        Logger2.info(TAG, "unzip $zipFilePath to $outputDirPath by apache tools")
        // Runs the Ant-based unzip task synchronously with the given name encoding and overwrite
        // on; any exception from execute reaches the caller's charset loop.
        val fr = ApacheUnzipTask()
        fr.setProject(Project())
        fr.setTaskType("unzip")
        fr.setTaskName("unzip")
        fr.setEncoding(charset)
        fr.setOverwrite(true)
        fr.setSrc(File(zipFilePath))
        fr.setDest(File(outputDirPath))
        fr.execute()
        Logger2.info(TAG, "unzip by apache tools succeed")
    }

    /*文件名是否乱码*/
    fun isZipNameGarbled(zipFilePath: String, charset: String) : Boolean {
        // A full streaming pass only collects the entries and wraps them in an Enumeration for
        // hasGarbledEntryNames; a read error returns false, leaving extraction itself to succeed
        // or fail.
        var zipInputStream: ZipInputStream? = null
        var input : FileInputStream? = null
        return try {
            input = FileInputStream(zipFilePath)
            zipInputStream = ZipInputStream(BufferedInputStream(input),
                Charset.forName(charset))

            val entries = mutableListOf<ZipEntry>()
            var entry = zipInputStream.nextEntry
            while (entry != null) {
                entries.add(entry)
                entry = zipInputStream.nextEntry
            }
            val enumeration = Collections.enumeration(entries)
            val hasGarble = hasGarbledEntryNames(enumeration, charset)
            zipInputStream.close()
            input.close()
            hasGarble
        } catch (e: Throwable) {
            Logger2.error(TAG, "zipInputStreamGarbleCheck", e)
            false
        }finally {
            zipInputStream?.close()
            input?.close()
        }
    }

    private fun isInsideDir(baseDirPath: String, target: File): Boolean {
        // Compares canonical paths, which resolve "..", "." and symlinks; the separator suffix
        // keeps a sibling such as "/x/out2" from matching base "/x/out". E.g. base "/x/out" and
        // target "/x/out/../y" give "/x/y", so false.
        val basePath = File(baseDirPath).canonicalFile.path
        val targetPath = target.canonicalFile.path
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    fun getDecompressDirPath(compressFilePath: String): String {
        // E.g. "/sdcard/a.zip" extracts into "/sdcard/a.zip_decompress", next to the archive; for
        // .zip archives filterIgnoredFiles hides names with this suffix.
        return "${compressFilePath}_decompress"
    }

    override fun onBackClick() {
        // Toolbar back and system back both walk up one level through goBack.
        this.goBack()
    }

    override fun onBackPressed() {
        this.goBack()
    }

    override fun onTPFEvent(tpfEvent: TpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent)
    }

    override fun shouldShowWaterMask(): Boolean {
        // Non-short-circuit or of the two flags; either one turns the watermark on.
        return mParam.isSecretFile or mParam.openWaterMask
    }

    class Param(
        val filePath :String ="",
        val isSecretFile :Boolean = false,
        val openWaterMask :Boolean = false,
        val hidePreviewMenuList : Array<String>? = emptyArray()) :Parcelable {

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            // Write order must match the read order in createFromParcel: path, the two flags as
            // ints, then the string array.
            dest.writeString(filePath)
            dest.writeInt(if (isSecretFile) 1 else 0)
            dest.writeInt(if (openWaterMask) 1 else 0)
            dest.writeStringArray(hidePreviewMenuList)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(source: android.os.Parcel): Param =
                Param(source.readString() ?: "", source.readInt() != 0, source.readInt() != 0, source.createStringArray())

            override fun newArray(size: Int): Array<Param?> = arrayOfNulls(size)
        }
    }
}
