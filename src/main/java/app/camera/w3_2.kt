package app.camera

/** The R8 name of the bound view-model references that ReceiverDispatch writes out (MainScreen's tags 14 to 28). */
typealias w3_2 = ReceiverDispatch
