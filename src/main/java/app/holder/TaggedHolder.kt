/*
 * Packs many unrelated jobs into one class with three untyped slots, first, second and third,
 * whose contents are fixed by the integer kind each constructor assigns. Each method casts the
 * slots to the layout of the kind it serves, so calling it on a holder built for another kind
 * throws a ClassCastException or reads unrelated data. The overridden interface methods branch on
 * kind where two kinds share one method name. The uses include a linked name/value list printed by
 * toString, a JSON entry kept in a key-value store, a per-thread value, conversion of Java types
 * into Kotlin types, a trie walk over code points, and scheduling of upload jobs through
 * JobScheduler. Some kinds feed others: the default branch of get() builds a kind-29 holder whose
 * Context, k8.d_2 and j8.a_2 slots are exactly what scheduleUpload casts.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.holder

import app.camera.b1_2
import app.camera.m4_2
import app.camera.q0_2
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.LocaleList
import android.os.PersistableBundle
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.mlkit_vision_face_bundled.be_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.jd_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.nf_2
import com.google.android.gms.internal.play_billing.j0_2
import zalrilix.c0_2
import k5.a
import k5.c
import f6.V
import f6.Y
import f6.a
import f6.b
import f6.c
import dh.x_2
import app.holder.b_2
import app.holder.d_2
import app.holder.e_2
import eg.a1_2
import eg.b0_2
import eg.c1_2
import eg.d0_2
import eg.d1_2
import eg.i0_2
import eg.k0_2
import eg.p0_2
import eg.s0_2
import eg.y0_2
import eg.z_2
import eg.B0_2
import eg.f0
import eg.u0
import oe.a
import oe.b
import oe.c
import oe.d
import ie.C
import ie.W
import ie.d
import ie.i
import nf.b
import je.a
import ze.a
import ze.k
import ze.o
import ze.p
import ze.V
import bf.a
import bf.b
import bf.d
import bf.e
import fe.a
import fe.b
import fe.i
import fe.o
import fe.q
import fe.s
import fe.w
import vf.d
import uf.j
import xf.b
import zd.c
import app.leaderboard.y_2
import fd.a0_2
import fd.a
import fd.b
import fd.W
import fe.p_2
import g0.x1_2
import app.util2.s6_2
import gg.l_2
import h1.m0_2
import h1.k
import h1.m
import app.lifecycle.ga_2
import app.lifecycle.i1_2
import app.lifecycle.v6_2
import i4.a2_2
import i4.h0_2
import i4.u_2
import i4.c0
import ie.r0_2
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Adler32
import kotlin.jvm.internal.g0_2
import kotlin.jvm.internal.r_2
import kotlinx.serialization.json.Json
import oe.e0_2
import oe.o_2
import oe.q_2
import app.closures.j2_2
import td.k_2
import x7.n_2
import zd.v_2
import zd.w_2
import r2.h
import r2.i
import ed.getValue
import s7.o
import m0.A
import m4.A
import d8.c
import d8.b
import d8.a
import k8.f
import j8.a
import j8.b
import j8.c
import c9.b
import c9.d
import c9.e

/**
 * Holder with three general-purpose slots whose meaning depends on [kind].
 */
open class TaggedHolder : c0_2, r0.c_2, f8.b_2, f3.g_2, r9.a_2 {
    /**
     * Chosen by the constructor and never changed afterwards. It decides how the three slots are
     * laid out, and it picks the branch in a, e, get, o and toString.
     */
    val kind: Int
    /**
     * In the linked-list kinds this slot is the tail node that new entries are attached after; in
     * a list node it is the link to the next node.
     */
    var third: Any? = null
    var first: Any? = null
    var second: Any? = null

    /**
     * Sets only the kind and leaves all three slots null. Kind 24 built this way serves as a list
     * node or as the empty head of a kind-25 list. The flag is not read.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the three slots as given. get() uses this constructor to build the kind-29 holder
     * read by scheduleUpload.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(key: String, kind: Int) {
        this.kind = kind
        // Kinds 8 and 25 start a printable list named key. The other kinds set up a JSON entry
        // stored under key.
        when (kind) {
            8 -> {
                // The head node starts as both second, the head, and third, the tail, so the first
                // append links straight after it and toString begins at the node after the head.
                val head = b1_2(14)
                this.second = head
                this.third = head
                this.first = key
            }
            25 -> {
                // Same head/tail layout as kind 8, but the nodes are kind-24 holders: first is the
                // name, second the value and third the next node.
                val head = TaggedHolder(24, false)
                this.second = head
                this.third = head
                this.first = key
            }
            else -> {
                // For this branch, first is the key, second the Json instance used by decodeEntry
                // and storeEntry, and third the h2.m_2 wrapper around store that both methods
                // cast.
                val store = c9.h_2.a()
                val json = ab.s0_2.a
                this.first = key
                this.second = json
                // Move a value stored under the legacy "session" key to the requested key.
                if (key != "session") {
                    // The move happens only when the key differs from "session", the key has no
                    // value yet and "session" holds one. The old entry is removed afterwards, so
                    // the move runs at most once. Example: with "session" = X and key "user"
                    // empty, "user" becomes X and "session" is deleted.
                    val legacyValue = store.b("session")
                    val currentValue = store.b(key)
                    if (legacyValue != null && currentValue == null) {
                        store.d(key, legacyValue)
                        store.e("session")
                    }
                }
                val dispatcher = ia.a_2.a
                // Built after the move, so the wrapper sees the store in its migrated state.
                this.third = h2.m_2(store, 6, dispatcher)
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Each branch prepares the slots that a later method casts: kind 7 for get and setValue,
        // kind 20 for a, kind 26 for dispatchByType, hasAny and isUnmatched. The default branch
        // prepares the lock used by getLocales.
        when (kind) {
            4 -> {
                this.first = WeakHashMap<Any?, Any?>()
                this.second = WeakHashMap<Any?, Any?>()
                this.third = WeakHashMap<Any?, Any?>()
            }
            // first holds an AtomicReference to the per-thread value table. second is a plain
            // object used only as the monitor in setValue. third holds the value for the thread id
            // that get and setValue treat specially.
            7 -> {
                this.first = AtomicReference(c3.l_2.b)
                this.second = Any()
            }
            // first maps a type to its registered encoder. Registering an encoder through a()
            // removes the same type from second, so a type appears in only one of the two maps
            // afterwards.
            20 -> {
                this.first = HashMap<Any?, Any?>()
                this.second = HashMap<Any?, Any?>()
                this.third = g9.e_2.c
            }
            22 -> {
                this.first = HashMap<Any?, Any?>()
                this.second = HashMap<Any?, Any?>()
                this.third = h9.j0_2.c
            }
            // Three separate containers read by dispatchByType, hasAny and isUnmatched.
            26 -> {
                this.first = n_2(21)
                this.second = n_2(21)
                this.third = n_2(21)
            }
            else -> {
                // Only third is set here. getLocales synchronizes on it and keeps its cached
                // LocaleList in first and its converted result in second.
                this.third = aa.b_2(3)
            }
        }
    }

    /**
     * Kind 16: owner in first, with second and third built by i1_2 from the value 1 and from
     * f0.d_2.b.
     */
    constructor(owner: f0.i_2) {
        this.kind = 16
        val initial = f0.d_2.b
        this.first = owner
        this.second = i1_2.b(1)
        this.third = i1_2.c(initial)
    }

