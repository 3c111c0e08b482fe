package app.ui2

/** Where an image is drawn on a canvas: left [a], top [b], width [c] and height [d], in pixels. */
class u7_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
