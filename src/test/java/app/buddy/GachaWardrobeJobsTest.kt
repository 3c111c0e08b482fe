package app.buddy

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.core.AvatarCatalog
import app.core.BadgeRepository
import app.core.CharacterRepository
import app.core.CreatureCollectionStore
import app.core.HappinessBadgeCategories
import app.core.HappinessCollectionStore
import app.util2.ItemLabels
import app.testing.AppTestRunner
import app.testing.await
import app.testing.onboardedGuest
import app.testing.open
import app.testing.tap
import app.testing.waitForText
import com.melreno.dazepixel.DazepixelApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.StandInServer
import standin.SupabaseStandIn
import java.time.Instant

/** The gacha and wardrobe jobs from MainActivity's screen (and the diary through the view model), against the Supabase stand-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "zh-rCN-w411dp-h891dp")
class GachaWardrobeJobsTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** The stand-in's record of a player. */
    private fun buddy(userId: String): SupabaseStandIn.Buddy = StandInServer.supabase.users.getValue(userId).buddy

    /**
     * Treasure pick from the home's tile: a draw without the coins is refused, then with them each
     * draw lands on the comparison and is kept (worn), discarded (recycled for coins) or extracted, each
     * with its result's text. A member's screen offers no membership (开通会员).
     */
    @Test
    fun drawKeepDiscardAndExtractFromTheScreen() {
        val userId = onboardedGuest()
        StandInServer.supabase.users.getValue(userId).membershipTier = "pro"
        val buddy = buddy(userId)
        val activity = compose.open("拾宝")
        compose.tap("好耶")
        compose.tap("拾宝")
        compose.waitForText("本周可提取", substring = true)
        assertTrue(compose.onAllNodesWithText("开通会员").fetchSemanticsNodes().isEmpty())
        compose.tap("抽取", substring = true)
        compose.waitForText("金币不足，再陪伙伴走一程吧")
        compose.tap("知道了")
        buddy.totalCoin = 300
        compose.tap("抽取", substring = true)
        // The drawn item is named in the phone's language, on its card and in the bag.
        compose.waitForText("保留")
        val drawn = buddy.pendingRoll!!.item.style
        val name = ViewModelProvider(activity)[AccountViewModel::class.java].uiState().value.styles.getValue(drawn.slug).displayName
        compose.waitForText(name)
        assertTrue(compose.onAllNodesWithText(drawn.name).fetchSemanticsNodes().isEmpty())
        compose.tap("保留")
        compose.waitForText("已穿上")
        val kept = buddy.inventory.single()
        assertEquals(kept.id, buddy.outfits[buddy.activeOutfit][kept.style.slot])
        assertEquals(name, kept.customName)
        compose.tap("好的")
        compose.tap("拾宝")
        compose.tap("抽取", substring = true)
        compose.tap("丢弃")
        compose.waitForText("已回收，获得", substring = true)
        compose.tap("好")
        compose.tap("抽取", substring = true)
        compose.tap("提取外观")
        compose.waitForText("已提取新外观，能力保持不变")
        assertEquals(1, buddy.styleExtracts)
    }

    /** Keeping a draw into a full bag: an item picked in the full-bag sheet (背包已满) is recycled in its place. */
    @Test
    fun keepIntoAFullBagRecyclesThePickedItem() {
        val buddy = buddy(onboardedGuest())
        repeat(12) {
            buddy.inventory += SupabaseStandIn.Item("item-$it", SupabaseStandIn.STYLES.first(), "common", false, SupabaseStandIn.Attributes(1, 1, 1), Instant.now().toString())
                .apply { customName = "旧物$it" }
        }
        buddy.totalCoin = 300
        compose.open("拾宝")
        compose.tap("好耶")
        compose.tap("拾宝")
        compose.tap("抽取", substring = true)
        compose.tap("保留")
        compose.waitForText("背包已满")
        compose.tap("旧物0")
        compose.waitForText("回收装备")
        // The confirmation's 回收, over the sheet's own.
        compose.onAllNodesWithText("回收").onLast().performClick()
        await({ "recycled and kept" }) { buddy.inventory.size == 12 && buddy.inventory.none { it.id == "item-0" } }
    }

    /**
     * Wardrobe and character: an item of the bag (背包) put on in its detail is worn on the
     * server, back home the character is drawn in it (its sprite sheet loaded for the new outfit), and
     * it is taken off from its equipped slot.
     */
    @Test
    fun equipInTheWardrobeAndTheHomeCharacterWearsIt() {
        val buddy = buddy(onboardedGuest())
        val style = SupabaseStandIn.STYLES.first { it.slot == "hat" }
        val item = SupabaseStandIn.Item("item-1", style, "rare", false, SupabaseStandIn.Attributes(1, 1, 1), Instant.now().toString())
        buddy.inventory += item
        val activity = compose.open("背包")
        val vm = ViewModelProvider(activity)[AccountViewModel::class.java]
        // The start's load is over (it would put back the outfits it fetched).
        await { vm.uiState().value.takeIf { !it.isBootstrapping } }
        compose.tap("好耶")
        compose.tap("背包")
        compose.tap(vm.uiState().value.styles.getValue(style.slug).displayName)
        compose.tap("穿戴")
        await({ "equip" }) { buddy.outfits[buddy.activeOutfit][style.slot] == item.id && vm.uiState().value.outfits.any { it.isActive && style.slot in it.items } }
        compose.tap("关闭", substring = true)
        val sheets = (activity.application as DazepixelApplication).getDatabase().memoryCache
        compose.waitUntil(30_000) { sheets.get(CharacterRepository.cacheKey(listOf("2000", "12000", style.msItemId.toString()), null)) != null }
        // Taken off again from its slot among the equipped ones.
        compose.tap("背包")
        compose.onNodeWithContentDescription(ItemLabels.slotLabel(style.slot)).performClick()
        compose.waitForText("已穿上")
        compose.tap("卸下")
        await({ "unequip" }) { buddy.outfits[buddy.activeOutfit][style.slot] == null }
    }

    /** Codex (图鉴) from the wardrobe: the owned styles counted against the catalogue, on an opaque layer that hides the home. */
    @Test
    fun codexCountsTheOwnedStyles() {
        // The modifiers tell their colours (read below); the switch is global, so it is put back at the end.
        isDebugInspectorInfoEnabled = true
        try {
            val buddy = buddy(onboardedGuest())
            for ((i, style) in SupabaseStandIn.STYLES.filter { it.gachaEnabled }.take(2).withIndex()) {
                buddy.inventory += SupabaseStandIn.Item("item-$i", style, "common", false, SupabaseStandIn.Attributes(1, 1, 1), Instant.now().toString())
            }
            val activity = compose.open("背包")
            compose.tap("好耶")
            compose.tap("背包")
            compose.tap("图鉴")
            compose.waitForText("2 / ${ViewModelProvider(activity)[AccountViewModel::class.java].uiState().value.styles.size}")
            val layer = compose.onNode(hasClickAction() and hasAnyDescendant(hasText("装扮"))).fetchSemanticsNode().layoutInfo
            assertTrue(layer.getModifierInfo().any { ((it.modifier as? InspectableValue)?.valueOverride as? Color)?.alpha == 1f })
        } finally {
            isDebugInspectorInfoEnabled = false
        }
    }

    /**
     * The codex's creatures and good things, put where the travel events put them: the met creature is named and
     * its card marked met; the good thing's category lists it by its title.
     */
    @Test
    fun codexShowsWhatTheTravelsCollected() {
        onboardedGuest()
        val context = ApplicationProvider.getApplicationContext<DazepixelApplication>()
        CreatureCollectionStore(context).addCreature(AvatarCatalog.avatars[0].key)
        val story = BadgeRepository(context).badges[0]
        HappinessCollectionStore(context).recordAcquiredAt(story)
        compose.open("背包")
        compose.tap("好耶")
        compose.tap("背包")
        compose.tap("图鉴")
        compose.tap("小动物")
        compose.tap(AvatarCatalog.avatars[0].nameZh)
        compose.waitForText("已在旅途中遇见")
        compose.tap("幸福小事")
        compose.tap(HappinessBadgeCategories(context).categories.first { it.categoryId == story.categoryId }.name)
        compose.waitForText(story.titleFor(false))
    }

    /** Focus diary and stats from the home's streak: two finished focus sessions, their total and their records. */
    @Test
    fun diaryShowsTheFinishedSessions() {
        val buddy = buddy(onboardedGuest())
        for (i in 1..2) {
            buddy.sessions += SupabaseStandIn.FocusSession("s$i", "normal", null, Instant.now().minusSeconds(3000L * i), "study", "学习").apply {
                endedAt = Instant.now().minusSeconds(3000L * i - 1500); duration = 1500; totalSeconds = 1500
            }
        }
        compose.open("拾宝")
        compose.tap("好耶")
        compose.tap("🔥", substring = true)
        compose.waitForText("共 2 条记录")
        compose.waitForText("累计专注")
    }

    /** Passport from the home's travel card: the unlocked destinations counted, one picked as the next stop. */
    @Test
    fun passportPinsADestination() {
        onboardedGuest()
        val activity = compose.open("点击打开旅行护照")
        val scenes = (activity.application as DazepixelApplication).sceneRepository().allScenes()
        compose.tap("好耶")
        compose.tap("点击打开旅行护照")
        compose.waitForText("${scenes.count { it.unlockLevel <= 1 }} / ${scenes.size}")
        // The passport's card, over the home's card of the same scene.
        compose.onAllNodesWithText(scenes.first { it.unlockLevel <= 1 }.localizedName).onLast().performClick()
        compose.waitForText("下一站")
    }
}
