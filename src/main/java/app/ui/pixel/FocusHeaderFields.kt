package app.ui.pixel

import app.core.CreatureCatalogEntry
import app.ui2.FocusHeaderState

// Names the focus header and creature card read, over the fields the models hold.

/** The Chinese name, shown while no translation is active. */
val CreatureCatalogEntry.name: String get() = nameZh

/** The English name, shown while the translation is active. */
val CreatureCatalogEntry.altName: String get() = nameEn

/** The membership boost runs the session as deep focus (bolt icon, no score row). */
val FocusHeaderState.deepFocus: Boolean get() = membershipBoost

/** The camera's focus stars, 0 to 5; null while there is no reading. */
val FocusHeaderState.focusScore: Int? get() = focusStars

/** With the camera off the session is a plain timer. */
val FocusHeaderState.timerMode: Boolean get() = cameraOff
