// Renamed kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.ReportLevel (app.accessapp.PermissionPolicy: IGNORE; what JavaTypeEnhancementState.getReportLevelForAnnotation returns): joined to the real enum.
package app.accessapp

typealias PermissionPolicy = kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
