/*
 * Tests the app's weather and update feeds against StandInServer, which the companion starts once
 * before all tests and stops after them. The weather test sets a WMO code for Kyoto's coordinates
 * and reads it through one WeatherRepository. It then changes the code, and that repository still
 * answers from its cache while a new one reads the feed. The update test adds a newer release to
 * the server's list and puts the list back in finally.
 */
package app.core

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import standin.StandInServer

/** Scene weather and the update check, against the stand-in feeds. */
class OutsideFeedsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { StandInServer.start() }
        @AfterClass @JvmStatic fun stop() = StandInServer.stop()
    }

    @Test
    fun sceneWeatherFollowsTheWmoCodeAndIsCachedPerScene() = runBlocking {
        val kyoto = SceneDefinition("kyoto", "京都", "日本", 1, "scenes/kyoto.png", latitude = 35.01, longitude = 135.77)
        StandInServer.app.setWeather(35.01, 135.77, 61)
        val weather = WeatherRepository()
        assertEquals(Weather.RAIN, weather.fetchCondition(kyoto))
        // Within 30 minutes the scene's weather comes from the cache, not the feed.
        StandInServer.app.setWeather(35.01, 135.77, 71)
        assertEquals(Weather.RAIN, weather.fetchCondition(kyoto))
        // A new repository has an empty cache, so it reads code 71, which maps to SNOW.
        assertEquals(Weather.SNOW, WeatherRepository().fetchCondition(kyoto))
        // A scene without coordinates has no weather.
        assertNull(weather.fetchCondition(SceneDefinition("room", "房间", "", 1, "scenes/room.png")))
    }

    @Test
    fun updateCheckOffersOnlyANewerBuild() = runBlocking {
        val feed = StandInServer.app.releases
        try {
            // With the list as it stands, no release is newer than build 134, so the check returns
            // null.
            assertNull(UpdateFeedChecker.fetchLatestUpdate(134))
            StandInServer.app.releases = feed + ("1.2.0" to 140)
            val release = UpdateFeedChecker.fetchLatestUpdate(134)!!
            assertEquals("1.2.0" to 140, release.versionName to release.versionCode)
            assertEquals(StandInServer.baseUrl + "/android/app-android-1.2.0-140.apk", release.downloadUrl)
        } finally {
            StandInServer.app.releases = feed
        }
    }
}
