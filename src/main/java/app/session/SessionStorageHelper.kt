/*
 * Supplies session-storage helpers: default settings backed by the app's shared preferences, a
 * storage key derived from a URL, and a class loader taken from a dedicated loader thread.
 * dynamiteClassLoader is synchronized on this object and caches the thread in loaderThread and its
 * loader in classLoader. Later calls return the cached loader without touching thread groups. A
 * null result is not final: the next call tries again.
 */
package app.session

import android.os.Looper
import android.util.Log
import com.google.android.gms.internal.mlkit_vision_face_bundled.qd_2
import settings.SharedPreferencesSettings
import text.StringReplacer
import text.StringTrimmer

object SessionStorageHelper {
    @JvmField
    var classLoader: ClassLoader? = null

    @JvmField
    var loaderThread: Thread? = null

    fun createSessionSettings(): SharedPreferencesSettings =
        try {
            // Throws if qd_2.a is unset, and the catch below turns that failure into the error
            // message.
            val context = qd_2.a!!
            // Mode 0 is Context.MODE_PRIVATE, and the file name is the package name plus
            // "_preferences".
            val preferences = context.getSharedPreferences(context.packageName + "_preferences", 0)!!
            SharedPreferencesSettings(preferences)
        } catch (e: Exception) {
            // error() throws IllegalStateException with this fixed text in place of any setup
            // exception.
            error(
                "Failed to create default settings for SettingsSessionManager. You might have to provide a custom settings instance or a custom session manager. " +
                    "Learn more at https://github.com/supabase-community/supabase-kt/wiki/Session-Saving",
            )
        }

    fun buildStorageKey(supabaseUrl: String): String =
        "sb-" + StringReplacer.replace(StringReplacer.replace(StringTrimmer.trimEnd(supabaseUrl, "/"), '/', '-'), '.', '-')

    /**
     * Returns the context class loader of the "GmsDynamite" thread, finding or starting
     * that thread inside the "dynamiteLoader" thread group on first use.
     */
    @JvmStatic
    @Synchronized
    fun dynamiteClassLoader(): ClassLoader? {
        // Work happens only while no loader is cached.
        if (classLoader == null) {
            var thread = loaderThread
            if (thread == null) {
                // The search runs under the main thread's group, and when that group is null no
                // thread is found or created.
                val parentGroup = Looper.getMainLooper().thread.threadGroup
                thread = if (parentGroup == null) {
                    null
                } else {
                    // Locks Void's Class object, so the search and creation are serialized with
                    // any other code in the process that locks it.
                    synchronized(Void::class.java) {
                        var found: Thread? = null
                        var failure: SecurityException? = null
                        try {
                            // The array is sized from the active-group estimate, and enumerate
                            // fills at most that many entries.
                            val groupCount = parentGroup.activeGroupCount()
                            val groups = arrayOfNulls<ThreadGroup>(groupCount)
                            parentGroup.enumerate(groups)
                            var group: ThreadGroup? = null
                            for (index in 0 until groupCount) {
                                val candidate = groups[index]!!
                                if ("dynamiteLoader" == candidate.name) {
                                    group = candidate
                                    break
                                }
                            }
                            // Reuses an existing "dynamiteLoader" group, or else creates one under
                            // the main thread's group.
                            val loaderGroup = group ?: ThreadGroup(parentGroup, "dynamiteLoader")
                            val threadCount = loaderGroup.activeCount()
                            val threads = arrayOfNulls<Thread>(threadCount)
                            loaderGroup.enumerate(threads)
                            for (index in 0 until threadCount) {
                                val candidate = threads[index]!!
                                if ("GmsDynamite" == candidate.name) {
                                    found = candidate
                                    break
                                }
                            }
                            // A new thread is made only when no thread of that name is found, so
                            // callers share one thread.
                            if (found == null) {
                                try {
                                    val created = DynamiteThread(loaderGroup, "GmsDynamite")
                                    // A thread that fails to start is still kept.
                                    found = created
                                    try {
                                        // The loader is cleared before start, so the value read
                                        // later is whatever the thread's context loader is by
                                        // then.
                                        created.contextClassLoader = null
                                        created.start()
                                    } catch (e: SecurityException) {
                                        failure = e
                                    }
                                } catch (e: SecurityException) {
                                    failure = e
                                }
                            }
                        } catch (e: SecurityException) {
                            // A SecurityException while enumerating drops any thread found, so
                            // loaderThread stays null and the next call searches again.
                            found = null
                            failure = e
                        }
                        // Only the last failure is logged, and found may still be non-null when
                        // only starting the thread failed.
                        if (failure != null) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${failure.message}")
                        }
                        found
                    }
                }
                // Stored even when null, so a failed search is retried on the next call.
                loaderThread = thread
            }
            var loader: ClassLoader? = null
            if (thread != null) {
                synchronized(thread) {
                    try {
                        // Reads through loaderThread, which here is the same object as the locked
                        // thread.
                        loader = loaderThread!!.contextClassLoader
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
                    }
                }
            }
            // A null loader leaves the cache empty, so the next call repeats the read.
            classLoader = loader
        }
        return classLoader
    }
}
