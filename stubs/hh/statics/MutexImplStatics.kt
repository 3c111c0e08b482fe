// kotlinx.coroutines.sync.MutexImpl's static owner field updater as R8 named it (hh.c_2.h): hh.c_2 is the Mutex typealias and can't carry statics, so the user imports this property named hh, through which hh.c_2.h reaches the real updater.
package hh.statics

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object MutexImplStatics {
    /** MutexImpl's owner updater (owner$volatile$FU), read through its public static accessor. */
    @Suppress("UNCHECKED_CAST")
    val h: AtomicReferenceFieldUpdater<Any, Any?> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Class.forName("kotlinx.coroutines.sync.MutexImpl")
            .getMethod("access\$getOwner\$volatile\$FU")
            .invoke(null) as AtomicReferenceFieldUpdater<Any, Any?>
    }
}

object HhStatics {
    /** MutexImpl's statics (see MutexImplStatics). */
    val c_2 = MutexImplStatics
}

/** The package hh as its expressions name it (hh.c_2.h); types such as hh.c_2 still resolve to the package. */
val hh = HhStatics