    /**
     * Kind 13 keeps an argument range together with a method array and a single method. No method
     * in this class reads them back.
     */
    constructor(argumentRange: yd.h_2, methods: Array<Method?>?, method: Method?) {
        this.kind = 13
        this.first = argumentRange
        this.second = methods
        this.third = method
    }

    /**
     * Kind 6 is the type converter. first is the context whose W field supplies the components,
     * second resolves Java type parameters, and third is the b1_2 passed when raw type arguments
     * are erased.
     */
    constructor(context: q0_2, typeParameterResolver: ze.e_2) {
        this.kind = 6
        this.first = context
        this.second = typeParameterResolver
        this.third = b1_2(bf.e_2())
    }

    /**
     * Kind 0 builds plugin instances: f() runs createConfiguration, and getKey() returns the key
     * stored in third.
     */
    constructor(name: String, createConfiguration: td.a_2, body: k_2) {
        this.kind = 0
        this.first = createConfiguration
        this.second = body
        // Builds a reflective description of d_2 whose single type argument is a fresh type
        // parameter bounded by Any.
        val reflection = g0_2.a
        val pluginClass = reflection.b(d_2::class.java)
        var pluginType: zd.t_2? = null
        try {
            v_2.c
            val holderClass = reflection.b(TaggedHolder::class.java)
            w_2.INVARIANT
            val typeParameter = reflection.l(holderClass)
            reflection.j(typeParameter, Collections.singletonList(g0_2.b(Any::class.java)))
            // If any reflective step throws, the error is swallowed and pluginType stays null. The
            // key is then built with a null type.
            pluginType = g0_2.c(d_2::class.java, ga_2.a(reflection.k(typeParameter, Collections.EMPTY_LIST, false)))
        } catch (ignored: Throwable) {
        }
        // The key combines the plugin name with the class and the possibly null type.
        this.third = tc.a_2(name, yc.a_2(pluginClass, pluginType))
    }

    /**
     * Kind 28 links a classifier and its arguments to an optional enclosing holder of the same
     * kind.
     */
    constructor(classifierDescriptor: ie.i_2, arguments: List<*>, parent: TaggedHolder?) {
        this.kind = 28
        this.first = classifierDescriptor
        this.second = arguments
        this.third = parent
    }

    /**
     * Keeps the application context rather than the given context, so the holder does not keep an
     * activity or other short-lived context alive.
     */
    constructor(context: Context) {
        this.kind = 14
        val applicationContext = context.applicationContext
        this.first = applicationContext
        this.second = s7.f_2.o
        this.third = e7.h_2()
    }

