/*
 * Bundles several unrelated helpers in one class, with each constructor choosing a role and
 * recording it in kind: a wrapper that URL-encodes parameters for another ParameterBuilder, a
 * subscriber factory over PrebakedScenes, a nested-scroll connection over a ScrollHandler, a
 * device-quirk holder, a camera lens checker and an event logger. Every role keeps its target in
 * the untyped context field and its one flag in initializationFailed. Methods cast context to the
 * type their role needs without checking kind, so calling a method from another role fails with a
 * cast error. For lens checks, build through create or the Context constructor, then call
 * hasLensFacingIssue or verifyLensFacing, both of which read the LensAvailability stored there.
 */
package camera.validation

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Build

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk

import com.google.android.gms.internal.mlkit_vision_face_bundled.uc_2
import com.google.android.gms.internal.play_billing.t_2
import com.google.android.gms.internal.play_billing.x3_2

import app.lifecycle.DetectorType
import app.lifecycle.OfferInternal
import app.lifecycle.PrebakedScenes
import app.lifecycle.SubscriberFactory

import app.pipeline.ScrollHandler
import app.pipeline.isScrollInProgress
import app.pipeline.reverseIfNeeded
import app.pipeline.toFloat
import app.pipeline.toOffset
import app.pipeline.skipFling
import app.pipeline.fling
import app.pipeline.packedValue

import cameracore.FaceContour
import cameracore.LensAvailability
import cameracore.LensValidationException
import cameracore.NoteMapFactory

import cameraselect.CameraDescriptor
import cameraselect.LensSelector

import executors.SerialExecutor
import holders.ValueHolder
import http.ParameterBuilder
import http.UrlCodec
import http.serviceType
import httpdecoding.ParameterDecoding
import logevents.Subscriber
import logevents.SubscriberBuilder
import nestedscroll.ScrollConnection
import quirks.DeviceQuirks
import quirks.find
import transport.EventTransport
import transportevents.EventPriority
import transportevents.TransportEvent
import units.PackedVector
import units.difference

import java.util.concurrent.Executor
import cameraselect.identifier
import cameraselect.lensFacing
import cameracore.cameraIdentifier
import cameracore.cameraInfo
import cameracore.cameras

/**
 * Several small helpers share this class; [kind] tells which role an instance plays,
 * and [initializationFailed] and [context] hold that role's flag and target.
 */
class CameraValidator : SubscriberFactory, ParameterBuilder, ScrollConnection {

    /**
     * Role tag set once by the constructor (8, 2, 5, 3, 4 or any caller value); only toString
     * reads it, and only the value 1 changes its output.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on the role: virtual device (kind 4), thick detector (kind 2), the
     * wrapped builder's serviceType (kind 5), or presence of IncorrectJpegMetadataQuirk (kind 3);
     * scroll methods act only when it is true, and logEvent acts only when it is false.
     */
    @JvmField
    var initializationFailed: Boolean = false

    /**
     * Target of the current role; each method casts it to the type that method expects.
     */
    @JvmField
    var context: Any? = null

    /**
     * Leaves context null, so of the role methods only serviceType and toString can be used.
     */
    constructor() {
        kind = 8
    }

    /**
     * The only constructor that can set an arbitrary kind, such as the 1 that toString checks.
     */
    constructor(
        context: Any?,
        initializationFailed: Boolean,
        kind: Int
    ) {
        this.kind = kind
        this.context = context
        this.initializationFailed = initializationFailed
    }

    constructor(
        includeRolloverQ: Boolean,
        context: PrebakedScenes
    ) {
        kind = 2
        initializationFailed = includeRolloverQ
        this.context = context
    }

    constructor(encodedParametersBuilder: ParameterBuilder) {
        kind = 5
        context = encodedParametersBuilder
        // Copies the wrapped builder's flag once, so serviceType keeps answering for it without a
        // cast.
        initializationFailed = encodedParametersBuilder.serviceType()
    }

