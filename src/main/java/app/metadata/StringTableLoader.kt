/*
 * Given Metadata, decodes the d1 bytes and d2 strings into a b0_2 proto, builds an f1_2 context
 * from the strings, the proto.l0 types, k_2.b and a version flag, and passes proto and context to
 * e8_2.e; the no-argument constructor does none of this.
 */
package app.metadata

import g0.f1_2
import app.util2.e8_2
import app.lifecycle.g1_2
import hf.b0_2
import hf.l0
import kf.k_2
import kotlin.Metadata
import ed.V
import ed.W
import mf.d1
import mf.d2
import mf.mv
import mf.xi
import ue.a

class StringTableLoader : g1_2 {
    constructor()

    constructor(metadata: Metadata) {
        val data = metadata.d1()
        // An empty d1 array counts as absent, so no decoding happens.
        val nonEmptyData = if (data.size == 0) null else data

        if (nonEmptyData != null) {
            val pair = mf.g_2.g(nonEmptyData, metadata.d2())

            val strings = pair.V as mf.f_2
            val proto = pair.W as b0_2

            val isOldVersion = ue.d_2(metadata.mv()).a(ue.d_2(1, 4, 0)) < 0
            val requirements = k_2.b

            val types = kf.i_2(proto.l0)

            val context = f1_2(strings, types, requirements, isOldVersion, null, 48)
            e8_2.e(proto, context)
        }

        val version = ue.d_2(metadata.mv())
        val flags = metadata.xi()
    }
}