    /**
     * Kind 18 segments text. second is the context whose Y field is the root of the trie that
     * segmentText walks, and third is the glyph checker used by hasGlyphIn.
     */
    constructor(context: q0_2, config: q8.g_2, glyphChecker: f6.d_2, set: Set<IntArray>) {
        this.kind = 18
        this.first = config
        this.second = context
        this.third = glyphChecker
        // Each int array is taken as code points and turned into a string. That string is then
        // walked with a limit of one match and the glyph check skipped, with results going to an
        // f6.q_2 callback for that string.
        if (!set.isEmpty()) {
            for (ints in set) {
                val str = String(ints, 0, ints.size)
                val callback = f6.q_2(str, 0)
                segmentText(str, 0, str.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 9: third is the owner whose e field e() and o() clear, first the pending items that o()
     * replays, and second the target that receives them.
     */
    constructor(owner: d1.d_2, target: g0.q_2, pending: ArrayList<Any?>?) {
        this.kind = 9
        this.third = owner
        this.first = pending
        this.second = target
    }

    /**
     * Kind 17 is a listener registration. removeListener takes first out of the registry's list
     * under the key in third.
     */
    constructor(registry: m0_2, key: String, listener: td.a_2) {
        this.kind = 17
        this.second = registry
        this.third = key
        this.first = listener
    }

    /**
     * Kind 3 copies state.value into third when it is built. Later changes to state are not
     * reflected in this holder.
     */
    constructor(state: x4.d0_2, parent: TaggedHolder?) {
        this.kind = 3
        this.first = state
        this.second = parent
        this.third = state.value
    }

    /** Kind 3: the typeface first resolved, kept in third. */
    val typeface: android.graphics.Typeface
        get() = this.third as android.graphics.Typeface

    /**
     * Appends a node after the current tail of a kind-25 list and makes it the new tail. Example:
     * on an empty list named P, addValue(1, "a") then addValue(2, null) makes toString give
     * "P{a=1, 2}".
     */
    fun addValue(value: Any?, name: String?) {
        val entry = TaggedHolder(24, false)
        (this.third as TaggedHolder).third = entry
        // The old tail must be linked before third is moved, or the new node would be unreachable
        // from the head.
        this.third = entry
        entry.second = value
        entry.first = name
    }

    /**
     * Registers an encoder for type in first and drops any entry for type in second. It returns
     * this so calls can be chained. The kind-20 branch and the default branch do the same thing.
     */
    override fun a(type: Class<*>, encoder: q9.d_2<*>): r9.a_2 {
        when (kind) {
            20 -> {
                (this.first as HashMap<Any?, Any?>).put(type, encoder)
                (this.second as HashMap<Any?, Any?>).remove(type)
                return this
            }
            else -> {
                (this.first as HashMap<Any?, Any?>).put(type, encoder)
                (this.second as HashMap<Any?, Any?>).remove(type)
                return this
            }
        }
    }

    /**
     * Returns the converted locale list, rebuilding it only when the platform default LocaleList
     * object changes.
     */
    fun getLocales(): a5.b_2 {
        val localeList: LocaleList = LocaleList.getDefault()
        // The lock is the object in third from the default branch of the kind constructor, so
        // concurrent callers never rebuild or publish the cache at the same time.
        return synchronized(this.third as aa.b_2) {
            val cached = this.second as a5.b_2?
            if (cached == null || localeList !== this.first as LocaleList?) {
                // Converts the locales one by one, keeping their order. An empty default list
                // gives an empty result, which is still cached.
                val size = localeList.size()
                val locales = ArrayList<Any?>(size)
                for (index in 0 until size) {
                    locales.add(a5.a_2(localeList.get(index)))
                }
                val result = a5.b_2(locales)
                // The source list and the result are stored together under the lock, so a later
                // call never pairs one list with the result of another.
                this.first = localeList
                this.second = result
                result
            } else {
                cached
            }
        }
    }

    /**
     * Returns true only when node.c0 is non-null and the node is in the first or second container.
     * A node with a null c0 is never unmatched, whatever the containers hold.
     */
    fun isUnmatched(node: h0_2): Boolean {
        val i = if (node.c0 == null) 1 else 0
        val i2: Int =
            if (!((this.first as n_2).W as a2_2).contains(node) && !((this.second as n_2).W as a2_2).contains(node)) 0 else 1
        if (i == 0 && i2 != 0) {
            return true
        }
        return false
    }

    /**
     * True when at least one of the three containers is non-empty.
     */
    fun hasAny(): Boolean {
        return !(((this.first as n_2).W as a2_2).isEmpty()
            && ((this.third as n_2).W as a2_2).isEmpty()
            && ((this.second as n_2).W as a2_2).isEmpty())
    }

    /**
     * Walks up the parent chain. A holder whose current value, first.value, is not the one
     * recorded in third counts as last right away. Otherwise it is last only if it has a parent
     * and that parent is also last. Example: with matching values and no parent, the result is
     * false.
     */
    fun isLast(): Boolean {
        if ((this.first as j2_2).value === this.third) {
            val parent = this.second as TaggedHolder?
            if (parent == null || !parent.isLast()) {
                return false
            }
        }
        return true
    }

    /**
     * Files a node by the ordinal of state. Ordinal 0 goes into first and third, and 1 into second
     * and third. Ordinals 2 and 3 go into third when node.c0 is set, and otherwise into first or
     * second. Any other ordinal throws.
     */
    fun dispatchByType(node: h0_2, state: u_2) {
        val firstList = this.first as n_2
        val secondList = this.second as n_2
        val thirdList = this.third as n_2
        when (state.ordinal) {
            0 -> {
                firstList.K(node)
                thirdList.K(node)
            }
            1 -> {
                secondList.K(node)
                thirdList.K(node)
            }
            2 -> {
                if (node.c0 != null) {
                    thirdList.K(node)
                } else {
                    firstList.K(node)
                }
            }
            3 -> {
                if (node.c0 != null) {
                    thirdList.K(node)
                } else {
                    secondList.K(node)
                }
            }
            else -> throw x_2()
        }
    }

    /**
     * Builds a d8.i_2 from the backend name in first, the optional extras in second and the
     * priority in third.
     */
    fun build(): d8.i_2 {
        val sb = StringBuilder()
        // Collects every missing required field before throwing, so one error lists them all.
        // Example: with both unset the message is "Missing required properties: backendName
        // priority". second may stay null.
        if (first == null) sb.append(" backendName")
        if (third == null) sb.append(" priority")
        if (sb.isEmpty()) return d8.i_2(first as String, second as ByteArray?, third as a8.c_2)
        throw IllegalStateException("Missing required properties:" + sb)
    }

    /**
     * Installs a plugin into a scope. A builder is made from the plugin's V and W fields and the
     * scope, the plugin's X block configures it, and the builder's d is kept in the plugin's Y.
     */
    @Throws(j0_2::class)
    override fun d(plugin: Any?, scope: xb.b_2) {
        val instance = plugin as d_2
        val builder = b_2(instance.V, scope, instance.W)
        instance.X.invoke(builder)
        instance.Y = builder.d
        // Hooks run only after the configuration block finishes, in the order they were added,
        // each receiving the scope and its own b value.
        for (hook in builder.c as ArrayList<e_2>) {
            hook.a.a(scope, hook.b)
        }
    }

    /**
     * Kind 9 clears the owner's e field so the owner no longer points at this holder. Other kinds
     * call r0.f_2.e with the slots from first and second. The result is not used.
     */
    override fun e(result: Any?) {
        when (kind) {
            9 -> {
                (this.third as d1.d_2).e = null
            }
            else -> {
                r0.f_2.e(true, this.first as n9.a_2, this.second as k5.h_2, s6_2.a())
            }
        }
    }

    /**
     * Creates a fresh configuration from first on every call, lets the block change it, and then
     * builds the plugin from the key in third, that configuration and the body in second.
     */
    override fun f(block: k_2): Any {
        val config = (this.first as td.a_2).invoke()
        block.invoke(config)
        return d_2(this.third as tc.a_2, config, this.second as k_2)
    }

    /**
     * Converts a Java class or type-parameter reference into a Kotlin simple type, or returns null
     * when a type parameter cannot be resolved. When lowerBound is given this call is making the
     * upper bound, and it reuses that bound's annotations.
     */
    fun convertTypeWithBounds(javaType: q_2, attributes: bf.a_2, lowerBound: d0_2?): d0_2? {
        val usage = attributes.a
        val flexibility = attributes.b
        val inflexible = attributes.d
        val context = this.first as q0_2
        val components = context.W as ze.a_2
        // The upper bound takes the lower bound's annotations, so both halves of a flexible type
        // carry the same ones.
        val annotations: k0_2 = lowerBound?.f0() ?: eg.c_2.H(ze.c_2(context, javaType, false))
        val classifier = javaType.b
        // A reference whose classifier did not resolve cannot be converted, so the method throws
        // rather than return null.
        if (classifier == null) {
            kotlin.reflect.jvm.internal.impl.name.FqName.ROOT
            throw UnsupportedOperationException("Type not found: " + javaType.a)
        }
        val typeConstructor: p0_2?
        if (classifier is o_2) {
            // Reaching here means the classifier is a class, which must have a fully qualified
            // name.
            val fqName = classifier.c() ?: throw AssertionError("Class type should have a FQ name: " + classifier)
            var descriptor: ie.e_2?
            if (inflexible && fqName == bf.d_2.a) {
                val builtIns = components.p
                val property = fe.n_2.e[0]
                val name = nf.e_2.e(nf_2.a(property.name))
                val found = ((builtIns.b as ed.j).value as xf.n_2).b(name, qe.c_2.FROM_REFLECTION)
                descriptor = found as? ie.e_2
                if (descriptor == null) {
                    descriptor = builtIns.a.C(nf.b_2(p_2.i, name), ec_2.g(1))
                }
            } else {
                // Otherwise the Java name is mapped to a Kotlin class. When that class has an
                // entry in he.d_2.k, the code below decides whether to switch it to the other
                // class of the pair that he.e_2.a returns.
                descriptor = he.e_2.b(fqName, components.o.d())
                if (descriptor != null) {
                    he.d_2.a
                    val readOnlyName = qf.d_2.f(descriptor)
                    if (he.d_2.k.containsKey(readOnlyName)) {
                        // For a lower flexible bound, or when the type is used as a supertype, the
                        // switch is made without further checks.
                        if (flexibility != bf.b_2.FLEXIBLE_LOWER_BOUND && usage != y0_2.SUPERTYPE) {
                            val lastArgument = fd.q_2.P(javaType.c()) as df.d_2?
                            val wildcard = lastArgument as? e0_2
                            // Otherwise the switch is made only when the last Java type argument
                            // is a wildcard with a bound whose upper bounds give Object, and when
                            // the matching class's last type parameter exists and is not declared
                            // out.
                            if (wildcard != null && wildcard.c() != null) {
                                val upperBounds = wildcard.a.upperBounds
                                if (fd.p_2.v(upperBounds) == Any::class.java) {
                                    val collectionName = qf.d_2.f(descriptor)
                                    he.d_2.a
                                    val mutableName = he.d_2.h(collectionName)
                                        ?: throw IllegalArgumentException("Given class " + descriptor + " is not a read-only collection")
                                    val parameters = uf.d_2.e(descriptor).j(mutableName).i().getParameters()
                                    val lastParameter = fd.q_2.P(parameters) as r0_2?
                                    if (lastParameter != null) {
                                        val variance = lastParameter.W()
                                        if (variance != null && variance != d1_2.OUT_VARIANCE) {
                                            descriptor = he.e_2.a(descriptor)
                                        }
                                    }
                                }
                            }
                        } else {
                            descriptor = he.e_2.a(descriptor)
                        }
                    }
                }
            }
            // Names that did not map to any Kotlin class fall back to the Java class resolver,
            // which must already be set on the components.
            if (descriptor == null) {
                val resolverCache = components.k
                val resolver = resolverCache.V as m4.c_2?
                if (resolver == null) {
                    r_2.l("resolver")
                    throw NullPointerException()
                }
                descriptor = resolver.A(classifier)
            }
            typeConstructor = descriptor?.i()
            if (typeConstructor == null) {
                kotlin.reflect.jvm.internal.impl.name.FqName.ROOT
                throw UnsupportedOperationException("Type not found: " + javaType.a)
            }
        } else {
            // Only class and type-parameter classifiers are supported. A type parameter that
            // second cannot resolve gives null.
            if (classifier !is oe.c0_2) {
                throw IllegalStateException("Unknown classifier kind: " + classifier)
            }
            val typeParameter = (this.second as ze.e_2).a(classifier)
            typeConstructor = typeParameter?.i()
        }
        if (typeConstructor == null) {
            return null
        }
        // The result is nullable unless this is a lower flexible bound, an inflexible use, or a
        // supertype use.
        val makeNullable = !(flexibility == bf.b_2.FLEXIBLE_LOWER_BOUND || inflexible || usage == y0_2.SUPERTYPE)
        // When the lower bound already has the same constructor, the reference is not raw and the
        // result must be nullable, the nullable copy of the lower bound is returned without
        // rebuilding any arguments.
        if (lowerBound?.u0() == typeConstructor && !javaType.d() && makeNullable) {
            return lowerBound!!.B0_2(true)
        }
        // Raw use: no type arguments given although the classifier declares parameters.
        var treatAsRaw = true
        // A type is raw when marked so, or when it gives no arguments although the constructor
        // declares parameters. Examples: a bare reference to a class with one type parameter
        // counts as raw; a class with no parameters and no arguments does not.
        if (!javaType.d()) {
            if (javaType.c().isEmpty()) {
                val parameters = typeConstructor.getParameters()
                if (parameters.isEmpty()) {
                    treatAsRaw = false
                }
            } else {
                treatAsRaw = false
            }
        }
        val parameters = typeConstructor.getParameters()
        val arguments: List<*>
        if (treatAsRaw) {
            // A raw type gets one argument per declared parameter. That argument comes from a1_2.k
            // when be_2.g accepts the parameter, and otherwise from bf.e_2.a with an erased upper
            // bound.
            val list = ArrayList<Any?>(fd.r_2.o(parameters, 10))
            arguments = list
            for (parameter in parameters as Iterable<r0_2>) {
                val argument: s0_2
                if (be_2.g(parameter, null, attributes.e)) {
                    argument = a1_2.k(parameter, attributes)
                } else {
                    val storageManager = components.a
                    // The upper bound is computed lazily through the storage manager, so it is
                    // worked out only if it is needed.
                    val computation = bf.c_2(this, parameter, attributes, typeConstructor, javaType)
                    val erasedUpperBound = b0_2(storageManager, computation)
                    argument = bf.e_2.a(
                        parameter,
                        bf.copyAttributes(attributes, null, javaType.d(), null, null, 59),
                        this.third as b1_2,
                        erasedUpperBound
                    )
                }
                list.add(argument)
            }
        } else if (parameters.size == javaType.c().size) {
            // When the counts match, each Java argument is paired with the parameter at the same
            // index.
            val indexed = fd.q_2.q0(javaType.c())
            val list = ArrayList<Any?>(fd.r_2.o(indexed, 10))
            val iterator = indexed.iterator()
            while (true) {
                val indexingIterator = iterator as fd.b0_2
                if (!indexingIterator.W.hasNext()) {
                    break
                }
                val indexedValue = indexingIterator.next() as a0_2
                val index = indexedValue.a
                val javaArgument = indexedValue.b as df.d_2
                parameters.size
                val parameter = parameters.get(index) as r0_2
                // Arguments are converted with common-use attributes, not the outer ones, so
                // flexibility and supertype use do not reach into nested arguments.
                val argumentAttributes = com.google.android.gms.internal.mlkit_vision_face_bundled.a1_2.a(y0_2.COMMON, false, null, 7)
                val argument: s0_2
                if (javaArgument is e0_2) {
                    val bound = javaArgument.c()
                    val upperBounds = javaArgument.a.upperBounds
                    // A wildcard whose upper bounds give something other than Object becomes an
                    // out projection. Otherwise it becomes an in projection.
                    val variance = if (fd.p_2.v(upperBounds) != Any::class.java) {
                        d1_2.OUT_VARIANCE
                    } else {
                        d1_2.IN_VARIANCE
                    }
                    // The bounded wildcard is kept only when the parameter is invariant or already
                    // declares the same variance. Unbounded wildcards and conflicting variance
                    // fall back to a1_2.k.
                    if (bound != null && (parameter.W() == d1_2.INVARIANT || variance == parameter.W())) {
                        if (javaArgument.c() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        // First annotation on the wildcard that is one of the known nullability annotations.
                        val annotationIterator = ze.c_2(context, javaArgument, false).iterator() as qg.e_2
                        // Only the first annotation whose name appears in we.q_2.b is taken. The
                        // labelled break stops both loops at that point.
                        var nullabilityAnnotation: Any? = null
                        search@ while (annotationIterator.hasNext()) {
                            val candidate = annotationIterator.next()
                            val annotation = candidate as je.b_2
                            for (annotationName in we.q_2.b) {
                                if (annotation.a() == annotationName) {
                                    nullabilityAnnotation = candidate
                                    break@search
                                }
                            }
                        }
                        val annotation = nullabilityAnnotation as je.b_2?
                        var boundType = convertType(
                            bound,
                            com.google.android.gms.internal.mlkit_vision_face_bundled.a1_2.a(y0_2.COMMON, false, null, 7)
                        )
                        // That annotation is added to the converted bound's own annotations. An
                        // empty merged list uses je.g_2.a in place of a new group.
                        if (annotation != null) {
                            val merged = fd.q_2.S(boundType.getAnnotations(), annotation)
                            boundType = be_2.j(boundType, if (merged.isEmpty()) je.g_2.a else je.i_2(0, merged))
                        }
                        argument = be_2.c(boundType, variance, parameter)
                    } else {
                        argument = a1_2.k(parameter, argumentAttributes)
                    }
                } else {
                    // A plain type argument always becomes an invariant projection of its
                    // converted type.
                    val invariant = d1_2.INVARIANT
                    val argumentType = convertType(javaArgument, argumentAttributes)
                    argument = i0_2(argumentType, invariant)
                }
                list.add(argument)
            }
            arguments = fd.q_2.k0(list)
        } else {
            // When the counts differ, each parameter gets an error type that names it, so the
            // result keeps the constructor's arity.
            val list = ArrayList<Any?>(fd.r_2.o(parameters, 10))
            val iterator = parameters.iterator()
            while (iterator.hasNext()) {
                val parameter: ie.k_2 = iterator.next() as r0_2
                val errorKind = gg.k_2.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER
                val formatArgs = arrayOf(parameter.getName().b())
                val errorType = l_2.c(errorKind, *formatArgs)
                list.add(i0_2(errorType))
            }
            arguments = fd.q_2.k0(list)
        }
        // Combines the annotations, constructor, arguments and nullability into the final simple
        // type.
        return eg.c_2.x(annotations, typeConstructor, arguments, makeNullable)
    }

    /**
     * Kind 7 reads the value for the current thread, kind 12 builds a d8.r_2 from three providers
     * and two fresh clocks, and other kinds build a kind-29 scheduler holder.
     */
    override fun get(): Any? {
        when (kind) {
            7 -> {
                // The thread id equal to c3.n_2.a keeps its value directly in third. Every other
                // thread id is looked up in the table held by first.
                val threadId = c3.l_2.b()
                val value: Any?
                if (threadId == c3.n_2.a) {
                    value = this.third
                } else {
                    val values = (this.first as AtomicReference<*>).get() as c3.m_2
                    val index = values.a(threadId)
                    // A negative index means this thread never stored a value, so null is
                    // returned.
                    value = if (index >= 0) values.c[index] else null
                }
                return value
            }
            12 -> {
                val wallClock = ba.a_2(14)
                val uptimeClock = aa.b_2(14)
                val backendRegistry = (this.first as m4_2).get() as i8.b_2
                val eventStore = (this.second as ag.c0_2).get() as ag.k_2
                val scheduler = (this.third as dd.a_2).get() as com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
                return d8.r_2(wallClock, uptimeClock, backendRegistry, eventStore, scheduler)
            }
            else -> {
                // The three providers are read on every call, so each call builds a new holder.
                val context = (this.first as dd.a_2).get() as Context
                val eventStore = (this.second as dd.a_2).get() as k8.d_2
                val config = (this.third as ba.a_2).get() as j8.a_2
                return TaggedHolder(context, eventStore, config, 29)
            }
        }
    }

    /**
     * Returns the key built in the kind-0 constructor.
     */
    override fun getKey(): tc.a_2 {
        return this.third as tc.a_2
    }

    /**
     * first holds the supported encodings. An encoding outside that set is rejected before any
     * transport is built. second and third supply the backend context and the d8.r_2 shared by
     * every transport made here.
     */
    fun createTransport(name: String, encoding: a8.b_2, transformer: a8.d_2): d8.q_2 {
        val supported = this.first as Set<*>
        if (!supported.contains(encoding)) {
            throw IllegalArgumentException(
                String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supported)
            )
        }
        return d8.q_2(this.second as d8.i_2, name, encoding, transformer, this.third as d8.r_2)
    }

    /**
     * Reports whether the checker can already draw the text between start and end. The answer is
     * cached in the metadata, so the check runs once per metadata object.
     */
    fun hasGlyphIn(sequence: CharSequence, start: Int, end: Int, metadata: f6.x_2): Boolean {
        // Low two bits cache the result: 1 = no glyph, 2 = has glyph.
        if ((metadata.c and 3) == 0) {
            // Reached only while the low two bits are 0, meaning no result is stored yet.
            val glyphChecker = this.third as f6.g_2
            val table = metadata.b()
            val offset = table.a(8)
            if (offset != 0) {
                (table.Y as ByteBuffer).getShort(offset + table.V)
            }
            val checker = glyphChecker as f6.d_2
            // One StringBuilder per thread is reused and cleared first, so calls on different
            // threads do not mix text.
            val builderHolder = f6.d_2.b as ThreadLocal<StringBuilder>
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val found = checker.a.hasGlyph(builder.toString())
            // Bit 4 is kept and the low bits are replaced. Example: c = 4 with the glyph found
            // becomes 6, and (6 and 3) == 2, so later calls return true without checking again.
            val flags = metadata.c and 4
            metadata.c = if (found) flags or 2 else flags or 1
        }
        return (metadata.c and 3) == 2
    }

    /**
     * Kind 9 clears the owner's e and then passes every pending item to the target in order,
     * emptying the list so they are not passed twice. Other kinds settle the completer in second.
     */
    override fun o(error: Throwable) {
        when (kind) {
            9 -> {
                (this.third as d1.d_2).e = null
                val pending = this.first as ArrayList<*>
                if (!pending.isEmpty()) {
                    for (item in pending as ArrayList<m0.o_2>) {
                        (this.second as g0.q_2 as m0.a0_2).A(item)
                    }
                    pending.clear()
                }
            }
            else -> {
                val completer = this.second as k5.h_2
                // A cancellation is reported through the completer's c with a message made from
                // the name in third followed by " cancelled.". Any other error completes it with
                // null.
                if (error is CancellationException) {
                    v6_2.e(null, completer.c(x1_2(a0.e_2.i(StringBuilder(), this.third as String, " cancelled."), error)))
                } else {
                    completer.a(null)
                }
            }
        }
    }

    /**
     * Reads the string stored under the key in first and decodes it as JSON with the Json instance
     * in second. A missing entry throws IllegalStateException naming the key.
     */
    suspend fun decodeEntry(): jb.l_2 {
        val key = this.first as String
        val store = this.third as h2.m_2
        val value = yg.d0_2.K(store.X as yg.x_2, ia.b_2(store, key, null, 0)) as String?
            ?: throw IllegalStateException("No entry with the key $key")
        val json = this.second as Json
        // A stored string that is not valid JSON for this type makes the decoder throw. Nothing
        // here catches that.
        return json.decodeFromString(jb.l_2.serializer(), value)
    }

    /**
     * Walks the text from start to end through a trie of code points that starts at the root in
     * second.Y. Each full match is reported to callback, up to maxCount matches or until the
     * callback returns false. The return value is callback.b().
     */
    fun segmentText(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxCount: Int,
        skipGlyphCheck: Boolean,
        callback: f6.o_2
    ): Any? {
        // The matcher state keeps the walk phase in a, the current node in c, the last full match
        // in d, the last code point in e and the matched length in f.
        val state = f6.r_2((this.second as q0_2).Y as f6.u_2)
        var index = start
        var codePoint = Character.codePointAt(sequence, index)
        var count = 0
        var keepGoing = true
        outer@ while (true) {
            // Every outer pass begins a new segment at the current index. A match or a reset
            // returns here with index already moved.
            val segmentStart = index
            while (index < end && count < maxCount && keepGoing) {
                val children = state.c.a
                // A node with no children map ends the match path at once.
                val next: f6.u_2? = if (children == null) null else children.get(codePoint) as f6.u_2?
                // 1 = reset, 2 = keep matching, 3 = emoji found
                val nextState: Int
                // Outside a match, a known first code point starts a match of length 1 and
                // anything else resets.
                if (state.a != 2) {
                    if (next == null) {
                        state.a()
                        nextState = 1
                    } else {
                        state.a = 2
                        state.c = next
                        state.f = 1
                        nextState = 2
                    }
                } else if (next != null) {
                    state.c = next
                    state.f++
                    nextState = 2
                } else if (codePoint == 65038) {
                    // Code point 65038 inside a match drops the match.
                    state.a()
                    nextState = 1
                } else if (codePoint != 65039) {
                    val current = state.c
                    if (current.b != null) {
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a()
                                nextState = 1
                            } else {
                                state.d = state.c
                                state.a()
                                nextState = 3
                            }
                        } else {
                            state.d = current
                            state.a()
                            nextState = 3
                        }
                    } else {
                        state.a()
                        nextState = 1
                    }
                } else {
                    nextState = 2
                }
                // The last code point is recorded for every result, before the branch below acts
                // on it.
                state.e = codePoint
                if (nextState != 1) {
                    if (nextState != 2) {
                        if (nextState != 3) {
                            continue
                        }
                        // A full match is skipped when glyph checks are on and the text already
                        // has a glyph. Skipped or not, the walk restarts with the index left at
                        // the code point that ended the match, so that code point begins the next
                        // segment.
                        if (!skipGlyphCheck && hasGlyphIn(sequence, segmentStart, index, state.d.b)) {
                            continue@outer
                        }
                        // The count grows only for matches passed to the callback, and the
                        // callback's answer decides whether the walk continues.
                        keepGoing = callback.x(sequence, segmentStart, index, state.d.b)
                        count++
                        continue@outer
                    }
                    // Keep matching: move past the current code point, which may be two chars
                    // long.
                    index += Character.charCount(codePoint)
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                // Reset: move one code point past the segment start, so the next segment begins at
                // the following code point. Example: a surrogate pair at segmentStart 0 sets index
                // to 2.
                index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index)
                }
                continue@outer
            }
            // A match still open when the text ends is reported when it ends on a data node, is
            // longer than one code point or passes state.b(), the limits still allow it, and it
            // passes the glyph rule used inside the loop.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && count < maxCount && keepGoing
                && (skipGlyphCheck || !hasGlyphIn(sequence, segmentStart, index, state.c.b))
            ) {
                callback.x(sequence, segmentStart, index, state.c.b)
            }
            return callback.b()
        }
    }

