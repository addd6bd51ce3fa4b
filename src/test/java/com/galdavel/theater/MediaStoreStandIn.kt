package com.galdavel.theater

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException

/**
 * Stand-in for the device's media store (authority "media"), which Robolectric lacks: an insert
 * makes a row whose file is <external storage>/<relative_path>/<display_name>, as on a device;
 * openFile opens that file; query lists the rows (_id, _display_name, mime_type, relative_path,
 * _data). AppDriver registers it for each process.
 */
class MediaStoreStandIn : ContentProvider() {
    private val rows = mutableListOf<ContentValues>()

    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values ?: ContentValues())
        val id = rows.size + 1L
        val dir = File(Environment.getExternalStorageDirectory(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).orEmpty())
        val file = row.getAsString(MediaStore.MediaColumns.DATA)?.let { File(it) }
            ?: File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "$id")
        file.parentFile?.mkdirs()
        row.put(MediaStore.MediaColumns._ID, id)
        row.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        rows += row
        return ContentUris.withAppendedId(uri, id)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val row = row(uri) ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(row.getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DATA)
        return MatrixCursor(columns).apply {
            (row(uri)?.let { listOf(it) } ?: rows).forEach { r -> addRow(columns.map { r.get(it) }) }
        }
    }

    private fun row(uri: Uri): ContentValues? =
        runCatching { ContentUris.parseId(uri) }.getOrNull()?.let { id -> rows.firstOrNull { it.getAsLong(MediaStore.MediaColumns._ID) == id } }

    override fun getType(uri: Uri): String? = row(uri)?.getAsString(MediaStore.MediaColumns.MIME_TYPE)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val row = row(uri) ?: return 0
        values?.let { row.putAll(it) }
        return 1
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val row = row(uri) ?: return 0
        File(row.getAsString(MediaStore.MediaColumns.DATA)).delete()
        rows -= row
        return 1
    }
}
