// Renamed Coil 3 names of package coil3.fetch (SourceFetchResult, Fetcher.Factory): joined to the real classes.
package j7

/** coil3.fetch.SourceFetchResult */
typealias j = coil3.fetch.SourceFetchResult

/** coil3.fetch.Fetcher.Factory */
typealias g_2 = coil3.fetch.Fetcher.Factory<*>
