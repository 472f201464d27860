/*
 * Stand-in for the whiteboard SDK's board view (com.tencent.tmboard, a vendor engine with JNI, not available). The
 * engine that draws and syncs the board isn't here: this is a plain view that draws nothing; saving writes what it
 * shows as a PNG into the given folder under external storage and tells the callback whether that worked.
 */
package com.tencent.tmboard.sdk.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.util.AttributeSet
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class WhiteBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun saveCurBoard(dirPath: String, callback: SaveCurBoardCallback) = callback.onSavedResult(save(dirPath))

    /** The stand-in holds one page, so all boards are the current one. */
    fun saveAllBoard(dirPath: String, callback: SaveCurBoardCallback) = callback.onSavedResult(save(dirPath))

    /** The engine's page bitmaps; the stand-in keeps none. */
    fun recycleBitmap() {}

    private fun save(dirPath: String): Boolean = try {
        val dir = File(Environment.getExternalStorageDirectory(), dirPath).apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        FileOutputStream(File(dir, "board_${System.currentTimeMillis()}.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: IOException) {
        false
    }
}
