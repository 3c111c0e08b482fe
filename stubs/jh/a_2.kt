// Renamed kotlinx.io ByteString (jh.a_2, the boundary a multipart part body is copied up to): joined to the real class.
package jh

typealias a_2 = kotlinx.io.bytestring.ByteString