    /**
     * Encodes the entry as JSON with the Json instance in second and writes it under the key in
     * first, replacing any earlier value.
     */
    suspend fun storeEntry(entry: jb.l_2) {
        val store = this.third as h2.m_2
        val key = this.first as String
        val json = this.second as Json
        val encoded = json.encodeToString(jb.l_2.serializer(), entry)
        yg.d0_2.K(store.X as yg.x_2, ab.q_2(store, key, encoded, null, 3))
    }

    /**
     * Plans an upload job for transportContext in JobScheduler. The same context always maps to
     * the same job id, so a new request replaces or defers to the job already pending.
     */
    fun scheduleUpload(transportContext: d8.i_2, attemptNumber: Int, force: Boolean) {
        val config = this.third as j8.a_2
        val context = this.first as Context
        val componentName = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        // The job id is an Adler32 checksum over the package name, backend name, priority as a
        // 4-byte int and the extras when present. It is cast to Int, so negative ids occur.
        val adler32 = Adler32()
        adler32.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.a
        adler32.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val priority = transportContext.c
        adler32.update(buffer.putInt(n8.a_2.a(priority)).array())
        val extras = transportContext.b
        if (extras != null) {
            adler32.update(extras)
        }
        val jobId = adler32.value.toInt()

        // Without force, a pending job with the same id that already has an equal or later attempt
        // number makes this call return without scheduling. Only the first job with that id is
        // checked.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val scheduledAttempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (scheduledAttempt >= attemptNumber) {
                        jd_2.a("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext)
                        return
                    }
                    break
                }
            }
        }

        // Reads the backend's next allowed request time for this priority. If there is no row the
        // value is 0, and the cursor is closed in either case.
        val cursor = ((this.second as k8.d_2) as k8.g_2).f().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, n8.a_2.a(priority).toString())
        )
        val nextRequest: Long = try {
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }

        val jobInfoBuilder = JobInfo.Builder(jobId, componentName)
        // The delay comes from the config and depends on priority, the next request time and the
        // attempt number.
        jobInfoBuilder.setMinimumLatency(config.a(priority, nextRequest, attemptNumber))
        val flags = (config.b.get(priority) as j8.b_2).c as Set<*>

        // Network type 2 is required when the priority's flags contain NETWORK_UNMETERED, and
        // network type 1 otherwise. Charging and idle are required only when their flags are
        // present.
        if (flags.contains(j8.c_2.NETWORK_UNMETERED)) jobInfoBuilder.setRequiredNetworkType(2) else jobInfoBuilder.setRequiredNetworkType(1)
        if (flags.contains(j8.c_2.DEVICE_CHARGING)) jobInfoBuilder.setRequiresCharging(true)
        if (flags.contains(j8.c_2.DEVICE_IDLE)) jobInfoBuilder.setRequiresDeviceIdle(true)

        // The bundle carries the attempt number, backend name, priority and Base64-encoded extras.
        // The duplicate check above reads attemptNumber back from pending jobs.
        val persistableBundle = PersistableBundle()
        persistableBundle.putInt("attemptNumber", attemptNumber)
        persistableBundle.putString("backendName", backendName)
        persistableBundle.putInt("priority", n8.a_2.a(priority))
        if (extras != null) {
            persistableBundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        jobInfoBuilder.setExtras(persistableBundle)
        val logArgs = arrayOf<Any?>(transportContext, jobId, config.a(priority, nextRequest, attemptNumber), nextRequest, attemptNumber)
        val tag = "TRuntime." + "JobInfoScheduler"
        // The message is formatted only when logging at level 3 is enabled for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", *logArgs))
        }

        jobScheduler.schedule(jobInfoBuilder.build())
    }

    /**
     * Stores a value for the current thread. The thread id equal to c3.n_2.a writes third directly
     * without locking.
     */
    fun setValue(value: Any?) {
        val threadId = c3.l_2.b()
        if (threadId == c3.n_2.a) {
            this.third = value
            return
        }
        // Other threads synchronize on the lock object in second, so two first-time writers cannot
        // overwrite each other's table.
        synchronized(this.second!!) {
            val values = (this.first as AtomicReference<Any?>).get() as c3.m_2
            val index = values.a(threadId)
            // An existing slot is updated in place. A new thread's value goes into the table
            // returned by values.b, which then replaces the reference in first.
            if (index >= 0) {
                values.c[index] = value
                return
            }
            (this.first as AtomicReference<Any?>).set(values.b(value, threadId))
        }
    }

    override fun toString(): String {
        when (kind) {
            // Kind 8 prints its name and then every value after the head node, separated by ", ".
            8 -> {
                val builder = StringBuilder(32)
                builder.append(this.first as String?)
                builder.append('{')
                var node = (this.second as b1_2).X as b1_2?
                var separator = ""
                while (node != null) {
                    val value = node.W
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        // Wrapping the array in another array lets deepToString print nested
                        // arrays. Its outer brackets are then trimmed off. Example: an int array
                        // {1, 2} prints as "[1, 2]".
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.X as b1_2?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            // Kind 25 prints the same shape but puts "name=" before each value whose name is
            // non-null.
            25 -> {
                val builder = StringBuilder(32)
                builder.append(this.first as String?)
                builder.append('{')
                var node = (this.second as TaggedHolder).third as TaggedHolder?
                var separator = ""
                while (node != null) {
                    val value = node.second
                    builder.append(separator)
                    val name = node.first as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.third as TaggedHolder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Sets the backend name that build() requires. A null name throws at once, so the missing-name
     * error from build() is never reached through this setter.
     */
    fun setBackendName(str: String?) {
        if (str != null) {
            this.first = str
            return
        }
        throw NullPointerException("Null backendName")
    }

    /**
     * Converts a Java array type. An inflexible use gives one type. Otherwise the result is a
     * flexible type from the not-null array to its nullable form.
     */
    fun convertArrayType(arrayType: oe.i_2, attributes: bf.a_2, outVariance: Boolean): c1_2 {
        val context = this.first as q0_2
        val components = context.W as ze.a_2
        val inflexible = attributes.d
        val componentType = arrayType.b
        val primitive = componentType as? oe.z_2
        // A primitive component other than void maps to a Kotlin primitive type, which selects a
        // primitive array class.
        val primitiveType: fe.k_2? = if (primitive != null && primitive.a != Void.TYPE) {
            vf.c_2.b(primitive.a.name).d()
        } else {
            null
        }
        val annotations = ze.c_2(context, arrayType, true)
        if (primitiveType != null) {
            val arrayKotlinType = components.o.d().q(primitiveType)
            // The primitive array keeps its own annotations and adds those written on the Java
            // array type.
            val annotationGroups = arrayOf<je.h_2>(arrayKotlinType.getAnnotations(), annotations)
            val annotated = be_2.j(arrayKotlinType, je.i_2(annotationGroups))
            val simpleType = annotated as d0_2
            if (inflexible) {
                return simpleType
            }
            return eg.c_2.g(simpleType, simpleType.B0_2(true))
        }
        // A non-primitive component is converted with common-use attributes, keeping the array's
        // own inflexibility.
        val componentKotlinType = convertType(
            componentType,
            com.google.android.gms.internal.mlkit_vision_face_bundled.a1_2.a(y0_2.COMMON, inflexible, null, 6)
        )
        // An inflexible array uses out variance only when outVariance is set. The flexible form
        // always uses invariant as its lower bound and an out-projected nullable array as its
        // upper bound.
        if (inflexible) {
            val variance = if (outVariance) d1_2.OUT_VARIANCE else d1_2.INVARIANT
            return components.o.d().i(variance, componentKotlinType, annotations)
        }
        return eg.c_2.g(
            components.o.d().i(d1_2.INVARIANT, componentKotlinType, annotations),
            components.o.d().i(d1_2.OUT_VARIANCE, componentKotlinType, annotations).B0_2(true)
        )
    }

    /**
     * Converts any supported Java type into a Kotlin type. Class references are split into lower
     * and upper bounds through convertTypeWithBounds.
     */
    fun convertType(javaType: df.d_2?, attributes: bf.a_2): z_2 {
        val components = (this.first as q0_2).W as ze.a_2
        if (javaType is oe.z_2) {
            var primitiveType: fe.k_2? = null
            val type = javaType.a
            // Void has no primitive mapping and falls through to components.o.d().w().
            if (type != Void.TYPE) {
                primitiveType = vf.c_2.b(type.name).d()
            }
            if (primitiveType != null) {
                return components.o.d().s(primitiveType)
            }
            return components.o.d().w()
        }
        if (javaType is q_2) {
            // A class reference stays flexible unless the attributes mark it inflexible or it is
            // used as a supertype.
            val flexible = !attributes.d && attributes.a != y0_2.SUPERTYPE
            val reflectType = javaType.a
            val isRaw = javaType.d()
            // Only a non-raw, non-flexible reference is converted once. Raw references always take
            // the two-bound path below.
            if (!isRaw && !flexible) {
                val simpleType = convertTypeWithBounds(javaType, attributes, null)
                if (simpleType != null) {
                    return simpleType
                }
                return l_2.c(gg.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            }
            // The lower bound is built first because the upper-bound call reuses its annotations
            // and may return its nullable form. If either bound fails, an unresolved-class error
            // type is returned.
            val lower = convertTypeWithBounds(javaType, bf.copyAttributes(attributes, bf.b_2.FLEXIBLE_LOWER_BOUND, false, null, null, 61), null)
                ?: return l_2.c(gg.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            val upper = convertTypeWithBounds(javaType, bf.copyAttributes(attributes, bf.b_2.FLEXIBLE_UPPER_BOUND, false, null, null, 61), lower)
                ?: return l_2.c(gg.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            // Raw types are combined by bf.i_2 and other flexible ones by eg.c_2.g.
            if (isRaw) {
                return bf.i_2(lower, upper)
            }
            return eg.c_2.g(lower, upper)
        }
        if (javaType is oe.i_2) {
            return convertArrayType(javaType, attributes, false)
        }
        if (javaType is e0_2) {
            val bound = javaType.c()
            // A wildcard converts to its bound, and one without a bound gives
            // components.o.d().o().
            if (bound != null) {
                return convertType(bound, attributes)
            }
            return components.o.d().o()
        }
        if (javaType != null) {
            throw UnsupportedOperationException("Unsupported type: " + javaType)
        }
        // A null type gives the same result as an unbounded wildcard.
        return components.o.d().o()
    }

    /**
     * Removes the listener in first from the registry's list under the key in third. The list is
     * written back only when listeners remain.
     */
    override fun unregister() = removeListener()
    fun removeListener() {
        val registry = this.second as m0_2
        val key = this.third as String
        val listeners = registry.k(key) as MutableList<Any?>?
        listeners?.remove(this.first as td.a_2)
        if (listeners != null && !listeners.isEmpty()) {
            registry.m(key, listeners)
        }
    }

    fun putFloat(name: String?, value: Float) {
        val str = value.toString()
        // Same append as addValue, but the value is stored as text. Example: 1.5f is stored as
        // "1.5".
        val entry: TaggedHolder = h9.bb_2(24, false)
        (this.third as TaggedHolder).third = entry
        this.third = entry
        entry.second = str
        entry.first = name
    }

    /**
     * Same append, with the int stored as its decimal text.
     */
    fun putInt(value: Int, name: String?) {
        val str = value.toString()
        val entry: TaggedHolder = h9.bb_2(24, false)
        (this.third as TaggedHolder).third = entry
        this.third = entry
        entry.second = str
        entry.first = name
    }

    companion object {
        /**
         * Handles a delete key on a collapsed cursor that touches a y_2 span by removing the whole
         * span, and returns true when it did. Any modifier key, a selection or no matching span
         * returns false.
         */
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, y_2::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Forward delete acts on a span starting at the cursor and backward
                            // delete on one ending there, while a cursor strictly inside a span
                            // matches either way. Example: a span over 3 to 7 with the cursor at 7
                            // and backward delete removes 3 to 7.
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                // Only the first matching span is deleted.
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }
}
