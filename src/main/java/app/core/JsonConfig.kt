/*
 * JsonConfig is ApiJson by another name; both refer to one type.
 */
package app.core

typealias JsonConfig = ApiJson
