// Renamed datatransport API names (com.google.android.datatransport Priority, Encoding, Transformer): joined to the real classes.
package a8

typealias c_2 = com.google.android.datatransport.Priority

typealias b_2 = com.google.android.datatransport.Encoding

/** Transformer<T, U>; the code names it without type arguments. */
typealias d_2 = com.google.android.datatransport.Transformer<*, *>
