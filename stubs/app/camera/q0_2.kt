// Stand-in for an R8-merged class (app.camera.q0_2) that the app's copy of library code in app.holder.TaggedHolder names twice: kotlin-reflect's LazyJavaResolverContext (W = its components; the real context is kept for the annotations it makes, see ze.c_2) and emoji2's MetadataRepo (Y = the root of its trie, the f6.u_2 stand-in).
package app.camera

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

class q0_2 {
    /** The real resolver context, for the resolver form. */
    @JvmField
    val context: LazyJavaResolverContext?

    /** The resolver components (JavaResolverComponents). */
    @JvmField
    val W: Any?

    /** The emoji trie's root node. */
    @JvmField
    val Y: Any?

    constructor(context: LazyJavaResolverContext) {
        this.context = context
        W = context.components
        Y = null
    }

    constructor(rootNode: f6.u_2) {
        context = null
        W = null
        Y = rootNode
    }
}
