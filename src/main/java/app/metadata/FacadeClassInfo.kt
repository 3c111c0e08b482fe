/*
 * Decodes a Kotlin Metadata annotation into a string table and an f0_2 proto, then hands both to
 * e8_2.f and keeps its result as facade, all once in init.
 */
package app.metadata

import app.util2.e8_2
import app.lifecycle.g1_2
import app.lifecycle.n6_2
import hf.f0_2
import kotlin.Metadata
import ed.V
import ed.W
import mf.d2
import mf.mv
import mf.xi
import mf.xs
import ue.a
import re.a1_2

class FacadeClassInfo(metadata: Metadata) : g1_2() {
    val facade: a1_2

    init {
        val data = n6_2.a(metadata)
        val pair = mf.g_2.i(data, metadata.d2())
        val strings = pair.V as mf.f_2
        val packageProto = pair.W as f0_2
        // The boolean passed here is whether mv, checked by a against 1.4.0, gives a negative
        // result.
        val facadeData = e8_2.f(packageProto, strings, ue.d_2(metadata.mv()).a(ue.d_2(1, 4, 0)) < 0, 4)
        val facadeClassName = metadata.xs()
        val version = ue.d_2(metadata.mv())
        val flags = metadata.xi()
        facade = facadeData
    }
}
