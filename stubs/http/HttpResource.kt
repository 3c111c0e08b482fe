// Renamed library closeable (http.HttpResource, a closeable the HTTP stack closes quietly from a task; its exact class is not named by its one user): joined to its real supertype java.io.Closeable.
package http

typealias HttpResource = java.io.Closeable
