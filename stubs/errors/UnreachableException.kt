// Renamed kotlin.NoWhenBranchMatchedException (errors.UnreachableException): joined to the real class.
package errors

typealias UnreachableException = kotlin.NoWhenBranchMatchedException
