package ja

/**
 * The effect of k1.d_2.c (animateValueAsState), R8 name ja.c1_2: SceneCoroutine kind 1 (each target
 * sent on the channel animates the animatable, then calls the finished listener).
 */
typealias c1_2 = app.buddy.SceneCoroutine
