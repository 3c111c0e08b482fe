package app.model

/** The R8 names of the models the character greeting (app.buddy.SceneCoroutine) reads. */
typealias g3_2 = ProfilePayload
typealias g4_2 = UserRow
typealias q2_2 = LevelInfo
