// Renamed androidx.compose.runtime.Updater (app.common.NodeHelpers): the same holder as app.support.NodeHelpers.
package app.common

typealias NodeHelpers = app.support.NodeHelpers
