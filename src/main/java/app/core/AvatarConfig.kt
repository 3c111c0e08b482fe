package app.core

/** The avatar the sign-in screens preview: its equipped part ids and gender. */
data class AvatarConfig(
    val parts: List<Int>,
    val gender: String,
)
