package event

/** A web page's notifyNative event that has no handler of its own, by its type. */
class TypeEvent(val type: String?)
