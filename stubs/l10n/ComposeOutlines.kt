// Renamed R8 outline of Compose's Layout node update under the l10n package (l10n.ComposeOutlines): the same object as util.ComposeOutlines.
package l10n

typealias ComposeOutlines = util.ComposeOutlines
