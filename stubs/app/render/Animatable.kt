// Invented name for androidx.compose.animation.core.Animatable in package app.render: joined to the real class (k1.b_2 is the same class without type arguments).
package app.render

typealias Animatable<T, V> = androidx.compose.animation.core.Animatable<T, V>
