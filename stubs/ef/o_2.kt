// Stand-in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, whose enclosing class is private to predefinedEnhancementInfo.kt and can't be named: records each parameter's and the return type's JVM descriptor with its qualifiers by position, as the real builder does.
package ef

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class o_2(val functionName: String) {
    val parameters = mutableListOf<Pair<String, TypeEnhancementInfo?>>()
    var returnType: Pair<String, TypeEnhancementInfo?> = "V" to null
        private set

    /** parameter(type, qualifiers) */
    fun a(type: String, vararg qualifiers: JavaTypeQualifiers) {
        parameters += type to enhancementInfo(qualifiers)
    }

    /** returns(type, qualifiers) */
    fun b(type: String, vararg qualifiers: JavaTypeQualifiers) {
        returnType = type to enhancementInfo(qualifiers)
    }

    /** returns(primitive type) */
    fun c(type: JvmPrimitiveType) {
        returnType = type.desc to null
    }

    private fun enhancementInfo(qualifiers: Array<out JavaTypeQualifiers>): TypeEnhancementInfo? =
        if (qualifiers.isEmpty()) null
        else TypeEnhancementInfo(qualifiers.withIndex().associate { (index, q) -> index to q })
}
