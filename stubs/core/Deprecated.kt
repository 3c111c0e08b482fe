// Renamed kotlin.Deprecated (core.Deprecated): joined to the real annotation.
package core

typealias Deprecated = kotlin.Deprecated
