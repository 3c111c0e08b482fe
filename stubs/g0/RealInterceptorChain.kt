// Renamed Coil 3 interceptor chain (coil3.intercept.Interceptor.Chain; the RealInterceptorChain behind it is internal to Coil) and the member the code reads: joined to the real types.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package g0

import coil3.intercept.Interceptor
import coil3.intercept.RealInterceptorChain

/** coil3.intercept.Interceptor.Chain */
typealias q1_2 = Interceptor.Chain

/** RealInterceptorChain.isPlaceholderCached */
val Interceptor.Chain.W: Boolean get() = (this as RealInterceptorChain).isPlaceholderCached
