// Part of the stand-in server (see StandInServer.kt): its data, loaded from stubs/standin/data.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The server's state: each seed file as a JSON tree that the endpoints read and change. */
class Store private constructor(private val docs: Map<String, JsonObject>) {

    /** The named seed file (stubs/standin/data/NAME.json). */
    fun doc(name: String): JsonObject = docs[name] ?: error("no seed file $name.json")

    fun array(doc: String, member: String): JsonArray = doc(doc).getAsJsonArray(member)

    companion object {
        /** The seed files; each area of endpoints reads its own. */
        private val FILES = listOf("system")

        fun load(): Store = Store(FILES.associateWith { name ->
            val stream = Store::class.java.getResourceAsStream("/standin/data/$name.json")
                ?: error("missing seed file standin/data/$name.json")
            stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
        })
    }
}

/** A deep copy, so a reply never shares a tree that a later request changes. */
fun JsonElement.copy(): JsonElement = deepCopy()
