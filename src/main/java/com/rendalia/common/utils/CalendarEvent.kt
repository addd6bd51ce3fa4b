package com.rendalia.common.utils

/** One calendar event as CalendarManager reads and writes it; times are epoch milliseconds. */
class CalendarEvent {
    var id: Long = 0
    var title: String? = null
    var description: String? = null
    var start: Long = 0
    var end: Long = 0
    var allDay: Int = 0
}
