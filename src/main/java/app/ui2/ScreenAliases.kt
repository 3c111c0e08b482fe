package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The screens' state actions under the name the Kotlin screens use: the lambda group [StateSetter] (5 toggles, 6 writes
 * false, 8, 9 and 26 true, 12 and 29 null), typed as the `() -> Unit` those screens declare.
 */
class StateAction(state: MutableState<*>, tag: Int) : () -> Unit {
    private val setter = StateSetter(state, tag)

    override fun invoke() {
        setter.invoke()
    }
}

/** The reward panel's page actions: the same lambda group as [PrivacyStateSetter] (28 opens the campaign's rules). */
typealias StateActions = PrivacyStateSetter

/** The keep-screen-on switch: the same lambda group as [PreferenceSetter] (1 writes keep_screen_on_focus). */
typealias ScreenOnToggle = PreferenceSetter

/** The panel's tap catcher (kind 6): the same lambda group as ConsumeClick. */
typealias TaggedAction = ConsumeClick

/** The focus log's tab selection: the same lambda group as [IntSetterAction] (0 writes the tab index). */
typealias SheetTabSelect = IntSetterAction

/** The styles of one collection slot: the same holder as [CollectionSection]. */
typealias SlotStyles = CollectionSection

/** A style in a collection slot: the equipment style it lists. */
typealias TopicStyle = app.model.EquipmentStyle

/** An outfit slot of the wardrobe (hair, hat, top, ...): the collection's slot. */
typealias WardrobeSlot = CollectionSlot
