// Renamed kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier (app.accessrules.PermissionMode: READ_ONLY, MUTABLE): joined to the real enum.
package app.accessrules

typealias PermissionMode = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
