// Stand-in for kotlin-reflect's SimpleKType constructor (prototypes.LookupPrototypeInfo; the class is newer than the served kotlin-reflect 2.2.21): builds the same KType through kotlin-reflect's public createType.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
package prototypes

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType

/**
 * The type with this classifier, arguments, nullability and annotations. The abbreviation, the
 * definitely-not-null / Nothing / suspend-function flags, the mutable collection class and the Java
 * type supplier only refine the real class's view and are not kept by createType.
 */
fun LookupPrototypeInfo(
    classifier: KClassifier,
    arguments: List<*>,
    isMarkedNullable: Boolean,
    annotations: List<*>,
    abbreviation: KType?,
    isDefinitelyNotNullType: Boolean,
    isNothingType: Boolean,
    isSuspendFunctionType: Boolean,
    mutableCollectionClass: KClass<*>?,
    computeJavaType: Function0<*>?,
): KType = classifier.createType(arguments as List<KTypeProjection>, isMarkedNullable, annotations as List<Annotation>)
