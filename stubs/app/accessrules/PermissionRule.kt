// Stand-in for a renamed kotlin-reflect internal (app.accessrules.PermissionRule): a mutability qualifier with its migration status, as the last branch of the app's ReceiverCallbackAdapter makes it; no caller of the app builds that branch.
package app.accessrules

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier

data class PermissionRule(val mode: MutabilityQualifier, val isForWarningOnly: Boolean)
