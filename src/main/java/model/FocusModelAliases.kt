package model

import app.model.FocusCategoryPresets

/** The timer state of a running focus session. */
typealias FocusTimer = app.model.FocusTimerState

/** Labels for focus categories in the stats. */
object CategoryNames {
    /** The preset's name, else the custom label, else the "uncategorized" text. */
    fun label(type: String?, customLabel: String?): String = FocusCategoryPresets.resolveLabel(type, customLabel)
}
