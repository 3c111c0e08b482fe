// Renamed supabase-kt RestException, under the name the app's copy of auth-kt's InternalServerError refresh cause gives it: joined to the real class.
package app.network

typealias ApiException = io.github.jan.supabase.exceptions.RestException
