/*
 * Performs one of thirteen disposal steps chosen by kind, casting two untyped values back to the
 * types each branch expects. Most branches undo one earlier registration: a callback, observer,
 * child node, entry or item is removed from its owner, or a lifecycle or preference listener is
 * unregistered. Kind 1 tears down a whole scope registry. Kinds 6, 7 and 9 release only when a
 * shared count or session id still matches. Values of the wrong type or order for a kind end in a
 * ClassCastException.
 */
package app.ui.pixel

import android.content.SharedPreferences
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.audio.FocusAudioPlayer
import app.buddy.ActiveFocus
import app.buddy.LifecycleStateObserver
import callback.ValueCallback
// import cleanup.CleanupHandler
// import disposal.DisposableScope
import handles.HandleVisibility
import handles.update
import observers.LifecycleHook
// import owners.OwnerRef
import palette.Colors
import registry.Registrar
import registry.items
import app.closures.Task
import snapshots.EntryHolder
import snapshots.EntrySlot
import snapshots.ObserverHost
import snapshots.ObserverNode
import snapshots.StateObserver
import util.PreferenceListener
import views.ViewAccess
import views.ViewHooks
import java.lang.reflect.Field
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

// Disposal action whose behaviour is selected by [kind].
class CleanupAction2(val first: Any?, val kind: Int, val second: Any?) : Task {
    override fun run() {
        when (kind) {
            // Left out: EndSessionParamsSerializer (with its callbacks) is not identifiable (see README)
//          0 -> {
//              val serializer = first as EndSessionParamsSerializer
//              val callback = second as ValueCallback?
// 
//              serializer.callbacks.remove(callback)
//          }
            // Left out: OwnerRef, DisposableScope, CleanupHandler are not identifiable (see README)
//          1 -> {
//              val owner = first as OwnerRef
//              val scope = second as DisposableScope
//              // Kind 1: a primary owner only releases the scope's handle, a secondary owner
//              // drains the registry, and having neither throws.
//              if (owner.primary != null) {
//                  scope.handle.release()
//              } else {
//                  if (owner.secondary == null) {
//                      throw IllegalStateException("Unreachable")
//                  }
//                  val store = scope.registry
//                  val callbacks: ArrayList<CleanupHandler> = store.callbacks
//                  val cancellables = store.cancellables
// 
//                  // Close every registered resource in the way its type requires
//                  val iterator = cancellables.iterator()
//                  while (iterator.hasNext()) {
//                      val closeable = iterator.next() as AutoCloseable
//                      if (closeable is AutoCloseable) {
//                          closeable.close()
//                          continue
//                      }
//                      if (closeable is ExecutorService) {
//                          // The shared common pool is never shut down, since other code uses it
//                          // too.
//                          if (closeable === ForkJoinPool.commonPool()) {
//                              continue
//                          }
//                          var terminated = closeable.isTerminated
//                          if (!terminated) {
//                              closeable.shutdown()
//                              var interrupted = false
//                              // Waits in one-day steps until terminated. The first interrupt
//                              // escalates to shutdownNow and later ones are ignored. The
//                              // thread's interrupt flag is set again once waiting ends.
//                              while (!terminated) {
//                                  try {
//                                      terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
//                                  } catch (e: InterruptedException) {
//                                      if (!interrupted) {
//                                          closeable.shutdownNow()
//                                          interrupted = true
//                                      }
//                                  }
//                              }
//                              if (interrupted) {
//                                  Thread.currentThread().interrupt()
//                              }
//                          }
//                          continue
//                      }
//                      if (closeable is TypedArray) {
//                          closeable.recycle()
//                          continue
//                      }
//                      if (closeable is MediaMetadataRetriever) {
//                          closeable.release()
//                          continue
//                      }
//                      // A type none of the checks recognises raises IllegalArgumentException.
//                      // This stops the drain before the clear and the handlers.
//                      if (closeable !is MediaDrm) {
//                          throw IllegalArgumentException()
//                      }
//                      closeable.release()
//                  }
// 
//                  cancellables.clear()
// 
//                  for (handler in callbacks) {
//                      handler.cleanUp()
//                  }
//                  // Emptying the handler list means a repeated run finds nothing left to clean
//                  // up.
//                  callbacks.clear()
//              }
//          }
            2 -> {
                val lifecycleOwner = first as LifecycleOwner
                val observer = second as LifecycleStateObserver
                val lifecycle = lifecycleOwner.lifecycle
                // Kind 2: unregisters the observer from the owner's lifecycle.
                lifecycle.removeObserver(observer)
            }
            3 -> {
                val host = first as ObserverHost
                // Kind 3: detaches this observer from the host.
                val observer = second as StateObserver?

                host.observers.remove(observer)
            }
            4 -> {
                val parent = first as ObserverNode
                // Kind 4: detaches this child from the parent node.
                val child = second as ObserverNode?
                parent.children.remove(child)
            }
            5 -> {
                val node = first as ObserverNode
                val holder = second as EntryHolder
                val slot = holder.slot.value as EntrySlot?

                if (slot != null) {
                    val entry = slot.entry
                    node.entries.remove(entry)
                }
            }
            6 -> {
                val colors = first as Colors
                val view = second as View

                // Detach only when the last attachment is released
                if (--colors.attachCount == 0) {
                    val reflectedField: Field = ViewAccess.reflectedField
                    ViewHooks.attach(view, null)
                    ViewAccess.bind(view, null)
                    view.removeOnAttachStateChangeListener(colors.attachListener)
                }
            }
            7 -> {
                val focusAudioPlayer = first as FocusAudioPlayer
                val sessionId = (second as ActiveFocus).stored.sessionId

                // Kind 7: playback stops only when the player is still on this match's session, so
                // a newer session is left running.
                if (focusAudioPlayer.activeSessionId == sessionId) {
                    focusAudioPlayer.activeSessionId = null
                    focusAudioPlayer.playbackJob?.cancel(null)
                    focusAudioPlayer.reset()
                }
            }
            8 -> {
                val sharedPreferences = first as SharedPreferences
                val onSharedPreferenceChangeListener = second as PreferenceListener?
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
            }
            9 -> {
                val focusAudioPlayer = first as FocusAudioPlayer
                val sessionId = second as String

                // Kind 9: same check as kind 7, but with a raw session id string.
                if (focusAudioPlayer.activeSessionId == sessionId) {
                    focusAudioPlayer.activeSessionId = null
                    focusAudioPlayer.playbackJob?.cancel(null)
                    focusAudioPlayer.reset()
                }
            }
            10 -> {
                val lifecycleOwner1 = first as LifecycleOwner
                val lifecycleHook = second as LifecycleHook
                val lifecycle1 = lifecycleOwner1.lifecycle
                // Kind 10: unregisters the hook from the owner's lifecycle.
                lifecycle1.removeObserver(lifecycleHook)
            }
            11 -> {
                // Kind 11: a null value skips the update; otherwise it is forwarded to the handle
                // visibility.
                val visible = first as Boolean?

                if (visible != null) {
                    (second as HandleVisibility).update(visible)
                }
            }
            else -> {
                val registrar = first as Registrar
                val item = second
                // Default kind: removes the item from the registrar's items.
                registrar.items.remove(item)
            }
        }
    }
}
