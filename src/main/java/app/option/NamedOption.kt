/*
 * Holds a name, an integer value and an enabled flag.
 */
package app.option

class NamedOption(var name: String, var value: Int, var enabled: Boolean)
