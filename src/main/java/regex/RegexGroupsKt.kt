package regex

import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

/**
 * Returns the group with the specified [name],
 * or throws [UnsupportedOperationException] if this collection
 * does not support retrieving groups by name.
 */
@SinceKotlin("1.2")
public operator fun MatchGroupCollection.get(name: String): MatchGroup? {
    // Only MatchNamedGroupCollection supports lookup by name; any other collection throws rather
    // than returning null.
    return ((this as? MatchNamedGroupCollection) ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")).get(name)
}
