/*
 * Checks that a web page's addCalendar and deleteCalendar bridge calls write events into the
 * calendar provider and remove them again. The test registers the in-memory provider and grants
 * calendar permissions after the page opens. It then sends both calls through callNative. It
 * checks the callWebResult script returned to the page and the rows left in the provider's tables.
 */
package com.galdavel.theater.web

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The page's addCalendar / deleteCalendar calls write the app's calendar through CalendarContract. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Test
    fun addCalendarWritesTheEventsAndDeleteCalendarRemovesThem() {
        val driver = openWebFromHome()
        // The provider and permissions must be in place before callNative, because the app writes
        // the calendar while handling the call.
        val calendar = Robolectric.setupContentProvider(CalendarProvider::class.java, "com.android.calendar")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)

        driver.callNative("""{"action":"addCalendar","module":"","Map":{"list":[
            {"title":"直播提醒","description":"今晚八点开播","start":1798718400000,"end":1798722000000},
            {"title":"活动开始","description":"限时补贴","start":1798804800000,"end":1798808400000}]}}""")
        // The add runs asynchronously, so the test waits until the page has been sent a script
        // mentioning addCalendar.
        driver.waitFor { driver.lastScript?.takeIf { it.contains("addCalendar") } }
        assertEquals("""javascript:callWebResult("addCalendar",'{"state":"1"}')""", driver.lastScript)

        // Exactly one calendar row must exist; single() fails on zero or several.
        val own = calendar.tables["calendars"]!!.single()
        assertEquals("SampleShop", own.getAsString("account_name"))
        val events = calendar.tables["events"]!!
        assertEquals(listOf("直播提醒", "活动开始"), events.map { it.getAsString("title") })
        // Each event points through calendar_id to the _id the provider gave that calendar.
        assertTrue(events.all { it.getAsLong("calendar_id") == own.getAsLong("_id") })
        // The page's "start" value is stored unchanged, in milliseconds, as dtstart.
        assertEquals(1798718400000L, events[0].getAsLong("dtstart"))

        driver.callNative("""{"action":"deleteCalendar","module":"","Map":{}}""")
        assertEquals("""javascript:callWebResult("deleteCalendar",'{"state":"1"}')""", driver.lastScript)
        // events is the same list the provider deletes from, so it is empty once the rows are
        // gone.
        assertTrue(events.isEmpty())
    }
}
