// Renamed kotlin-reflect MemberScope (xf.n_2; b = getContributedClassifier): joined to the real interface.
package xf

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

typealias n_2 = MemberScope

/** ResolutionScope.getContributedClassifier (b). */
fun MemberScope.b(name: Name, location: LookupLocation): ClassifierDescriptor? = getContributedClassifier(name, location)
