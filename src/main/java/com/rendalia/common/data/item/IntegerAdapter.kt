package com.rendalia.common.data.item

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lenient Gson adapter for int fields: the server sends numbers as JSON numbers or as strings.
 * "12" and 12 both read as 12, "12.7" as 12, true/false as 1/0, and an empty or non-numeric
 * string as 0. JSON null reads as null, so a primitive field keeps its default value.
 */
class IntegerAdapter : TypeAdapter<Int>() {

    override fun read(reader: JsonReader): Int? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }

            JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1 else 0
            JsonToken.NUMBER, JsonToken.STRING -> parse(reader.nextString())
            else -> {
                reader.skipValue()
                null
            }
        }
    }

    override fun write(writer: JsonWriter, value: Int?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value.toLong())
        }
    }

    private fun parse(text: String): Int {
        val trimmed = text.trim()
        return trimmed.toIntOrNull()
            ?: trimmed.toDoubleOrNull()?.toInt()
            ?: 0
    }
}
