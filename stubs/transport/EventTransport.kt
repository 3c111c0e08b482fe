// Renamed datatransport Transport (com.google.android.datatransport), as Play Billing's logger that R8 merged into the app's CameraValidator names it: joined to the real interface.
package transport

typealias EventTransport = com.google.android.datatransport.Transport<Any?>
