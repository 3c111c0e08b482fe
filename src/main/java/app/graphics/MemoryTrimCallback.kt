/*
 * Answers Android memory and configuration callbacks with one of three behaviors picked by kind,
 * casting target to the type that behavior needs. Kind 1 forces a RenderPowerPolicy into its
 * low-power state. Any other kind above 1 or below 0 shrinks caches reached through a Coil
 * AndroidSystemCallbacks holder whose s_2 is held weakly, and calls e() once that s_2 is gone.
 * Kind 0 only performs a cast. Work on the holder runs under its monitor, and cache changes run
 * under engine.c.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.graphics

import android.content.ComponentCallbacks2
import android.content.res.Configuration

import app.tiles.RenderPowerPolicy

import coil3.util.AndroidSystemCallbacks as a0_2

import e7.s_2

import app.render.o1_2
import app.render.i
import app.render.o

import app.graphics.e_2

import w7.a_2
import w7.a
import k7.b
import k7.c
import k7.e

import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import e7.c
import e7.b
import e7.a

/**
 * A target of the wrong type shows up only as a ClassCastException inside the callback.
 */
public class MemoryTrimCallback(@JvmField public val kind: Int, @JvmField public val target: Any) : ComponentCallbacks2 {
    private fun ignoreConfigurationChange(configuration: Configuration) {}

    private fun ignoreLowMemory() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Kinds 0 and 1 ignore configuration changes; other kinds only check whether the weakly
        // held s_2 has been collected.
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            else -> {
                val holder = target as a0_2
                synchronized(holder) {
                    if ((holder.b as WeakReference<*>).get() as s_2? == null) {
                        holder.e()
                        return
                    }
                }
            }
        }
    }

    override fun onLowMemory() {
        // Other kinds reuse onTrimMemory with TRIM_MEMORY_COMPLETE (80), which is above BACKGROUND
        // (40) and so takes the full-clear branch.
        when (kind) {
            0 -> {
            }
            1 -> {
                val policy = target as RenderPowerPolicy
                policy.batterySaverOverride = true
                policy.updateLowPowerState()
            }
            else -> onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
        }
    }

    override fun onTrimMemory(level: Int) {
        when (kind) {
            0 -> {
                if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                    // Only the type check of the target remains here.
                    (target as e_2).javaClass
                }
            }
            1 -> {
                // Matches RUNNING_LOW (10), RUNNING_CRITICAL (15) and MODERATE (60) or higher;
                // RUNNING_MODERATE (5), UI_HIDDEN (20) and BACKGROUND (40) leave the policy alone.
                // The override is never reset here.
                if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW ||
                    level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL ||
                    level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE
                ) {
                    val policy = target as RenderPowerPolicy
                    policy.batterySaverOverride = true
                    policy.updateLowPowerState()
                }
            }
            else -> {
                val holder = target as a0_2
                synchronized(holder) {
                    val process = (holder.b as WeakReference<*>).get() as s_2?
                    if (process == null) {
                        holder.e()
                        return
                    }
                    val pipeline = process.a
                    // Levels are tested from high to low so each level hits one branch: 40 and up
                    // clears fully, 20 to 39 calls holder.c with pipeline.a, 10 to 19 halves the
                    // value read from i(), and 5 does nothing.
                    if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                        // Clear the cache completely.
                        process.c()?.let { engine ->
                            synchronized(engine.c) {
                                (engine.a.X as o1_2).o(-1L)
                                val weakCache = engine.b
                                weakCache.V = 0
                                (weakCache.W as LinkedHashMap<*, *>).clear()
                            }
                        }
                    } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                        (holder.c as a_2).a(pipeline.a)
                    } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                        // Trim the cache to half its current value.
                        process.c()?.let { engine ->
                            val used = synchronized(engine.c) { (engine.a.X as o1_2).i() }
                            // For example, a reading of 100 becomes 50; the lock is released
                            // between the read and the write.
                            val newCap = used / 2
                            synchronized(engine.c) {
                                (engine.a.X as o1_2).o(newCap)
                            }
                        }
                    }
                }
            }
        }
    }
}
