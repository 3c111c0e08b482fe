// Stand-in for an unidentified library registry (registry.DefinitionRegistry; its entries shared.Definition) that the merged helper class app.camera.util.CameraCompatHelper builds in mode 3 and registers into: no public class of the app's libraries fits, and nothing in the app builds that mode; register adds a definition once and says whether it was new.
package registry

import shared.Definition

class DefinitionRegistry {
    private val definitions = LinkedHashSet<Definition>()

    /** true when the definition was not registered yet. */
    fun register(definition: Definition): Boolean = definitions.add(definition)
}
