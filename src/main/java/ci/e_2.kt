package ci

import app.focus.ConnectionPool
import okhttp3.internal.concurrent.Task
import okhttp3.internal.connection.RealConnection
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The connection closer task of the app's copy of OkHttp's connection pool: each run closes the
 * connections that stayed idle for the pool's keep-alive (pool.timeValue, in nanoseconds) and
 * returns the nanoseconds until the next run, or -1 when no connection is left to watch.
 */
class e_2(private val pool: ConnectionPool, name: String) : Task(name) {
    override fun runOnce(): Long {
        val now = System.nanoTime()
        val keepAlive = pool.timeValue
        var nextRun = -1L
        val iterator = (pool.payload as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as RealConnection
            val socket = synchronized(connection) {
                val waitNs = if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                    // In use: look again one keep-alive later.
                    keepAlive
                } else {
                    keepAlive - (now - connection.idleAtNs)
                }
                if (waitNs <= 0L) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket()
                } else {
                    nextRun = if (nextRun < 0L) waitNs else minOf(nextRun, waitNs)
                    null
                }
            }
            // Closed outside the lock; close failures are ignored.
            try {
                socket?.close()
            } catch (_: Exception) {
            }
        }
        return nextRun
    }
}
