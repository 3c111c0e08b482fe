// Stand-in for a material3 file class (R8 name app.pipeline.j0_2) whose static field the app's merged lambda reads only to initialise the class before a composition-local default; as o2.i_2 and o2.s_2.
package app.pipeline

/** A material3 file class read for its initialisation. */
object j0_2 {
    @JvmField val a: Any = Any()
}
