// Renamed kotlin.jvm.functions.Function0 (an executor factory; invoke is the real member): joined to the real function type.
package support

typealias ExecutorProvider = () -> Any?
