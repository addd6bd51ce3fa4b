/*
 * An in-memory ContentProvider for the com.android.calendar authority. Each URI's first path
 * segment selects a list of ContentValues rows. insert stamps a new _ID on a row. query, update
 * and delete keep only the rows that pass the selection matcher. Tests register it with
 * Robolectric and read tables directly to see what the app wrote.
 */
package com.galdavel.theater.web

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns

/**
 * The system's calendar provider (authority com.android.calendar), which Robolectric lacks: rows of
 * its "calendars" and "events" tables in memory; a selection matches "(column = ?)" terms joined by AND.
 */
class CalendarProvider : ContentProvider() {
    /**
     * Kept public so tests can read the rows directly. A URI such as …/events/5 still maps to
     * "events", because only the first segment is used.
     */
    val tables = HashMap<String, MutableList<ContentValues>>()
    /**
     * One counter is shared by every table, so ids start at 1 and never repeat across tables.
     */
    private var nextId = 1L

    private fun table(uri: Uri) = tables.getOrPut(uri.pathSegments[0]) { mutableListOf() }

    private fun matches(row: ContentValues, selection: String?, args: Array<out String>?): Boolean {
        // Column names are taken in order from each "name = ?" in the selection and compared as
        // strings to the argument at the same index. For example, "(account_name = ?) AND
        // (account_type = ?)" with ["A","B"] checks account_name == "A" and account_type == "B". A
        // null selection yields no columns, so every row matches.
        val columns = Regex("(\\w+) = \\?").findAll(selection.orEmpty()).map { it.groupValues[1] }.toList()
        return columns.withIndex().all { (i, column) -> row.getAsString(column) == args!![i] }
    }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The values are copied before _ID is added, so the caller's ContentValues is left
        // unchanged.
        val row = ContentValues(values).apply { put(BaseColumns._ID, nextId++) }
        table(uri) += row
        return ContentUris.withAppendedId(uri, row.getAsLong(BaseColumns._ID))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val rows = table(uri).filter { matches(it, selection, args) }
        // Without a projection, the columns are the union of the matching rows' keys, and a row
        // lacking a key gets null. With no rows, the column list falls back to _id so the cursor
        // still has a column.
        val columns = projection ?: rows.flatMap { it.keySet() }.distinct().ifEmpty { listOf(BaseColumns._ID) }.toTypedArray()
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        // Matches are collected into a separate list before removeAll, so the table is not changed
        // while it is being filtered.
        val gone = table(uri).filter { matches(it, selection, args) }
        table(uri).removeAll(gone)
        return gone.size
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        val rows = table(uri).filter { matches(it, selection, args) }
        // Rows are updated in place, so a test holding the table list sees the change.
        rows.forEach { it.putAll(values) }
        return rows.size
    }

    override fun getType(uri: Uri): String? = null
}
