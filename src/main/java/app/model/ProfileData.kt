package app.model

/** The signed-in user's profile row, as the focus summary's ring card names it. */
typealias ProfileData = UserRow
