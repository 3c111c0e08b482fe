// Renamed androidx.compose.runtime.internal.AtomicInt (R8 name c3.a_2): the runtime's class extends java.util.concurrent.atomic.AtomicInteger, which the callers use (get()).
package c3

typealias a_2 = java.util.concurrent.atomic.AtomicInteger
