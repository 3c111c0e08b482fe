/*
 * Forwards r_2 drawing calls onto an android.graphics.Canvas, converting each paint with c0_2.m
 * and each image with c0_2.i, and unpacking points or offsets stored two to a Long. All drawing
 * goes to nativeCanvas, and two cached Rects serve scaled image draws. Saves made by o or h are
 * undone by l in the usual Android stack order.
 */
package app.graphics

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Region

import o3.c_2

import app.graphics.c0_2
import app.graphics.f_2
import app.graphics.g_2
import app.graphics.i_2
import app.graphics.r_2
import o3.a
import o3.b
import o3.c
import o3.d
import o3.f

class AndroidCanvas : r_2 {
    /**
     * Starts as the Canvas shared through CanvasHolder; every method draws to whatever Canvas is
     * assigned here at the time of the call.
     */
    @JvmField
    var nativeCanvas: Canvas = CanvasHolder.sharedCanvas

    /**
     * Uses bounds' a, b, c, d as left, top, right, bottom; l() pops the layer and composites it
     * with the paint.
     */
    override fun h(bounds: c_2, paint: g_2) {
        nativeCanvas.saveLayer(bounds.a, bounds.b, bounds.c, bounds.d, c0_2.m(paint), Canvas.ALL_SAVE_FLAG)
    }

    override fun a(sx: Float, sy: Float) {
        nativeCanvas.scale(sx, sy)
    }

    override fun b(degrees: Float) {
        nativeCanvas.rotate(degrees)
    }

    override fun k(dx: Float, dy: Float) {
        nativeCanvas.translate(dx, dy)
    }

    // Points are packed into a Long: x in the high 32 bits, y in the low 32 bits.
    override fun g(start: Long, end: Long, paint: g_2) {
        // The bits are reinterpreted as floats, not converted: 0x3F800000_40000000 unpacks to x =
        // 1.0f, y = 2.0f.
        nativeCanvas.drawLine(
            Float.fromBits((start shr 32).toInt()),
            Float.fromBits((start and 0xffffffffL).toInt()),
            Float.fromBits((end shr 32).toInt()),
            Float.fromBits((end and 0xffffffffL).toInt()),
            c0_2.m(paint),
        )
    }

    override fun m(left: Float, top: Float, right: Float, bottom: Float, paint: g_2) {
        nativeCanvas.drawRect(left, top, right, bottom, c0_2.m(paint))
    }

    override fun e(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: g_2,
    ) {
        nativeCanvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, c0_2.m(paint))
    }

    override fun d(left: Float, top: Float, right: Float, bottom: Float, paint: g_2) {
        nativeCanvas.drawOval(left, top, right, bottom, c0_2.m(paint))
    }

    override fun u(radius: Float, center: Long, paint: g_2) {
        nativeCanvas.drawCircle(
            Float.fromBits((center shr 32).toInt()),
            Float.fromBits((center and 0xffffffffL).toInt()),
            radius,
            c0_2.m(paint),
        )
    }

    override fun c(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: g_2,
    ) {
        // useCenter is false, so the arc is drawn open, with no edges back to the oval's center.
        nativeCanvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, c0_2.m(paint))
    }

    override fun r(path: i_2?, paint: g_2) {
        // The parameter is nullable, so only a null path reaches this throw.
        if (path !is i_2) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        nativeCanvas.drawPath(path.a, c0_2.m(paint))
    }

    override fun n(image: f_2, paint: g_2) {
        nativeCanvas.drawBitmap(c0_2.i(image), 0f, 0f, c0_2.m(paint))
    }

    /**
     * Created on the first call to f and rewritten on each later call, so image draws allocate no
     * Rects.
     */
    @JvmField
    var srcRect: Rect? = null

    @JvmField
    var dstRect: Rect? = null

    // Offsets and sizes are packed into a Long: x/width in the high 32 bits, y/height in the low 32 bits.
    override fun f(
        image: f_2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: g_2,
    ) {
        if (srcRect == null) {
            srcRect = Rect()
            dstRect = Rect()
        }
        // These are read as plain ints, not float bits: offset (10 shl 32) or 20 with size (30 shl
        // 32) or 40 gives Rect(10, 20, 40, 60).
        val src = srcRect!!.apply {
            left = (srcOffset shr 32).toInt()
            top = (srcOffset and 0xffffffffL).toInt()
            right = left + (srcSize shr 32).toInt()
            bottom = top + (srcSize and 0xffffffffL).toInt()
        }
        val dst = dstRect!!.apply {
            left = (dstOffset shr 32).toInt()
            top = (dstOffset and 0xffffffffL).toInt()
            right = left + (dstSize shr 32).toInt()
            bottom = top + (dstSize and 0xffffffffL).toInt()
        }
        nativeCanvas.drawBitmap(
            c0_2.i(image),
            src,
            dst,
            c0_2.m(paint),
        )
    }

    override fun i(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        // clipOp 0 removes the rectangle from the clip; any other value intersects the clip with
        // it.
        nativeCanvas.clipRect(left, top, right, bottom, if (clipOp == 0) Region.Op.DIFFERENCE else Region.Op.INTERSECT)
    }

    override fun s(matrix: FloatArray) {
        // If c0_2.q returns true, nothing is concatenated; otherwise a new Matrix filled by c0_2.s
        // is multiplied into the transform.
        if (c0_2.q(matrix)) return
        val m = Matrix()
        c0_2.s(m, matrix)
        nativeCanvas.concat(m)
    }

    override fun o() {
        nativeCanvas.save()
    }

    override fun l() {
        nativeCanvas.restore()
    }

    override fun p() {
        // p and t differ only in the flag passed to c0_2.j.
        c0_2.j(nativeCanvas, false)
    }

    override fun t() {
        c0_2.j(nativeCanvas, true)
    }

    override fun q(path: i_2?) {
        if (path !is i_2) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        nativeCanvas.clipPath(path.a, Region.Op.INTERSECT)
    }
}
