/*
 * Resolves the lifecycle-owner composition local once, at object initialization, by reflectively
 * calling the platform's getLocalLifecycleOwner getter.
 */
package app.ui.lifecycle

import androidx.lifecycle.u_2
import core.Deprecated
import app.buddy.ProviderFactory
import runtime.LifecycleOwnerLocal
import app.closures.ModuleHolder

object LocalLifecycleOwnerHolder {
	@JvmField
	val LocalLifecycleOwner: LifecycleOwnerLocal

	init {
		// prefer the platform's composition local when it is available and not deprecated
		val value: LifecycleOwnerLocal? = runCatching {
			val classLoader = u_2::class.java.classLoader
			checkNotNull(classLoader)
			val compositionLocalsKt =
				classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")

			// Any failure along the way, a getter annotated Deprecated, or a result of another
			// type yields null, and the ModuleHolder over ProviderFactory(11) is used instead.
			compositionLocalsKt.getMethod("getLocalLifecycleOwner")
				.takeIf { method -> method.annotations.none { annotation -> annotation is Deprecated } }
				?.invoke(null) as? LifecycleOwnerLocal
		}.getOrNull()
		LocalLifecycleOwner = value ?: ModuleHolder(ProviderFactory(11))
	}
}
