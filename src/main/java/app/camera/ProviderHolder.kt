package app.camera

import javax.inject.Provider

/** Holds the provider whose value TaskDispatcher kind 0 hands out on each call. */
class ProviderHolder(@JvmField val provider: Provider<*>)
