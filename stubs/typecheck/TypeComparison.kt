// Renamed kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker (kotlin-reflect, typecheck.TypeComparison): joined to the real interface; areEqual = equalTypes, isSubtype = isSubtypeOf.
package typecheck

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

typealias TypeComparison = KotlinTypeChecker

/** equalTypes(a, b) */
fun KotlinTypeChecker.areEqual(a: KotlinType, b: KotlinType): Boolean = equalTypes(a, b)

/** isSubtypeOf(subtype, supertype) */
fun KotlinTypeChecker.isSubtype(subtype: KotlinType, supertype: KotlinType): Boolean = isSubtypeOf(subtype, supertype)
