// Stand-ins for two material3 file classes whose static field the app's merged lambdas read only to initialise the class before a composition-local default (o2.i_2.a, o2.s_2.a).
package o2

/** A material3 file class read for its initialisation. */
object i_2 {
    @JvmField val a: Any = Any()
}

/** A material3 file class read for its initialisation. */
object s_2 {
    @JvmField val a: Any = Any()
}
