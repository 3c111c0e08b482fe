// Renamed okhttp3.Call.Factory (mh.s_2): joined to the real interface.
package mh

typealias s_2 = okhttp3.Call.Factory
