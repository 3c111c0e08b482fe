package app.ui2

/** The drawer's two flags as DrawerStateCoroutine writes them: whether it is expanded and whether it is shown. */
class ScreensDrawer {
    @JvmField var expanded: Boolean = false
    @JvmField var visible: Boolean = false
}
