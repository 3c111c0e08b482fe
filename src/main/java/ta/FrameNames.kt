package ta

/** Where the buddy's frames are read from (R8 name of app.scene.FrameLoadMode). */
typealias d_2 = app.scene.FrameLoadMode
