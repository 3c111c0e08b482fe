// Renamed androidx.compose.ui.graphics canvas names (Canvas as r_2, Paint g_2, AndroidPath i_2, ImageBitmap f_2) that the app's copy of AndroidCanvas implements: an interface that is a real Canvas and hands each Canvas call on to its R8-named method.
package app.graphics

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.Vertices
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias f_2 = ImageBitmap

/** AndroidImageBitmap(bitmap). */
fun f_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

typealias g_2 = Paint

typealias i_2 = AndroidPath

/** AndroidPath.internalPath. */
val AndroidPath.a: android.graphics.Path get() = internalPath

/**
 * Canvas with the R8 names of its members (geometry packed into Longs, ClipOp as Int). A class
 * implementing these is a real Canvas: each Canvas member calls the matching R8-named one. The
 * members R8 dropped from the copy (skew, drawPoints, drawRawPoints, drawVertices) throw.
 */
interface r_2 : Canvas {
    /** saveLayer(bounds, paint). */
    fun h(bounds: Rect, paint: Paint)
    /** scale(sx, sy). */
    fun a(sx: Float, sy: Float)
    /** rotate(degrees). */
    fun b(degrees: Float)
    /** translate(dx, dy). */
    fun k(dx: Float, dy: Float)
    /** drawLine(p1, p2, paint), packed offsets. */
    fun g(start: Long, end: Long, paint: Paint)
    /** drawRect. */
    fun m(left: Float, top: Float, right: Float, bottom: Float, paint: Paint)
    /** drawRoundRect. */
    fun e(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: Paint)
    /** drawOval. */
    fun d(left: Float, top: Float, right: Float, bottom: Float, paint: Paint)
    /** drawCircle(center, radius, paint), packed center. */
    fun u(radius: Float, center: Long, paint: Paint)
    /** drawArc with useCenter false. */
    fun c(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: Paint)
    /** drawPath. */
    fun r(path: AndroidPath?, paint: Paint)
    /** drawImage at the origin. */
    fun n(image: ImageBitmap, paint: Paint)
    /** drawImageRect, packed offsets and sizes. */
    fun f(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: Paint)
    /** clipRect with ClipOp as Int (0 Difference, 1 Intersect). */
    fun i(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
    /** concat(matrix). */
    fun s(matrix: FloatArray)
    /** save(). */
    fun o()
    /** restore(). */
    fun l()
    /** disableZ(). */
    fun p()
    /** enableZ(). */
    fun t()
    /** clipPath(path) with ClipOp.Intersect. */
    fun q(path: AndroidPath?)

    override fun save() = o()
    override fun restore() = l()
    override fun saveLayer(bounds: Rect, paint: Paint) = h(bounds, paint)
    override fun translate(dx: Float, dy: Float) = k(dx, dy)
    override fun scale(sx: Float, sy: Float) = a(sx, sy)
    override fun rotate(degrees: Float) = b(degrees)
    override fun skew(sx: Float, sy: Float): Unit = throw UnsupportedOperationException("skew")
    override fun concat(matrix: Matrix) = s(matrix.values)
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) =
        i(left, top, right, bottom, if (clipOp == ClipOp.Difference) 0 else 1)
    override fun clipPath(path: Path, clipOp: ClipOp) = q(path as? AndroidPath)
    override fun drawLine(p1: androidx.compose.ui.geometry.Offset, p2: androidx.compose.ui.geometry.Offset, paint: Paint) =
        g(p1.packedValue, p2.packedValue, paint)
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) = m(left, top, right, bottom, paint)
    override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: Paint) =
        e(left, top, right, bottom, radiusX, radiusY, paint)
    override fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) = d(left, top, right, bottom, paint)
    override fun drawCircle(center: androidx.compose.ui.geometry.Offset, radius: Float, paint: Paint) = u(radius, center.packedValue, paint)
    override fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) =
        c(left, top, right, bottom, startAngle, sweepAngle, paint)
    override fun drawPath(path: Path, paint: Paint) = r(path as? AndroidPath, paint)
    override fun drawImage(image: ImageBitmap, topLeftOffset: androidx.compose.ui.geometry.Offset, paint: Paint) {
        save()
        translate(topLeftOffset.x, topLeftOffset.y)
        n(image, paint)
        restore()
    }
    override fun drawImageRect(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, paint: Paint) =
        f(image, srcOffset.packed(), srcSize.packed(), dstOffset.packed(), dstSize.packed(), paint)
    override fun drawPoints(pointMode: PointMode, points: List<androidx.compose.ui.geometry.Offset>, paint: Paint): Unit =
        throw UnsupportedOperationException("drawPoints")
    override fun drawRawPoints(pointMode: PointMode, points: FloatArray, paint: Paint): Unit =
        throw UnsupportedOperationException("drawRawPoints")
    override fun drawVertices(vertices: Vertices, blendMode: androidx.compose.ui.graphics.BlendMode, paint: Paint): Unit =
        throw UnsupportedOperationException("drawVertices")
    override fun enableZ() = t()
    override fun disableZ() = p()
}

private fun IntOffset.packed(): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

private fun IntSize.packed(): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
