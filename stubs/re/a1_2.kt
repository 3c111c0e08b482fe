// Stand-in for kotlin.metadata.KmPackage (re.a1_2): kotlin-reflect's copy of KmPackage has no constructor, so this is a package node over the same KmDeclarationContainer interface, filled by kotlin-reflect's real readers (functions, properties, type aliases).
package re

import kotlin.reflect.jvm.internal.impl.km.KmDeclarationContainer
import kotlin.reflect.jvm.internal.impl.km.KmFunction
import kotlin.reflect.jvm.internal.impl.km.KmProperty
import kotlin.reflect.jvm.internal.impl.km.KmTypeAlias

class a1_2 : KmDeclarationContainer {
    private val functionList = ArrayList<KmFunction>()
    private val propertyList = ArrayList<KmProperty>()
    private val typeAliasList = ArrayList<KmTypeAlias>()

    override fun getFunctions(): MutableList<KmFunction> = functionList

    override fun getProperties(): MutableList<KmProperty> = propertyList

    override fun getTypeAliases(): MutableList<KmTypeAlias> = typeAliasList
}
