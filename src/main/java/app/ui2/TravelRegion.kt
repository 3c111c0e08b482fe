/*
 * Pairs a region name with its list of scenes as value data.
 */
package app.ui2

import app.core.SceneDefinition as TravelScene

data class TravelRegion(val name: String, @JvmField val scenes: List<TravelScene>)
