package bb

/** The R8 name of the two-argument view-model references that app.network.ActionDispatcher writes out. */
typealias e_2 = app.network.ActionDispatcher
