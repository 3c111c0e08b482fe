/*
 * Pairs a computed flag with text that may be null, compared by value.
 */
package app.buddy

data class LaunchCharacterVoice(val computed: Boolean, val text: String?)
