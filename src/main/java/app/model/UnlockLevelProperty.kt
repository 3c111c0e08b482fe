/*
 * Reads SceneDefinition.unlockLevel from a receiver through one shared property-reference
 * instance; any other receiver type throws ClassCastException.
 */
package app.model

import app.core.SceneDefinition
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [SceneDefinition.unlockLevel]. */
class UnlockLevelProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as SceneDefinition).unlockLevel

    companion object {
        @JvmField
        val INSTANCE = UnlockLevelProperty(SceneDefinition::class.java, "unlockLevel", "getUnlockLevel()I", 0)
    }
}
