// The R8-outlined Updater and concatenation helpers under the name the item panels use: the same object as common.ComposeHelpers.
package app.util2

typealias ComposeHelpers = common.ComposeHelpers