    constructor(
        cameraExecutor: Executor?,
        characteristics: CameraCharacteristics?
    ) {
        kind = 3

        val quirks = DeviceQuirks.all

        if (DeviceQuirks.all.find(LowMemoryQuirk::class.java) != null) {
            SerialExecutor(cameraExecutor)
        }

        this.context = quirks
        // The flag is true when IncorrectJpegMetadataQuirk is among the device quirks.
        initializationFailed = quirks.contains(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(context: Context, r: LensSelector?) {
        kind = 4
        // A non-default device id means a virtual device.
        initializationFailed =
            Build.VERSION.SDK_INT >= 34 && context.deviceId != Context.DEVICE_ID_DEFAULT
        val pm = context.packageManager
        // Null means no lens restriction, so both facings remain possible.
        val lensFacingQuirk = r?.lensFacing()
        val hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        val hasFrontCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
        val backQualified =
            hasCamera && (lensFacingQuirk == null || lensFacingQuirk == CameraCharacteristics.LENS_FACING_BACK)
        val frontQualified =
            hasFrontCamera && (lensFacingQuirk == null || lensFacingQuirk == CameraCharacteristics.LENS_FACING_FRONT)
        // Example: FEATURE_CAMERA present, no front feature and r reporting LENS_FACING_BACK gives
        // LensAvailability(true, false); if r reported FRONT, both would be false.
        this.context =
            LensAvailability(
                backQualified,
                frontQualified
            )
    }

    /**
     * Names and values are encoded before they reach the wrapped builder, with a different second
     * argument for each, so it only ever holds encoded text; the read methods decode on the way
     * out.
     */
    override fun set(name: String, value: String) {
        (context as ParameterBuilder).set(
            UrlCodec.encodeComponent(name, false),
            UrlCodec.encodeComponent(value, true)
        )
    }

    override fun clear() {
        (context as ParameterBuilder).clear()
    }

    override fun contains(name: String): Boolean {
        return (context as ParameterBuilder).contains(UrlCodec.encodeComponent(name, false))
    }

    /**
     * A name that is not present yields null, not an empty list.
     */
    override fun get(name: String): List<String>? {
        return (context as ParameterBuilder).get(UrlCodec.encodeComponent(name, false))?.map {
            UrlCodec.decodeComponent(0, 0, 11, it)
        }
    }

    /**
     * Decodes the whole wrapped builder in one pass instead of item by item.
     */
    override fun entries() = ParameterDecoding.decodeParameters(context as ParameterBuilder).entries()

    override fun isEmpty(): Boolean {
        return (context as ParameterBuilder).isEmpty()
    }

    override fun names(): Set<String> {
        // Two encoded names that decode to the same text merge into one set entry.
        return (context as ParameterBuilder).names().map {
            UrlCodec.decodeComponent(0, 0, 15, it)
        }.toSet()
    }

    /**
     * Kind 2 role: the flag picks the thick or thin detector type, and the scenes reach the
     * subscriber through a ValueHolder.
     */
    override fun createSubscriber(): Subscriber {
        val thick = initializationFailed
        val m = context as PrebakedScenes
        val localOfferInternal = SubscriberBuilder()
        localOfferInternal.time =
            if (thick) {
                DetectorType.TYPE_THICK
            } else {
                DetectorType.TYPE_THIN
            }
        val holder = ValueHolder(19, false)
        holder.context = m
        localOfferInternal.getTable = OfferInternal(holder)
        return Subscriber(localOfferInternal, 0)
    }

    /**
     * Consumes the offset only while the flag is set and no scroll is running: it converts the
     * offset to a float, reverses it if needed, dispatches it as a raw delta, and reverses and
     * packs the consumed amount back. Otherwise it returns 0, meaning nothing was consumed.
     */
    override fun postScroll(messageId: Int, size: Long, offset: Long): Long {
        if (initializationFailed) {
            val track = context as ScrollHandler
            if (!track.state.isScrollInProgress()) {
                return track.toOffset(
                    track.reverseIfNeeded(
                        track.state.dispatchRawDelta(
                            track.reverseIfNeeded(track.toFloat(offset))
                        )
                    )
                )
            }
        }
        return 0L
    }

    override fun appendAll(name: String, values: Iterable<String>) {
        (context as ParameterBuilder).appendAll(UrlCodec.encodeComponent(name, false), values.map {
            UrlCodec.encodeComponent(it, true)
        })
    }

    override fun serviceType() = initializationFailed

    /**
     * Returns the part of the fling offset left unconsumed; with skipFling set, consumed stays 0
     * and the whole offset is returned, and with the flag clear the result is zero.
     */
    override suspend fun postFling(size: Long, offset: Long): PackedVector {
        var result = 0L
        if (initializationFailed) {
            val track = context as ScrollHandler
            var consumed = 0L
            if (!track.skipFling) {
                consumed = track.fling(offset).packedValue
            }
            result = PackedVector.difference(offset, consumed)
        }
        return PackedVector(result)
    }

    override fun append(name: String, value: String) {
        (context as ParameterBuilder).append(
            UrlCodec.encodeComponent(name, false),
            UrlCodec.encodeComponent(value, true)
        )
    }

    /**
     * Returns true when removing the cameras described by [neededProviders] would take away
     * a lens facing that the device reports and that [allowedProviders] can still serve.
     */
    fun hasLensFacingIssue(
        allowedProviders: LinkedHashSet<NoteMapFactory>,
        neededProviders: Set<CameraDescriptor>
    ): Boolean {
        // The flag here means a virtual device, so validation is skipped and the method returns
        // false.
        val devicePolicy = context as LensAvailability

        if (!initializationFailed) {
            val hasBack = devicePolicy.hasBack
            val hasFront = devicePolicy.hasFront
            if (hasBack || hasFront) {
                val backSelectable = canSelect(allowedProviders, LensSelector.DEFAULT_BACK_CAMERA)
                val frontSelectable = canSelect(allowedProviders, LensSelector.DEFAULT_FRONT_CAMERA)

                // Identifiers of the cameras that would be removed; allowed cameras with these
                // identifiers are filtered out below.
                val neededFacings =
                    neededProviders.map { it.identifier() }.toSet()

                val remaining =
                    allowedProviders.filter {
                        !neededFacings.contains(it.cameraInfo().cameraIdentifier())
                    }.toSet()

                val backRemains = canSelect(remaining, LensSelector.DEFAULT_BACK_CAMERA)
                val frontRemains = canSelect(remaining, LensSelector.DEFAULT_FRONT_CAMERA)

                // Example: the device has a back lens, and the only allowed back camera has id
                // "0", which is also needed, so remaining lacks a back camera and the result is
                // true.
                if ((devicePolicy.hasBack && backSelectable && !backRemains) ||
                    (hasFront && frontSelectable && !frontRemains)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Checks every facing the device reports before throwing, so both failures get logged; the
     * back failure is kept as the cause when both fail. The !! turns a null selection into a
     * NullPointerException, which the RuntimeException catch also handles.
     */
    @Throws(LensValidationException::class)
    fun verifyLensFacing(cameraRepository: FaceContour) {

        val quirks = context as LensAvailability

        if (initializationFailed) {
            uc_2.a(
                TAG,
                "Virtual device with ${cameraRepository.cameras().size} cameras. Skipping validation.",
            )
            return
        }

        uc_2.a(TAG, "Verifying camera lens facing on ${Build.DEVICE}")

        var i: RuntimeException? = null

        if (quirks.hasBack) {
            try {
                LensSelector.DEFAULT_BACK_CAMERA.select(cameraRepository.cameras())!!
            } catch (e: RuntimeException) {
                i = e
                uc_2.g(
                    TAG,
                    "Camera LENS_FACING_BACK verification failed",
                    e
                )
            }
        }

        if (quirks.hasFront) {
            try {
                LensSelector.DEFAULT_FRONT_CAMERA.select(cameraRepository.cameras())!!
            } catch (e: RuntimeException) {
                uc_2.g(
                    TAG,
                    "Camera LENS_FACING_FRONT verification failed",
                    e
                )
                i = i ?: e
            }
        }

        if (i != null) {
            throw LensValidationException(
                cameraRepository.cameras().size,
                i,
            )
        }
    }

    /**
     * Skipped when the flag is set; any Throwable from send is logged and swallowed, so callers
     * never see a failed send.
     */
    fun logEvent(billingResponseCode: x3_2) {

        if (initializationFailed) {
            t_2.g("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (context as EventTransport).send(
                TransportEvent(
                    billingResponseCode,
                    EventPriority.DEFAULT,
                )
            )
        } catch (e: Throwable) {
            t_2.g("BillingLogger", "logging failed.")
        }
    }

    /**
     * Kind 1 prints FALL_THROUGH when the flag is set and the context's text otherwise; every
     * other kind uses the default text.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> if (initializationFailed) "FALL_THROUGH" else context.toString()
            else -> super.toString()
        }
    }

    companion object {
        const val TAG: String = "CameraValidator"

        @JvmStatic
        fun create(
            context: Context,
            r: LensSelector?
        ): CameraValidator {
            return CameraValidator(context, r)
        }

        /** Returns whether [lensSelector] finds a camera among [selectors]. */
        @JvmStatic
        fun canSelect(
            selectors: Set<NoteMapFactory>,
            lensSelector: LensSelector
        ): Boolean {
            // Copies the set into a LinkedHashSet before selection. Only IllegalArgumentException
            // counts as no match; other exceptions propagate to the caller.
            return try {
                lensSelector.select(LinkedHashSet(selectors))
                true
            } catch (e: IllegalArgumentException) {
                false
            }
        }
    }
}
