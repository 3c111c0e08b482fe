// Renamed Ktor io.ktor.http.content.OutgoingContent.WriteChannelContent (pc.e_2, the request body the OkHttp engine streams through a writer, as the copy R8 merged into the app's DispatchTask kind 6 holds it): joined to the real class.
package pc

typealias e_2 = io.ktor.http.content.OutgoingContent.WriteChannelContent
