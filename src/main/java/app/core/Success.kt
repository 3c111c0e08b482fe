/*
 * Gives SuccessResult a shorter name, so both names mean the same type.
 */
package app.core

typealias Success = SuccessResult
