package com.tencent.wework.common.controller

import com.tencent.wework.common.utils.WwUtil
import java.io.File

/**
 * The fun-view cards' template files, kept in the app's "funview_template" folder by name; preLoad reads them all
 * into memory anew, and a template not read yet is read when asked for.
 */
class FunViewTemplateFileLoader private constructor() {
    private val templates = HashMap<String, String>()

    private fun templateDir(): File = File(WwUtil.appContext.filesDir, "funview_template")

    @Synchronized
    fun preLoad() {
        templates.clear()
        templateDir().listFiles()?.filter { it.isFile }?.forEach { templates[it.name] = it.readText() }
    }

    @Synchronized
    fun getTemplate(name: String): String? {
        return templates[name] ?: File(templateDir(), name).takeIf { it.isFile }?.readText()?.also { templates[name] = it }
    }

    companion object {
        private val INSTANCE = FunViewTemplateFileLoader()

        @JvmStatic
        fun getInstance(): FunViewTemplateFileLoader = INSTANCE
    }
}
