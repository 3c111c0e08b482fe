package a0

/** The R8 name of the shared lambda body that app.camera.DispatchTask writes out (target, kind, argument). */
typealias a_2 = app.camera.DispatchTask
