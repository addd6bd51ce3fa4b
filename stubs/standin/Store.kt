// Part of the stand-in server (see StandInServer.kt): its data, loaded from stubs/standin/data.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The server's state: each seed file (stubs/standin/data/NAME.json) as a JSON tree that the
 * endpoints read and change, loaded when first asked for.
 */
class Store {
    private val docs = HashMap<String, JsonObject>()

    /** The named seed file, as changed so far. */
    @Synchronized
    fun doc(name: String): JsonObject = docs.getOrPut(name) {
        val stream = Store::class.java.getResourceAsStream("/standin/data/$name.json")
            ?: error("missing seed file standin/data/$name.json")
        // "{base}" in the seed stands for this server's address (images, web pages)
        val text = stream.reader(Charsets.UTF_8).use { it.readText() }.replace("{base}", StandInServer.baseUrl)
        JsonParser.parseString(text).asJsonObject
    }

    fun array(doc: String, member: String): JsonArray = doc(doc).getAsJsonArray(member)

    companion object {
        fun load(): Store = Store()
    }
}

/** A deep copy, so a reply never shares a tree that a later request changes. */
fun JsonElement.copy(): JsonElement = deepCopy()

/** A text member of a stored object; "" when it is missing, null or not a plain value. */
fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

/** The array this object keeps for [user] (under the user's id), created empty for a user without one. */
fun JsonObject.forUser(user: JsonObject): JsonArray = getAsJsonArray(user.str("id")) ?: JsonArray().also { add(user.str("id"), it) }

/** A number member of a stored object; 0 when it is missing or null. */
fun JsonObject.int(name: String): Int = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0

/** An amount as the app shows it, two decimals. */
fun money(value: Double) = String.format("%.2f", value)
