// Renamed kotlin.reflect types (zd.t_2 = KType, zd.v_2 = KTypeProjection with c = its Companion, zd.w_2 = KVariance): joined to the real stdlib types.
package zd

import kotlin.reflect.KTypeProjection

/** KType (t_2). */
typealias t_2 = kotlin.reflect.KType

/** KTypeProjection (v_2). */
typealias v_2 = KTypeProjection

/** KVariance (w_2). */
typealias w_2 = kotlin.reflect.KVariance

/** KTypeProjection.Companion as R8 named its static reference (v_2.c). */
val KTypeProjection.Companion.c: KTypeProjection.Companion
    get() = this
