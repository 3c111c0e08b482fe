// Renamed CameraX PreviewView (androidx.camera.view): joined to the real class.
package d1

typealias l_2 = androidx.camera.view.PreviewView
