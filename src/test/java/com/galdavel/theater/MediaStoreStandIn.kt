/*
 * Keeps media rows in an in-memory SQLite table, each tied to a real file under external storage,
 * and serves them through the ContentProvider calls. insert works out each row's path, media type,
 * bucket and dates. Every query first refreshes each row's _size from disk, then builds SQL from
 * the URI's id and media kind plus the caller's selection, order and limit. openFile, getType,
 * update and delete each find their row by the id at the end of the URI. All state lives in db, so
 * rows last only as long as this provider instance.
 */
package com.galdavel.theater

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException

/**
 * Stand-in for the device's media store (authority "media"), which Robolectric lacks: one table
 * of files, as the device's, queried with the caller's projection, selection, order and limit
 * (the picture selector asks for bucket_id, COUNT(*), GROUP BY and pages). An insert makes a row
 * whose file is <external storage>/<relative_path>/<display_name>, as on a device; openFile opens
 * that file. AppDriver registers it for each process.
 */
class MediaStoreStandIn : ContentProvider() {
    /**
     * create(null) gives an in-memory database; _id INTEGER PRIMARY KEY lets SQLite assign each
     * inserted row's id.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT, relative_path TEXT, _data TEXT," +
            " media_type INTEGER, bucket_id INTEGER, bucket_display_name TEXT, width INTEGER, height INTEGER, duration INTEGER," +
            " _size INTEGER, orientation INTEGER, datetaken INTEGER, date_added INTEGER, date_modified INTEGER)")
    }

    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The caller's values are copied so the columns added below don't change their object;
        // null values give an empty row.
        val row = ContentValues(values ?: ContentValues())
        // With no RELATIVE_PATH the directory is the storage root itself.
        val dir = File(Environment.getExternalStorageDirectory(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).orEmpty())
        // An explicit DATA path wins over relative path and display name; with no display name the
        // file is named by nanoTime digits. Example: relative_path "Pictures/Shots" with
        // display_name "a.jpg" gives <storage>/Pictures/Shots/a.jpg.
        val file = row.getAsString(MediaStore.MediaColumns.DATA)?.let { File(it) }
            ?: File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "${System.nanoTime()}")
        // Directories are made now so a writer that opens the row through openFile can create the
        // file.
        file.parentFile?.mkdirs()
        val mime = row.getAsString(MediaStore.MediaColumns.MIME_TYPE).orEmpty()
        row.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        // The images and video URIs filter on this column, so a row whose MIME type starts with
        // neither prefix is returned only by other URIs.
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, when {
            mime.startsWith("image/") -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            mime.startsWith("video/") -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            else -> MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
        })
        // Rows whose files share a folder get the same bucket id, whatever the case of the path,
        // and the folder's name as bucket name.
        row.put(MediaStore.MediaColumns.BUCKET_ID, file.parentFile!!.absolutePath.lowercase().hashCode())
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.parentFile!!.name)
        // Seconds, as MediaStore stores its dates.
        val now = System.currentTimeMillis() / 1000
        row.put(MediaStore.MediaColumns.DATE_ADDED, now)
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, now)
        // insertOrThrow throws on a failed insert; the new id is appended to the caller's URI, so
        // .../images/media with id 5 becomes .../images/media/5.
        return ContentUris.withAppendedId(uri, db.insertOrThrow("files", null, row))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Only a URI ending in an existing row's id opens a file; any other URI throws
        // FileNotFoundException.
        val path = path(uri) ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    /**
     * A null Bundle, or one without the SQL keys, gives an unfiltered, unordered query.
     */
    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle.EMPTY
        return select(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
            args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT))
    }

    /**
     * The older query form has no limit argument.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        select(uri, projection, selection, selectionArgs, sortOrder, null)

    private fun select(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
                      sortOrder: String?, limit: String?): Cursor {
        // a file's size is what it holds now (an insert comes before its bytes are written)
        db.rawQuery("SELECT _id, _data FROM files", null).use { c ->
            while (c.moveToNext()) db.execSQL("UPDATE files SET _size = ? WHERE _id = ?", arrayOf(File(c.getString(1)).length(), c.getLong(0)))
        }
        val kind = when (uri.pathSegments.getOrNull(1)) {
            "images" -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            "video" -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            else -> null
        }
        // The caller's selection is wrapped in parentheses so its ORs stay inside the AND;
        // .../images/media/7 with "a=1 OR b=2" gives "_id = 7 AND media_type = <image> AND (a=1 OR
        // b=2)".
        val where = listOfNotNull(idOf(uri)?.let { "_id = $it" }, kind?.let { "media_type = $it" }, selection?.takeIf { it.isNotBlank() }?.let { "($it)" })
        // Projection entries are joined with commas, so expressions such as COUNT(*) go in as
        // written; a null projection selects every column.
        val sql = "SELECT ${projection?.joinToString() ?: "*"} FROM files" +
            (if (where.isEmpty()) "" else " WHERE " + where.joinToString(" AND ")) +
            (sortOrder?.let { " ORDER BY $it" } ?: "") + (limit?.let { " LIMIT $it" } ?: "")
        // The caller owns the returned cursor and must close it.
        return db.rawQuery(sql, selectionArgs?.let { arrayOf(*it) })
    }

    /**
     * parseId reads the last path segment; a non-numeric segment throws and gives null, and a
     * missing one gives -1, so collection URIs name no row.
     */
    private fun idOf(uri: Uri): Long? = runCatching { ContentUris.parseId(uri) }.getOrNull()?.takeIf { it >= 0 }

    /** [column] of the row [uri] names, if there is one. */
    private fun valueOf(uri: Uri, column: String): String? = idOf(uri)?.let { id ->
        db.rawQuery("SELECT $column FROM files WHERE _id = ?", arrayOf("$id")).use { if (it.moveToFirst()) it.getString(0) else null }
    }

    private fun path(uri: Uri): String? = valueOf(uri, MediaStore.MediaColumns.DATA)

    /**
     * Null when the URI names no row or the row has no MIME type.
     */
    override fun getType(uri: Uri): String? = valueOf(uri, MediaStore.MediaColumns.MIME_TYPE)

    /**
     * Only the URI's row changes; selection is ignored, and no id or empty values give 0.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val id = idOf(uri) ?: return 0
        return if (values == null || values.isEmpty) 0 else db.update("files", values, "_id = ?", arrayOf("$id"))
    }

    /**
     * The file is removed from disk before the row; when no row matches, nothing is touched and 0
     * comes back.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val path = path(uri) ?: return 0
        File(path).delete()
        return db.delete("files", "_id = ?", arrayOf("${idOf(uri)}"))
    }
}
