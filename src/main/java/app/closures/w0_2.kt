// What this renamed name stood for can't be told from its one caller (SerializerLambda kind 5,
// which runs the held action); this is the plainest class that caller needs.
package app.closures

/** Holds an optional action; [a] is run by whoever releases the holder. */
class w0_2(@JvmField var a: (() -> Unit)? = null)
