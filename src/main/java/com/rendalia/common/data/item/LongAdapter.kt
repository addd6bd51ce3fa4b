package com.rendalia.common.data.item

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lenient Gson adapter for long fields, the counterpart of IntegerAdapter: numbers may come as
 * JSON numbers or strings; "1700000000000" and 1700000000000 read the same, a decimal is cut to
 * its whole part, and an empty or non-numeric string reads as 0. JSON null reads as null, so a
 * primitive field keeps its default value.
 */
class LongAdapter : TypeAdapter<Long>() {

    override fun read(reader: JsonReader): Long? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }

            JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1L else 0L
            JsonToken.NUMBER, JsonToken.STRING -> parse(reader.nextString())
            else -> {
                reader.skipValue()
                null
            }
        }
    }

    override fun write(writer: JsonWriter, value: Long?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value)
        }
    }

    private fun parse(text: String): Long {
        val trimmed = text.trim()
        return trimmed.toLongOrNull()
            ?: trimmed.toDoubleOrNull()?.toLong()
            ?: 0L
    }
}
