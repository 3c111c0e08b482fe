/*
 * Resolves a gacha draw against the account: variant 0 equips the drawn item, and any other
 * variant keeps, extracts or discards it according to action. Both paths mark the draw as
 * resolving and pass a KeepSyncJob to d0_2.L, casting the result to a snapshot. They then copy
 * profile, outfits and phase back into owner state, and any throwable goes to finishDraw and ends
 * the path.
 */
package app.buddy

import app.audio.EquipChange
import app.core.GachaResolutionSnapshot
import app.model.RollSingleResult
import app.util2.LabelFormatter
import app.util2.LocaleText
import yg.d0_2

class ExtractAbilityAction private constructor(
    private val variant: Int,
    private val owner: FocusViewModel,
    private val action: String,
    private val request: RollSingleResult,
) {
    /**
     * Argument order picks the path: action before request gives variant 1, the extract path.
     */
    constructor(owner: FocusViewModel, action: String, request: RollSingleResult) :
        this(1, owner, action, request)

    /**
     * Request before action gives variant 0, the equip path.
     */
    constructor(owner: FocusViewModel, request: RollSingleResult, action: String) :
        this(0, owner, action, request)

    suspend fun run() {
        when (variant) {
            0 -> runEquip()
            else -> runExtract()
        }
    }

    private suspend fun runEquip() {
        owner.setState { copy(gachaPhase = FocusPhase.RESOLVING, errorMessage = null) }

        val codexName = owner.buildDisplayName(request.item)
        // Any throwable here, including one from the AccountViewModel cast, goes to finishDraw and
        // skips the success update.
        val merged = try {
            d0_2.L(KeepSyncJob(owner as AccountViewModel, action, request, codexName)) as GachaResolutionSnapshot
        } catch (error: Throwable) {
            owner.finishDraw(error)
            return
        }

        owner.app.audio().play(EquipChange.EQUIP_CHANGE)
        // Success returns to HOME, clears the result and notice, and records the equipped item.
        owner.setState {
            copy(
                profile = merged.profile,
                outfits = merged.outfits,
                destination = FocusTab.HOME,
                gachaPhase = FocusPhase.IDLE,
                gachaResult = null,
                gachaNotice = null,
                gachaEquippedItem = request.item
            )
        }
    }

    private suspend fun runExtract() {
        owner.setState { copy(gachaPhase = FocusPhase.RESOLVING, errorMessage = null) }

        // The name depends on action, and any other action, such as discard, passes null.
        val currentCodexName = when (action) {
            "keep", "extract_style" -> owner.buildDisplayName(request.item)
            "extract_stat" -> {
                val stateSnapshot = owner.state.value
                val eq = request.currentEquipped
                // A style is looked up only when an equipped item with a slug exists; otherwise
                // the label falls back to the item name.
                val style =
                    if (eq != null && eq.slug != null) stateSnapshot.styles[eq.slug] else null
                // sceneName is null when no scene matches the current key.
                val sceneName = owner.sceneStore.find(owner.localStore.currentKey())?.localizedName
                LabelFormatter.format(request.item.level, style?.displayName ?: request.item.name, sceneName)
            }
            else -> null
        }

        val merged = try {
            d0_2.L(KeepSyncJob(owner as AccountViewModel, request, action, currentCodexName)) as GachaResolutionSnapshot
        } catch (error: Throwable) {
            owner.finishDraw(error)
            return
        }

        val summary = merged.summary
        val discardGold = summary.gold
        // Discard is the only action that plays no sound.
        if (action != "discard") {
            owner.app.audio().play(EquipChange.EQUIP_CHANGE)
        }

        // The quota is taken from the state as it was before the update below.
        val nextQuota = owner.state.value.gachaExtractQuota?.let {
            // With no quota in state, nextQuota stays null. Each count is replaced only when the
            // summary gives one, so style 3 with a null summary style and a summary stat of 1
            // yields style 3, stat 1.
            it.copy(
                styleRemaining = summary.extractStyleRemaining ?: it.styleRemaining,
                statRemaining = summary.extractStatRemaining ?: it.statRemaining
            )
        }

        owner.setState {
            // The discard notice shows 0 gold when summary.gold is null, and keep gets no notice.
            val msg = when (action) {
                "discard" -> "已回收，获得 ${discardGold ?: 0} 金币"
                "extract_style" -> LocaleText.zh("已提取新外观，能力保持不变")
                "extract_stat" -> LocaleText.pick(
                    "已提取新能力，外观保持不变",
                    "New abilities extracted; appearance unchanged"
                )
                else -> null
            }
            // Only keep goes HOME and keeps the equipped item; every other action stays on GACHA
            // with it cleared.
            copy(
                profile = merged.profile,
                outfits = merged.outfits,
                destination = if (action == "keep") FocusTab.HOME else FocusTab.GACHA,
                gachaPhase = FocusPhase.IDLE,
                gachaResult = null,
                gachaExtractQuota = nextQuota,
                gachaEquippedItem = if (action == "keep") request.item else null,
                gachaNotice = msg
            )
        }
    }
}
