/*
 * QuirkList is NpcTypes by another name, so both denote one type.
 */
package app.core

typealias QuirkList = NpcTypes
