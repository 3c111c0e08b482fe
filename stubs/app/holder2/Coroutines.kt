// Renamed kotlin.coroutines.jvm.internal.SuspendLambda (app.holder2.SuspendLambda): the same opened class as kd.j.
package app.holder2

typealias SuspendLambda = kd.j
