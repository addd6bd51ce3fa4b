/*
 * Keeps one local calendar in the system calendar provider, reads, adds, changes and deletes its
 * events through the content resolver, and opens the system calendar screens for an event. The
 * three mutable name fields are shared state: every lookup, creation and deletion of the calendar
 * matches on accountName together with the local account type, so they should be set before the
 * first call, and changing accountName later makes the methods find or create a different
 * calendar. Methods that write events first call getOrCreateCalendarId, which queries for the
 * calendar and creates it when absent, then build each row with fillEventValues.
 */
package app.media

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.provider.CalendarContract
import android.content.Intent
import com.rendalia.common.utils.CalendarEvent
import java.util.TimeZone

object CalendarManager {
    /**
     * calendarName and displayName are written only when the calendar is created; an existing
     * calendar keeps the values it was created with.
     */
    var calendarName = "SampleShop"
    /**
     * Used as both the account name and the owner account, and it is the key by which
     * queryCalendarId and deleteLocalCalendar find the calendar.
     */
    var accountName = "SampleShop"
    var displayName = "示例"

    /**
     * 删除日历事件
     * @param eventId 事件Id
     */
    fun deleteEvent(context: Context, eventId: Long): Int {
        // Returns the number of event rows removed, so 0 means no event had this id.
        return context.contentResolver.delete(
            CalendarContract.Events.CONTENT_URI,
            "(" + CalendarContract.Events._ID + " = ?)",
            arrayOf(eventId.toString())
        )
    }

    /**
     * 删除本地日历下的事件
     */
    fun deleteEventsOfCalendar(context: Context): Int {
        // If the calendar does not exist yet it is created here, and the delete then removes
        // nothing and returns 0.
        val calendarId = getOrCreateCalendarId(context)

        val uri = CalendarContract.Events.CONTENT_URI
        val selections = "(" + CalendarContract.Events.CALENDAR_ID + " = ?)"
        val selectionArgs = arrayOf(calendarId.toString())
        return context.contentResolver.delete(uri, selections, selectionArgs)
    }

