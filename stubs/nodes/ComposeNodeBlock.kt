// Renamed node block type that the lowered code reconciles (nodes.ComposeNodeBlock): joined to the real function type.
package nodes

typealias ComposeNodeBlock = Function1<Any?, Unit>
