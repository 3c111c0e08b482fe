// Renamed okhttp3.ResponseBody (mh.b0_2): joined to the real class (Ktor's OkHttp engine closes the body when the call's job completes).
package mh

typealias b0_2 = okhttp3.ResponseBody
