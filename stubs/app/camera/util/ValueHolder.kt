// Renamed holder of one value (app.camera.util.ValueHolder: set(value) replaces it): joined to java.util.concurrent.atomic.AtomicReference.
package app.camera.util

typealias ValueHolder = java.util.concurrent.atomic.AtomicReference<Any?>
