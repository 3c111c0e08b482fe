/*
 * AccountSwitchStatus and BuddySwitchStatus name one type; values pass between them unchanged.
 */
package app.core

typealias AccountSwitchStatus = BuddySwitchStatus
