// Renamed androidx.compose.ui.text.font.TypefaceResult.Immutable (font.StaticTypeface; internal to compose-ui-text): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package font

typealias StaticTypeface = androidx.compose.ui.text.font.TypefaceResult.Immutable
