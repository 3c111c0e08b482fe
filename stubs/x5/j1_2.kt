// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl (R8 name x5.j1_2; package-private, so no code outside androidx.core.view can name it): joined to the public WindowInsetsControllerCompat, whose members hand on to its Impl; the renamed members hand on to those.
package x5

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

typealias j1_2 = WindowInsetsControllerCompat

/** isAppearanceLightStatusBars() */
fun WindowInsetsControllerCompat.d(): Boolean = isAppearanceLightStatusBars

/** isAppearanceLightNavigationBars() */
fun WindowInsetsControllerCompat.c(): Boolean = isAppearanceLightNavigationBars

/** show(WindowInsetsCompat.Type.systemBars()), R8's form of show with that constant argument */
fun WindowInsetsControllerCompat.i() = show(WindowInsetsCompat.Type.systemBars())
