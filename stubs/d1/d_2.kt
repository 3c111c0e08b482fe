// Stand-in for camera-view's package-private PreviewStreamStateObserver, seen only by the future callback R8 merged into the app's TaggedHolder: just its pending flow future (e).
package d1

class d_2 {
    /** mFlowFuture */
    @JvmField
    var e: Any? = null
}
