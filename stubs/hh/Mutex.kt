// Renamed kotlinx.coroutines.sync.Mutex (hh.a_2, and MutexImpl hh.c_2): joined to the real interface, renamed members as extensions.
package hh

typealias a_2 = kotlinx.coroutines.sync.Mutex
typealias c_2 = kotlinx.coroutines.sync.Mutex

/** Mutex.unlock(owner). */
fun kotlinx.coroutines.sync.Mutex.g(owner: Any?) = unlock(owner)
