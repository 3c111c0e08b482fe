// Renamed library closeable (scope.ScopeHandle, an object a task only closes; its exact class is not named by its one user): joined to its real supertype AutoCloseable.
package scope

typealias ScopeHandle = AutoCloseable
