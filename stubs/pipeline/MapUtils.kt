// Stand-in for the camera2-pipe map helper the app's copy of GraphLoop calls as pipeline.MapUtils (not served here): adds each default whose key the map lacks.
package pipeline

object MapUtils {
    @JvmStatic
    fun <K, V> putDefaults(map: MutableMap<K, V>, defaults: Map<out K, V>) {
        for ((key, value) in defaults) {
            if (!map.containsKey(key)) map[key] = value
        }
    }
}
