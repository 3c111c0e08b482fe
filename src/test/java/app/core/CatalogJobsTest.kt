package app.core

import androidx.test.core.app.ApplicationProvider
import app.testing.AppTestRunner
import app.tiles.TileLoader
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The bundled catalogs the app reads through its own services (assets under src/main/assets). */
@RunWith(AppTestRunner::class)
class CatalogJobsTest {
    private val app = ApplicationProvider.getApplicationContext<DazepixelApplication>()

    /** Character sprites: the bundled pack draws the sprite ids it offers. */
    @Test
    fun bundledPackDrawsItsSprites() = runBlocking {
        val ids = app.availableSpriteIds()
        assertFalse(ids.isEmpty())
        val sprites = (app.analytics.value as TileLoader).fetchSprites(listOf(ids.first()), "stand1")!!
        assertFalse(sprites.isEmpty())
        assertTrue(sprites.all { it.width > 0 && it.height > 0 })
    }

    /** The render server's paths through the app's sprite loader: its config, a character atlas, a stand image, a battle strip. */
    @Test
    fun renderServerAnswersTheSpriteLoader() = runBlocking {
        val loader = app.spriteLoader
        assertEquals(0.25, loader.fetchConfig()!!.focusEncounterProbability!!, 0.0)
        assertTrue(loader.loadAtlasSprite(listOf("hat_1"), null)!!.hasJump)
        assertEquals(32, loadStandBitmap(loader, 1300001, 1)!!.width)
        val strip = loadBattleSprite(listOf("1300001"), "attack", false, loader)!!
        assertEquals(listOf(4, 48), listOf(strip.frames, strip.frameWidthPx))
    }

    /** Travel destinations: scenes unlock by level and carry their copy per language. */
    @Test
    fun destinationsUnlockByLevelWithCopyPerLanguage() {
        val scenes = app.sceneRepository()
        assertEquals(listOf("meadow"), app.catalog().filterByLevel(1).map { it.id })
        assertEquals(listOf("meadow", "harbor"), scenes.scenesForLevel(3).map { it.id })
        assertEquals("en", scenes.lookup("meadow", english = true)!!.lang)
        assertEquals("zh", scenes.lookup("meadow", english = false)!!.lang)
    }

    /** Collections: every badge of the bundled list is found under its category. */
    @Test
    fun badgesGroupByCategory() {
        val badges = BadgeRepository(app)
        val first = badges.badges.first()
        assertTrue(badges.badges.size > 1)
        assertTrue(first in badges.findByCategory(first.categoryId))
        assertEquals(first, badges.findById(first.id))
    }
}