    /**
     * 判断日历中 所有事件里 是否有指定的事件 （每次从系统中读取）
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param title 标题
     */
    fun hasInstanceWithTitle(
        context: Context,
        startTime: Long,
        endTime: Long,
        title: String
    ): Boolean {
        // This array is the projection (the columns to return), not a date.
        val startDate = arrayOf(
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.TITLE
        )
        // The title is passed as the search text, so the provider narrows instances in the time
        // range to matching rows, and the loop below keeps only an exact title match; a null
        // cursor gives false.
        val cursor = CalendarContract.Instances.query(
            context.contentResolver,
            startDate,
            startTime,
            endTime,
            title
        )
        // Every returned row is compared, so an exact match in any row is seen.
        cursor?.use {
            while (cursor.moveToNext()) {
                // The instances cursor uses the same column name for the title as the events
                // table, so the events constant finds it.
                val start = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.TITLE))
                if (start == title) {
                    return true
                }
            }
        }
        return false
    }

    // 插入事件到本地日历
    /**
     * 插入一个日历事件
     * @param calendarEvent 日历事件对象
     * @see CalendarEvent
     */
    fun insertEvent(context: Context, calendarEvent: CalendarEvent): Int {
        val calendarId = getOrCreateCalendarId(context)
        val eventValues = ContentValues()
        eventValues.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        fillEventValues(calendarEvent, eventValues)
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, eventValues)
        // Returns 0 on success and -1 when the provider returns no uri, not the new event id.
        return (if (uri == null) -1 else 0)
    }

    // 多个提醒事件
    fun insertEvents(context: Context, calendarEvents: List<CalendarEvent>): Int {
        if (calendarEvents.isEmpty()) {
            // An empty list returns -1 without touching the provider, so no calendar is created
            // for it.
            return -1
        }
        val calendarId = getOrCreateCalendarId(context)
        // One row per event, all tagged with the same calendar id; bulkInsert returns how many
        // rows were inserted, e.g. 3 for three events.
        val contentValues = Array(calendarEvents.size) { ContentValues() }
        for (i in contentValues.indices) {
            contentValues[i].put(
                CalendarContract.Events.CALENDAR_ID,
                calendarId
            )
            fillEventValues(calendarEvents[i], contentValues[i])
        }
        return context.contentResolver.bulkInsert(
            CalendarContract.Events.CONTENT_URI,
            contentValues
        )
    }

    /**
     * Returns the id of the first calendar for accountName with the local account type, or -1 when
     * none exists or the query returns null.
     */
    fun queryCalendarId(context: Context): Long {
        // 检查日历账户是否已经存在
        val cursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            null,
            "((" + CalendarContract.Calendars.ACCOUNT_NAME + " = ?) AND (" +
                    CalendarContract.Calendars.ACCOUNT_TYPE + " = ?))", arrayOf(
                accountName,
                CalendarContract.ACCOUNT_TYPE_LOCAL
            ), null
        )
        cursor?.use {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                return cursor.getInt(cursor.getColumnIndexOrThrow(CalendarContract.Calendars._ID))
                    .toLong()
            }
        }
        return -1
    }

    /**
     * The provider accepts new calendars only from a sync adapter, so the insert goes to a uri
     * marked with CALLER_IS_SYNCADAPTER plus the account name and type. Returns the new row id
     * parsed from the returned uri, or -1 when the insert fails.
     */
    fun createLocalCalendar(context: Context): Long {
        val calUri = CalendarContract.Calendars.CONTENT_URI
        val cv = ContentValues().apply {
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.NAME, calendarName)
            put(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName)
            put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#515bd4"))
            put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER
            )
            put(CalendarContract.Calendars.VISIBLE, 1)
            // The calendar time zone is the device default at creation time and is not updated if
            // the device zone changes later.
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            put(CalendarContract.Calendars.CAN_MODIFY_TIME_ZONE, 1)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName)
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1)
            put(CalendarContract.Calendars.MAX_REMINDERS, 8)
            put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0,1,2,3,4")
            put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2")
            put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2")
        }

        var calendarUri =
            calUri.buildUpon().appendQueryParameter(
                CalendarContract.CALLER_IS_SYNCADAPTER,
                "true"
            ).appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_NAME,
                accountName
            ).appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.ACCOUNT_TYPE_LOCAL
            ).build()

        val uri = context.contentResolver.insert(calendarUri, cv)
        return if (uri == null) -1 else ContentUris.parseId(uri)
    }

    /**
     * Deleting the calendar row by account name and local type; returns the number of calendars
     * removed.
     */
    fun deleteLocalCalendar(context: Context): Int {
        return context.contentResolver.delete(
            CalendarContract.Calendars.CONTENT_URI,
            "((" + CalendarContract.Calendars.ACCOUNT_NAME + " = ?) AND (" +
                    CalendarContract.Calendars.ACCOUNT_TYPE + " = ?))", arrayOf(
                accountName,
                CalendarContract.ACCOUNT_TYPE_LOCAL
            )
        )
    }

    // 填充ContentValues对象
    fun fillEventValues(calendarEvent: CalendarEvent, eventValues: ContentValues) {
        // The provider requires a start time and a time zone, and an end time or duration, for a
        // non-recurring event, which these puts supply.
        eventValues.put(CalendarContract.Events.DTSTART, calendarEvent.start)
        eventValues.put(CalendarContract.Events.DTEND, calendarEvent.end)
        eventValues.put(CalendarContract.Events.TITLE, calendarEvent.title)
        eventValues.put(CalendarContract.Events.DESCRIPTION, calendarEvent.description)
        // The event time zone is the device default when the row is filled, so updateEvent also
        // overwrites it with the current default.
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        eventValues.put(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_DEFAULT)
    }

    // 获取或创建本地日历账户
    fun getOrCreateCalendarId(context: Context): Long {
        // A negative id means no calendar was found; if creation also fails, -1 is returned and
        // callers use it as the calendar id.
        var calendarId = queryCalendarId(context)
        if (calendarId < 0) {
            // 创建新的日历账户
            calendarId = createLocalCalendar(context)
        }
        return calendarId
    }

    fun updateEvent(context: Context, eventId: Long, newCalendarEvent: CalendarEvent): Int {
        val contentValues = ContentValues()
        // fillEventValues sets no calendar id, so the event stays in its current calendar; only
        // start, end, title, description, time zone and access level change.
        fillEventValues(newCalendarEvent, contentValues)

        val selection = "(" + CalendarContract.Events._ID + " = ?)"
        val selectionArgs = arrayOf(eventId.toString())
        // Returns the number of rows changed, 0 when no event has this id.
        return context.contentResolver.update(
            CalendarContract.Events.CONTENT_URI,
            contentValues,
            selection,
            selectionArgs
        )
    }

    /**
     * 查询本地日历事件
     */
    fun getEvents(context: Context, calendarId: Long): MutableList<CalendarEvent>? {
        // A null cursor makes the method return null, while a calendar with no events gives an
        // empty list.
        val eventCursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI, arrayOf(
                CalendarContract.Events.CALENDAR_ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.EVENT_LOCATION,
                CalendarContract.Events.DISPLAY_COLOR,
                CalendarContract.Events.STATUS,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.DURATION,
                CalendarContract.Events.EVENT_TIMEZONE,
                CalendarContract.Events.EVENT_END_TIMEZONE,
                CalendarContract.Events.ALL_DAY,
                CalendarContract.Events.ACCESS_LEVEL,
                CalendarContract.Events.AVAILABILITY,
                CalendarContract.Events.HAS_ALARM,
                CalendarContract.Events.RRULE,
                CalendarContract.Events.RDATE,
                CalendarContract.Events.HAS_ATTENDEE_DATA,
                CalendarContract.Events.LAST_DATE,
                CalendarContract.Events.ORGANIZER,
                CalendarContract.Events.IS_ORGANIZER,
                CalendarContract.Events._ID
            ),
            "(" + CalendarContract.Events.CALENDAR_ID + " = ?)", arrayOf(
                java.lang.Long
                    .toString(calendarId)
            ), null
        ) ?: return null

        var calendarEvent: CalendarEvent
        val list: MutableList<CalendarEvent> = mutableListOf()
        eventCursor.use { if (eventCursor.moveToFirst()) {
            do {
                // A new object is added before its fields are set; only id, title, description,
                // start, end and all-day are copied from the many projected columns.
                calendarEvent = CalendarEvent()
                list.add(calendarEvent)
                calendarEvent.id = eventCursor.getLong(
                    eventCursor.getColumnIndexOrThrow(
                        CalendarContract.Events._ID
                    )
                )
                calendarEvent.title = eventCursor.getString(
                    eventCursor.getColumnIndexOrThrow(
                        CalendarContract.Events.TITLE
                    )
                )
                calendarEvent.description = eventCursor.getString(
                    eventCursor.getColumnIndexOrThrow(
                        CalendarContract.Events.DESCRIPTION
                    )
                )
                calendarEvent.start = eventCursor.getLong(
                    eventCursor.getColumnIndexOrThrow(
                        CalendarContract.Events.DTSTART
                    )
                )
                calendarEvent.end = eventCursor.getLong(
                    eventCursor.getColumnIndexOrThrow(
                        CalendarContract.Events.DTEND
                    )
                )
                calendarEvent.allDay = eventCursor.getInt(
                    eventCursor.getColumnIndexOrThrow(
                        CalendarContract.Events.ALL_DAY
                    )
                )
            } while (eventCursor.moveToNext())
        } }
        return list
    }

    /**
     * 打开日历，任意日历的
     */
    fun openInsertEventUi(
        context: Context,
        startTime: Long,
        endTime: Long,
        title: String?,
        description: String?,
        location: String?,
        allDay: Boolean
    ) {
        queryCalendarId(context)
        // The extras prefill the system insert screen; the user saves the event there, so nothing
        // is written here.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, allDay)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
        // Starting only when an activity resolves the intent avoids an exception on devices
        // without a calendar app; otherwise nothing happens.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * 打开日历编辑UI
     */
    fun openEditEventUi(context: Context, eventId: Long) {
        queryCalendarId(context)
        // Builds the event uri with the id appended, e.g. id 42 gives the events content uri
        // followed by /42.
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        val intent = Intent(Intent.ACTION_EDIT).setData(uri)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun openViewEventUi(context: Context, eventId: Long) {
        queryCalendarId(context)
        // Same uri as the edit screen, but with the view action.
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        val intent = Intent(Intent.ACTION_VIEW).setData(uri)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
