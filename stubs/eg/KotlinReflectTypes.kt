// Stand-in for kotlin-reflect's internal type model (kotlin.reflect.jvm.internal.impl.types, R8 package eg), which TaggedHolder's Java type resolver builds: kotlin-reflect is not on the class path, so these are plain data holders with only the members the code calls.
package eg

/** Variance (d1_2). */
enum class d1_2 { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

/** TypeUsage (y0_2). */
enum class y0_2 { SUPERTYPE, COMMON }

/** TypeAttributes (k0_2): here only the annotations the type was built with. */
class k0_2(@JvmField val annotations: Any?)

/** TypeConstructor (p0_2): the classifier's type parameters. */
interface p0_2 {
    fun getParameters(): List<Any?>
}

/** KotlinType (z_2). */
abstract class z_2 {
    /** The type's annotations. */
    open fun getAnnotations(): List<Any?> = emptyList()
}

/** UnwrappedType (c1_2). */
abstract class c1_2 : z_2()

/** SimpleType (d0_2): B0_2 = makeNullableAsSpecified, f0 = attributes, u0 = constructor. */
abstract class d0_2 : c1_2() {
    abstract fun B0_2(nullable: Boolean): d0_2

    abstract fun f0(): k0_2

    abstract fun u0(): p0_2
}

/** A simple type made by KotlinTypeFactory.simpleType (c_2.x). */
class SimpleTypeStandIn(
    @JvmField val attributes: k0_2,
    @JvmField val constructor: p0_2,
    @JvmField val arguments: List<*>,
    @JvmField val nullable: Boolean,
) : d0_2() {
    override fun B0_2(nullable: Boolean): d0_2 =
        if (nullable == this.nullable) this else SimpleTypeStandIn(attributes, constructor, arguments, nullable)

    override fun f0(): k0_2 = attributes

    override fun u0(): p0_2 = constructor

    override fun getAnnotations(): List<Any?> = (attributes.annotations as? Iterable<*>)?.toList() ?: emptyList()

    override fun toString(): String =
        constructor.toString() + (if (arguments.isEmpty()) "" else arguments.joinToString(", ", "<", ">")) + (if (nullable) "?" else "")
}

/** A flexible type lower..upper (KotlinTypeFactory.flexibleType, c_2.g). */
class FlexibleTypeStandIn(@JvmField val lowerBound: d0_2, @JvmField val upperBound: d0_2) : c1_2() {
    override fun getAnnotations(): List<Any?> = lowerBound.getAnnotations()

    override fun toString(): String = "($lowerBound..$upperBound)"
}

/** LazyWrappedType (b0_2): the type computed on first use by [computation] (a () -> KotlinType). */
class b0_2(@JvmField val storageManager: Any?, @JvmField val computation: Any?) : z_2() {
    @Suppress("UNCHECKED_CAST")
    val delegate: z_2 by lazy { (computation as () -> Any?).invoke() as z_2 }

    override fun getAnnotations(): List<Any?> = delegate.getAnnotations()

    override fun toString(): String = delegate.toString()
}

/** TypeProjection (s0_2). */
interface s0_2

/** TypeProjectionImpl (i0_2): [type] with [variance]. */
class i0_2(@JvmField val type: z_2, @JvmField val variance: d1_2) : s0_2 {
    constructor(type: z_2) : this(type, d1_2.INVARIANT)

    override fun toString(): String = when (variance) {
        d1_2.INVARIANT -> type.toString()
        d1_2.IN_VARIANCE -> "in $type"
        d1_2.OUT_VARIANCE -> "out $type"
    }
}

/** A star projection for [typeParameter] (StarProjectionImpl). */
class StarProjectionStandIn(@JvmField val typeParameter: Any?) : s0_2 {
    override fun toString(): String = "*"
}

/** JavaTypeResolver's makeStarProjection(typeParameter, attributes) (a1_2.k). */
object a1_2 {
    @JvmStatic
    fun k(typeParameter: Any?, attributes: Any?): s0_2 = StarProjectionStandIn(typeParameter)
}

/** KotlinTypeFactory and TypeAttributes helpers (c_2): H = toDefaultAttributes, g = flexibleType, x = simpleType. */
object c_2 {
    @JvmStatic
    fun H(annotations: Any?): k0_2 = k0_2(annotations)

    @JvmStatic
    fun g(lowerBound: d0_2, upperBound: d0_2): c1_2 =
        if (lowerBound == upperBound) lowerBound else FlexibleTypeStandIn(lowerBound, upperBound)

    @JvmStatic
    fun x(attributes: k0_2, constructor: p0_2, arguments: List<*>, nullable: Boolean): d0_2 =
        SimpleTypeStandIn(attributes, constructor, arguments, nullable)
}
