// Renamed Coil 3 names of package coil3.request (ImageRequest, its Defaults, Options, ImageResult, SuccessResult, ErrorResult) and the members the code reads: joined to the real classes.
package s7

import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.ImageResult

/** coil3.request.ImageRequest */
typealias h_2 = coil3.request.ImageRequest

/** coil3.request.ImageRequest.Defaults */
typealias f_2 = coil3.request.ImageRequest.Defaults

/** coil3.request.Options */
typealias o_2 = coil3.request.Options

/** coil3.request.ImageResult */
typealias k_2 = coil3.request.ImageResult

/** coil3.request.SuccessResult */
typealias q_2 = coil3.request.SuccessResult

/** coil3.request.ErrorResult */
typealias d_2 = coil3.request.ErrorResult

/** Defaults.DEFAULT */
val ImageRequest.Defaults.Companion.o: ImageRequest.Defaults get() = ImageRequest.Defaults.DEFAULT

/** ImageRequest.context */
val ImageRequest.a: android.content.Context get() = context

/** ImageRequest.memoryCachePolicy */
val ImageRequest.i: CachePolicy get() = memoryCachePolicy

/** CachePolicy.writeEnabled */
val CachePolicy.W: Boolean get() = writeEnabled

/** ImageResult.image */
val ImageResult.a: coil3.Image? get() = image

/** ImageResult.request */
val ImageResult.b: ImageRequest get() = request

/** SuccessResult.image */
val coil3.request.SuccessResult.a: coil3.Image get() = image
