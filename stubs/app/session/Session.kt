// Renamed androidx.compose.foundation.text.selection.SelectionManager (app.session.Session; internal in foundation): joined to the real class; select = the selection setter, canCopy = isNonEmptySelection, registry = its private selectionRegistrar, containerCoordinates = requireContainerCoordinates.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.session

import androidx.collection.LongObjectMap
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.layout.LayoutCoordinates

typealias Session = SelectionManager

/** selection = value: what onSelectionChange's wrapper sets before it calls the caller's callback. */
fun SelectionManager.select(value: Selection?) {
    this.selection = value
}

/** isNonEmptySelection(): Copy is offered only then. */
fun SelectionManager.canCopy(): Boolean = isNonEmptySelection()

private val registrarField by lazy {
    SelectionManager::class.java.getDeclaredField("selectionRegistrar").also { it.isAccessible = true }
}

/** selectionRegistrar (private; read reflectively): the registrar of the container's selectables. */
val SelectionManager.registry: SelectionRegistrarImpl
    get() = registrarField.get(this) as SelectionRegistrarImpl

/** requireContainerCoordinates(): the container's layout coordinates. */
fun SelectionManager.containerCoordinates(): LayoutCoordinates = requireContainerCoordinates()

/** sort(coordinates): the selectables in layout order. */
fun SelectionRegistrarImpl.sorted(coordinates: LayoutCoordinates): List<androidx.compose.foundation.text.selection.Selectable> =
    sort(coordinates)

/** subselections: each selectable's part of the selection, by selectable id. */
fun SelectionRegistrarImpl.selections(): LongObjectMap<Selection> = subselections
