/*
 * Builds one of two panels from a single content lambda, chosen by the branch field that each
 * constructor sets. The first constructor fills the shared fields for an account sheet. That sheet
 * sizes itself from its surrounding constraints, animates its height, and passes all of its state
 * to AccountSheetBody. The second constructor fills the same fields for a settings column: a title
 * bar, then a scrollable body with a premium banner and rows grouped under section headers.
 * Several fields hold a different type in each branch, and invoke casts them back according to
 * branch. In the settings branch, every node opened with startReusableNode is closed by a matching
 * endGroup(true), and each row handler is stored with rememberedValue so later passes reuse it.
 */
package app.ui2

import android.content.Context
import app.closures.SwitchLambda
import app.audio.FocusAudioPlayer
import app.banner.Banners
import app.banner.StateAction
import app.basics.UnitValue
import app.basics.ValuePair
import app.basics.instance
import app.buddy.AccountMode
import app.buddy.AccountPresentation
import app.core.AccountStatus
import app.core.BuddySwitchStatus
import app.core.UserPreferences
import app.draw.Clipping
import app.foundation.Clickables
import app.functions.ActionCallback
import app.functions.ContentFunction
import app.functions.PairCallback
import app.functions.ValueCallback
import app.gradient.Gradients
import app.graphics.ColorValue
import app.graphics.Colors
import app.input.IndexedCallback
import app.interaction.InteractionTracker
import app.lambdas.ComposableLambdas
import app.layout.Arrangements
import app.layout.BoxScopeImpl
import app.layout.Boxes
import app.layout.ColumnContentScope
import app.layout.ColumnPolicies
import app.layout.ConstraintsScope
import app.layout.InsetPadding
import app.layout.PaddingModifiers
import app.layout.RowPolicies
import app.layout.SizeModifiers
import app.locale.LanguageState
import app.material.IconViews
import app.material.Labels
import app.measure.ContentScaling
import app.measure.PositionModifiers
import app.model.InboxMessage
import app.node.NodeFunctions
import app.render.AnimationSpecs
import app.render.SizeAnimations
import app.closures.ComposerKey
import app.runtime.IndexedAction
import app.runtime.IndexedSetter
import app.runtime.IntValueHolder
import app.runtime.MutableStateHolder
import app.runtime.NodeUpdater
import r2.j2_2 as StateHolder
import app.runtime.UiComposer
import app.scene.PanelVariant
import app.scene.PixelComponentsKt
import app.scene.PixelSheetDetentController
import app.shape.RoundedShapes
import app.startup.Navigator
import app.support.DrawableLoader
import app.localization.Localizer
import app.support.NodeHelpers
import app.text.FontStyle
import app.textlayout.TextAlignment
import app.theme.PixelTheme
import app.uicore.Alignments
import app.uicore.BaseModifier
import app.uicore.ModifierMaterializer
import app.unit.DpValue
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.DazepixelApplication
import com.melreno.dazepixel.R
import leaderboard.LeaderboardUiKt
import app.layout.align
import app.layout.maxWidth
import app.closures.endGroup
import app.closures.currentLocals
import app.closures.keyHash
import app.closures.shouldExecute

/**
 * Content lambda for the settings panel. Branch 0 lays out the account sheet
 * inside BoxWithConstraints; branch 1 lays out the settings content of the pixel panel.
 */
class ContentScreen : ContentFunction {
    /**
     * Selects what invoke builds. The account-sheet constructor sets 0 and the settings
     * constructor sets 1. invoke treats 0 as the sheet and any other value as the settings column.
     */
    val branch: Int
    /**
     * Holds an AccountPresentation in branch 0 and an IntValueHolder in branch 1. This field and
     * the other fields typed Any must hold the type the branch expects, or the casts in invoke
     * throw ClassCastException.
     */
    val presentationOrHeight: Any
    /**
     * Used in both branches. Branch 0 reads expanded from it to pick the sheet's target height and
     * passes it to AccountSheetBody. Branch 1 reads insetModifier from it for the divider and the
     * title bar.
     */
    val layoutState: PixelSheetDetentController
    /**
     * In branch 0, an InteractionTracker that is the source of the sheet's click handling. In
     * branch 1, the inbox message list whose unread entries are counted for the badge.
     */
    val interactionOrMessages: Any
    val premium: Boolean
    val onDoneClick: ActionCallback
    /**
     * Passed straight to AccountSheetBody in branch 0. In branch 1 it goes into the StateAction
     * built for the inbox row, together with the inbox callback.
     */
    val inboxShown: MutableStateHolder
    /**
     * An AccountStatus in branch 0. In branch 1, the Android Context that, together with the
     * navigator, builds the rate row's action.
     */
    val statusOrContext: Any
    /**
     * A BuddySwitchStatus in branch 0. In branch 1, the Navigator paired with the context in the
     * rate row's IndexedAction.
     */
    val buddyOrNavigator: Any
    val shareShown: MutableStateHolder
    val feedbackShown: MutableStateHolder
    /**
     * Its value is read as a Boolean in branch 1, both to pick the sound icon and as the toggle's
     * state. The same holder is given to the IndexedSetter built for that toggle.
     */
    val soundEnabled: MutableStateHolder
    val keepScreenOn: MutableStateHolder
    val onPremiumClick: ActionCallback
    val onAccountClick: ActionCallback
    /**
     * The power-saving PairCallback in branch 0. In branch 1, the application instance that the
     * power-saving toggle's IndexedCallback is built from.
     */
    val powerSavingToggleOrApplication: Any
    /**
     * The sound ValueCallback in branch 0. In branch 1, the FocusAudioPlayer given to the sound
     * toggle's IndexedSetter.
     */
    val soundToggleOrPlayer: Any
    /**
     * The screen-on ValueCallback in branch 0. In branch 1, the UserPreferences given to
     * ScreenOnToggle.
     */
    val screenOnToggleOrPreferences: Any
    /**
     * Optional. In branch 1 it decides two separate groups: when it is null, both the notice
     * banner and the leaderboard card are left out; when it is non-null, both are shown with this
     * text.
     */
    val accountName: String?
    val powerSaving: Any
    /**
     * Its value is read as a String and turned into the trailing label of the language row through
     * SettingsRows.languageLabel.
     */
    val languageCode: MutableStateHolder
    val languagePickerShown: MutableStateHolder
    /**
     * One holder shared by the world, privacy and terms rows. The three FlagAction instances built
     * from it differ only in the number passed.
     */
    val documentShown: MutableStateHolder
    /**
     * Typed Any because branch 0 stores a state holder here and branch 1 stores a click callback.
     * onGiftClick below follows the same split.
     */
    val onInboxClick: Any
    val onGiftClick: Any

    /**
     * Builds the account-sheet variant. It sets branch to 0 and gives each dual-use field its
     * branch-0 type, for example accountStatus into statusOrContext, onSoundToggle into
     * soundToggleOrPlayer and powerSavingText into powerSaving.
     */
    constructor(
        presentation: AccountPresentation,
        accountName: String?,
        powerSavingText: String,
        accountStatus: AccountStatus,
        buddyStatus: BuddySwitchStatus,
        interaction: InteractionTracker,
        inboxShown: MutableStateHolder,
        shareShown: MutableStateHolder,
        feedbackShown: MutableStateHolder,
        soundEnabled: MutableStateHolder,
        keepScreenOn: MutableStateHolder,
        languageCode: MutableStateHolder,
        languagePickerShown: MutableStateHolder,
        documentShown: MutableStateHolder,
        inboxState: MutableStateHolder,
        giftState: MutableStateHolder,
        layoutState: PixelSheetDetentController,
        onDoneClick: ActionCallback,
        onPremiumClick: ActionCallback,
        onAccountClick: ActionCallback,
        onSoundToggle: ValueCallback,
        onScreenOnToggle: ValueCallback,
        onPowerSavingToggle: PairCallback,
        premium: Boolean,
    ) {
        branch = 0
        this.presentationOrHeight = presentation
        this.layoutState = layoutState
        this.interactionOrMessages = interaction
        this.premium = premium
        this.onDoneClick = onDoneClick
        this.inboxShown = inboxShown
        this.statusOrContext = accountStatus
        this.buddyOrNavigator = buddyStatus
        this.shareShown = shareShown
        this.feedbackShown = feedbackShown
        this.soundEnabled = soundEnabled
        this.keepScreenOn = keepScreenOn
        this.onPremiumClick = onPremiumClick
        this.onAccountClick = onAccountClick
        this.powerSavingToggleOrApplication = onPowerSavingToggle
        this.soundToggleOrPlayer = onSoundToggle
        this.screenOnToggleOrPreferences = onScreenOnToggle
        this.accountName = accountName
        this.powerSaving = powerSavingText
        this.languageCode = languageCode
        this.languagePickerShown = languagePickerShown
        this.documentShown = documentShown
        this.onInboxClick = inboxState
        this.onGiftClick = giftState
    }

    /**
     * The composer calls this with a layout scope in p1, itself in p2 and an Int bit mask in p3.
     * It emits the branch's UI when shouldExecute allows it, otherwise it skips the group, and it
     * returns UnitValue.instance in both cases.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                // These casts succeed only for an instance made by the first constructor. An
                // instance made by the second constructor never reaches here, because its branch
                // is 1.
                val presentation = presentationOrHeight as AccountPresentation
                val interaction = interactionOrMessages as InteractionTracker
                val accountStatus = statusOrContext as AccountStatus
                val buddyStatus = buddyOrNavigator as BuddySwitchStatus
                val onPowerSavingToggle = powerSavingToggleOrApplication as PairCallback
                val onSoundToggle = soundToggleOrPlayer as ValueCallback
                val onScreenOnToggle = screenOnToggleOrPreferences as ValueCallback
                val powerSavingText = powerSaving as String
                // In branch 0, onInboxClick and onGiftClick hold state holders, not callbacks;
                // they are only handed on to AuthPanel.
                val inboxState = onInboxClick as MutableStateHolder
                val giftState = onGiftClick as MutableStateHolder
                val scope = p1 as ConstraintsScope
                val composer = p2 as UiComposer
                var changed = p3 as Int

                // When both bits under mask 6 are clear, the composer is asked whether the scope
                // changed, and 4 or 2 is set. For example, changed 0 with a changed scope becomes
                // 4, and changed 0 with an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The second argument is false only when the bits under mask 19 equal 18, for
                // instance changed 18 or 50. With changed 4, the masked value is 4, so the
                // argument is true.
                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    val maxWidth = scope.maxWidth()
                    val initialMode = presentation.initialMode
                    // Asks computeMaxHeight for a height using the current maxWidth and 430 in
                    // RECOVER_PASSWORD mode, or 500 in every other mode.
                    val sheetHeight = PixelComponentsKt.computeMaxHeight(
                        maxWidth, if (initialMode == AccountMode.RECOVER_PASSWORD) 430 else 500, composer
                    )
                    val availableHeight = PixelComponentsKt.availableHeight(scope.maxWidth(), composer)
                    val sheetLayout = layoutState
                    // The target is availableHeight while the layout state is expanded, and
                    // sheetHeight otherwise. The 250 tween means flipping expanded slides the
                    // sheet between the two heights. The label names this animation for the
                    // composer.
                    val sheetState = SizeAnimations.animateSize(
                        if (sheetLayout.expanded) availableHeight else sheetHeight,
                        AnimationSpecs.tween(250, 6, null), "account-sheet-height", composer
                    )
                    val sheetAlignment = Alignments.sheetAlignment
                    // Built inside out. The sheet is aligned by sheetAlignment in the box scope,
                    // fills the full width, is limited by heightIn to between 0 and 520, and
                    // finally takes the animated height read from sheetState.value as a DpValue.
                    val modifier = SizeModifiers.height(
                        SizeModifiers.heightIn(
                            0.0f, 520f, 1,
                            SizeModifiers.fillMaxWidth(
                                BoxScopeImpl.instance.align(BaseModifier.instance, sheetAlignment),
                                1.0f
                            )
                        ), (sheetState.value as DpValue).value
                    )
                    // Swallows clicks on the sheet so they do not reach the backdrop
                    var lambda = composer.rememberedValue()
                    // Empty means nothing has been stored yet. So ConsumeClick is created on the
                    // first pass only, and later passes reuse the same instance without any change
                    // check.
                    if (lambda === ComposerKey.Empty) {
                        lambda = ConsumeClick(7)
                        composer.updateRememberedValue(lambda)
                    }
                    // Clicks use interaction as their source and go to the remembered lambda. The
                    // panel body is AuthPanel, which receives every state and callback this
                    // sheet holds.
                    PixelComponentsKt.PixelPanelItem(
                        Clickables.clickableWithSource(
                            modifier, interaction, null, false, null,
                            lambda as ActionCallback, 28
                        ), Colors.fromLong(4283519063L), 0, PanelVariant.Card,
                        ComposableLambdas.composable(
                            -762394560,
                            AccountSheetBody(
                                sheetLayout,
                                premium,
                                onDoneClick,
                                inboxShown,
                                accountStatus,
                                buddyStatus,
                                shareShown,
                                feedbackShown,
                                soundEnabled,
                                keepScreenOn,
                                onPremiumClick,
                                onAccountClick,
                                onPowerSavingToggle,
                                onSoundToggle,
                                onScreenOnToggle,
                                accountName,
                                powerSavingText,
                                languageCode,
                                languagePickerShown,
                                documentShown,
                                inboxState,
                                giftState
                            ), composer
                        ), composer, 28080, 0
                    )
                } else {
                    // Leaves the sheet's group as it was when nothing needs to be recomposed.
                    composer.skipToGroupEnd()
                }
                return UnitValue.instance
            }

            else -> {
                // The controller's inset modifier is shared by the divider and the title bar. The
                // remaining fields are cast to the types the second constructor stores.
                val insetModifier = layoutState.insetModifier
                val heightState = presentationOrHeight as IntValueHolder
                @Suppress("UNCHECKED_CAST")
                val messages = interactionOrMessages as List<InboxMessage>
                val onInboxAction = onInboxClick as ActionCallback
                val onGiftAction = onGiftClick as ActionCallback
                val context = statusOrContext as Context
                val navigator = buddyOrNavigator as Navigator
                val application = powerSavingToggleOrApplication as DazepixelApplication
                val soundPlayer = soundToggleOrPlayer as FocusAudioPlayer
                val preferences = screenOnToggleOrPreferences as UserPreferences
                val powerSavingState = powerSaving as StateHolder
                // Only asserts the type. The column scope itself is not used below.
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // Same gate as branch 0 but with masks 17 and 16, and without asking the composer
                // about the scope. The second argument is false for values such as 16 or 18; it is
                // true for 0 or 17.
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    val fillMaxSize = SizeModifiers.fillMaxSize
                    // The root column fills the whole size after insetsPadding and stacks its
                    // children from the top using columnAlignment.
                    val rootModifier = PaddingModifiers.insetsPadding(fillMaxSize)
                    val top = Arrangements.top
                    val columnAlignment = Alignments.columnAlignment
                    val rootPolicy = ColumnPolicies.columnMeasurePolicy(top, columnAlignment, composer, 0)
                    // The key hash, locals and materialized modifier are captured before the node
                    // starts. They are then written through NodeUpdater in this order: policy,
                    // locals, key hash, init, modifier. Every node below repeats this pattern.
                    val rootHash = composer.keyHash.hashCode()
                    val rootLocals = composer.currentLocals()
                    val rootMaterialized = ModifierMaterializer.materialize(rootModifier, composer)
                    val createNode = NodeFunctions.create
                    composer.startReusableNode()
                    // On the first pass the composer is inserting, so a new node is created. On
                    // later passes the existing node is reused and only the values set below are
                    // updated.
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeFunctions.setMeasurePolicy
                    NodeUpdater.set(rootPolicy, composer, setMeasurePolicy)
                    val setLocals = NodeFunctions.setLocals
                    NodeUpdater.set(rootLocals, composer, setLocals)
                    val setKeyHash = NodeFunctions.setKeyHash
                    NodeUpdater.set(rootHash, composer, setKeyHash)
                    val onInit = NodeFunctions.onInit
                    NodeUpdater.initialize(composer, onInit)
                    val setModifier = NodeFunctions.setModifier
                    NodeUpdater.set(rootMaterialized, composer, setModifier)
                    // The divider sits above the title bar and uses the same inset modifier.
                    PixelComponentsKt.PixelDivider(0, 0, insetModifier, composer)

                    // Title bar
                    val base = BaseModifier.instance
                    // The title bar is 44 tall and full width, with the controller's inset
                    // modifier appended. paddingSymmetric then adds 16 of horizontal padding.
                    val titleBarModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 44f)
                        .then(insetModifier)
                    val padding = 16f
                    val titleBarPadded = PaddingModifiers.paddingSymmetric(padding, 0.0f, 2, titleBarModifier)
                    val boxAlignment = Alignments.boxAlignment
                    val titleBarPolicy = Boxes.measurePolicy(boxAlignment, false)
                    val titleBarHash = composer.keyHash.hashCode()
                    val titleBarLocals = composer.currentLocals()
                    val titleBarMaterialized = ModifierMaterializer.materialize(titleBarPadded, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(titleBarPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(titleBarLocals, composer, setLocals)
                    // This helper is given both setKeyHash and onInit, so it covers the two
                    // separate calls the root node makes.
                    NodeHelpers.setKeyHash(titleBarHash, composer, setKeyHash, composer, onInit)
                    NodeUpdater.set(titleBarMaterialized, composer, setModifier)
                    // The title is drawn bold at a size based on PixelTheme.scaled(18), placed by
                    // titleAlignment inside the title bar box, in the shared SettingsRows text
                    // color.
                    val title = Localizer.text("\u8bbe\u7f6e")
                    val titleAlignment = Alignments.titleAlignment
                    val boxScope = BoxScopeImpl.instance
                    val titleModifier = boxScope.align(base, titleAlignment)
                    val textColor = SettingsRows.textColor
                    val titleSize = tb_2.d(PixelTheme.scaled(18))
                    val boldWeight = FontStyle.bold
                    Labels.text(
                        title, titleModifier, textColor, null, titleSize, boldWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1573248, 0, 262056
                    )
                    val doneText = Localizer.text("\u5b8c\u6210")
                    // The done label calls onDoneClick directly when tapped. It sits at
                    // doneAlignment in the same box as the title, with 8 of padding on every side,
                    // at a size based on PixelTheme.scaled(16).
                    val doneModifier = Clickables.clickable(
                        boxScope.align(base, Alignments.doneAlignment), false, null, null, onDoneClick, 15
                    )
                    val smallSpacing = 8f
                    Labels.text(
                        doneText, PaddingModifiers.paddingAll(doneModifier, smallSpacing), textColor, null,
                        tb_2.d(PixelTheme.scaled(16)), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 384, 0, 262120
                    )
                    // Closes the title bar box. The root column stays open until the end of the
                    // body.
                    composer.endGroup(true)

                    // Scrollable body
                    val scrollModifier = Scrolling.scrollable(
                        SizeModifiers.fillMaxWidth(InsetPadding.apply(base), 1.0f), composer
                    )
                    val scrollPolicy = Boxes.measurePolicy(boxAlignment, false)
                    val scrollHash = composer.keyHash.hashCode()
                    val scrollLocals = composer.currentLocals()
                    val scrollMaterialized = ModifierMaterializer.materialize(scrollModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(scrollPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(scrollLocals, composer, setLocals)
                    NodeHelpers.setKeyHash(scrollHash, composer, setKeyHash, composer, onInit)
                    NodeUpdater.set(scrollMaterialized, composer, setModifier)
                    val contentWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
                    // HeightTracker is given heightState and attached through onPositioned to the
                    // content column. It has no change key, so it is created once and then reused.
                    var heightTracker = composer.rememberedValue()
                    val empty = ComposerKey.Empty
                    if (heightTracker === empty) {
                        heightTracker = HeightTracker(1, heightState)
                        composer.updateRememberedValue(heightTracker)
                    }
                    // The content column gets 16 of padding on all four sides; padding was set to
                    // 16 above and is reused here.
                    val contentModifier = PaddingModifiers.padding(
                        PositionModifiers.onPositioned(contentWidth, heightTracker as ValueCallback),
                        padding, padding, padding, padding
                    )
                    // spacedBy(8) keeps each section header, row and banner 8 apart.
                    val contentPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spacedBy(smallSpacing), columnAlignment, composer, 6
                    )
                    val contentHash = composer.keyHash.hashCode()
                    val contentLocals = composer.currentLocals()
                    val contentMaterialized = ModifierMaterializer.materialize(contentModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(contentPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(contentLocals, composer, setLocals)
                    NodeHelpers.setKeyHash(contentHash, composer, setKeyHash, composer, onInit)
                    NodeUpdater.set(contentMaterialized, composer, setModifier)

                    // Premium banner
                    val bannerBase = PaddingModifiers.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0f), 3.0f)
                    val cornerRadius = 6f
                    val bannerModifier = Clickables.clickable(
                        Clipping.clip(bannerBase, RoundedShapes.rounded(cornerRadius)), false, null, null,
                        onPremiumClick, 15
                    )
                    val bannerPolicy = Boxes.measurePolicy(boxAlignment, false)
                    val bannerHash = composer.keyHash.hashCode()
                    val bannerLocals = composer.currentLocals()
                    val bannerMaterialized = ModifierMaterializer.materialize(bannerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(bannerPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(bannerLocals, composer, setLocals)
                    NodeHelpers.setKeyHash(bannerHash, composer, setKeyHash, composer, onInit)
                    NodeUpdater.set(bannerMaterialized, composer, setModifier)
                    // The banner image is cropped to fill the full banner box.
                    Clickables.image(
                        DrawableLoader.load(R.drawable.premium_banner, composer),
                        Localizer.text("\u9ad8\u7ea7\u4f1a\u5458"), fillMaxSize, null, ContentScaling.crop, 0.0f,
                        null, composer, 24968, 104
                    )
                    val shade = ColorValue.dark
                    // Three stops of the dark shade: alpha 0.38 at the start, 0.16 halfway, and
                    // fully clear at the end.
                    val stops = arrayOf(
                        ValuePair(0.0f, ColorValue(ColorValue.withAlpha(0.38f, shade))),
                        ValuePair(0.5f, ColorValue(ColorValue.withAlpha(0.16f, shade))),
                        ValuePair(1.0f, ColorValue(ColorValue.clear))
                    )
                    val gradient = Gradients.vertical(stops)
                    // Follows the image in the same box, so the gradient is drawn over it at full
                    // size.
                    Boxes.box(Clickables.background(fillMaxSize, gradient, null, 6), composer, 6)
                    // The banner text column is placed by bannerTextAlignment with padding of 24
                    // and 132 on two of its sides, and its lines are spaced 7 apart.
                    val bannerTextModifier = PaddingModifiers.paddingSides(
                        boxScope.align(base, Alignments.bannerTextAlignment), 24f, 0.0f, 132f, 0.0f, 10
                    )
                    val bannerTextPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spacedBy(7f), columnAlignment, composer, 6
                    )
                    val bannerTextHash = composer.keyHash.hashCode()
                    val bannerTextLocals = composer.currentLocals()
                    val bannerTextMaterialized = ModifierMaterializer.materialize(bannerTextModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(bannerTextPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(bannerTextLocals, composer, setLocals)
                    NodeHelpers.setKeyHash(bannerTextHash, composer, setKeyHash, composer, onInit)
                    NodeUpdater.set(bannerTextMaterialized, composer, setModifier)
                    // The headline row spaces the crown and the title 6 apart by reusing
                    // cornerRadius. The crown icon is sized with padding, so it is 16 square and
                    // tinted with highlightTint.
                    val headlinePolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.spacedBy(cornerRadius), Alignments.rowAlignment, composer, 54
                    )
                    val headlineHash = composer.keyHash.hashCode()
                    val headlineLocals = composer.currentLocals()
                    val headlineMaterialized = ModifierMaterializer.materialize(base, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(headlinePolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(headlineLocals, composer, setLocals)
                    NodeHelpers.setKeyHash(headlineHash, composer, setKeyHash, composer, onInit)
                    NodeUpdater.set(headlineMaterialized, composer, setModifier)
                    IconViews.icon(
                        DrawableLoader.load(R.drawable.settings_icon_crown, composer), null,
                        SizeModifiers.size(base, padding), SettingsRows.highlightTint, composer, 3512, 0
                    )
                    // premium switches both the headline and the subtitle between two localized
                    // strings. The feature line below stays the same either way.
                    val isPremium = premium
                    Labels.text(
                        if (isPremium) Localizer.text("\u4f1a\u5458\u5df2\u5f00\u901a") else Localizer.text("\u9ad8\u7ea7\u4f1a\u5458"),
                        null, textColor, null, tb_2.d(PixelTheme.scaled(20)), boldWeight, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 1573248, 0, 262058
                    )
                    composer.endGroup(true)
                    Labels.text(
                        if (isPremium) Localizer.text("\u611f\u8c22\u652f\u6301 \u00b7 \u5168\u90e8\u6743\u76ca\u5df2\u89e3\u9501")
                        else Localizer.text("48 \u683c\u80cc\u5305 \u00b7 \u7ecf\u9a8c\u52a0\u901f"),
                        null, ColorValue.withAlpha(0.92f, textColor), null, tb_2.d(PixelTheme.scaled(13)), null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262122
                    )
                    // This line's size is fixed at 8 in English and 10 otherwise, instead of going
                    // through PixelTheme.scaled like the other labels.
                    Labels.text(
                        Localizer.text("\u4e0d\u9650\u65f6\u957f \u00b7 \u79bb\u7ebf\u4e13\u6ce8 \u00b7 \u5b8c\u6574\u65e5\u5fd7 \u00b7 \u684c\u9762\u5c0f\u7ec4\u4ef6"),
                        null, ColorValue.withAlpha(0.76f, textColor), null,
                        if (LanguageState.isEnglish()) tb_2.d(8) else tb_2.d(10), null, null, 0L, null, null, 0L,
                        0, false, 1, 0, null, composer, 384, 24576, 245738
                    )
                    // Closes the banner text column and then the banner box. The headline row was
                    // closed before the subtitle.
                    composer.endGroup(true)
                    composer.endGroup(true)

                    val notice = accountName
                    // Both branches open a replace group, each with its own key. Because of that,
                    // the single endGroup(false) below always has a group to close.
                    if (notice == null) {
                        composer.startReplaceGroup(-1034142424)
                    } else {
                        composer.startReplaceGroup(-1034142423)
                        Banners.noticeBanner(notice, null, composer, 0)
                    }
                    composer.endGroup(false)

                    // Personal section
                    SettingsRows.SectionHeader(Localizer.text("\u6211\u7684"), composer, 0)
                    SettingsRows.SettingsRow(
                        R.drawable.settings_icon_account, Localizer.text("\u8d26\u53f7"), SettingsRows.accountTint,
                        null, false, 0, onAccountClick, composer, 384, 56
                    )
                    val inboxTitle = Localizer.text("\u4fe1\u7bb1")
                    val socialTint = SettingsRows.socialTint
                    // Badge shows the number of unread messages, or nothing when all are read
                    val unreadCount = messages.count { !it.read }.takeIf { it > 0 }?.toString()
                    val badge = unreadCount ?: ""
                    // A new StateAction is built when the composer reports a different inbox
                    // callback, or when nothing has been stored yet. Otherwise the stored action
                    // is reused.
                    val inboxChanged = composer.changed(onInboxAction)
                    var inboxAction = composer.rememberedValue()
                    if (inboxChanged || inboxAction === empty) {
                        inboxAction = StateAction(onInboxAction, inboxShown, 10)
                        composer.updateRememberedValue(inboxAction)
                    }
                    // The badge string is passed as the row's trailing value. This is the only row
                    // here that passes true in that position.
                    SettingsRows.SettingsRow(
                        R.drawable.settings_icon_inbox, inboxTitle, socialTint, badge, true, 0,
                        inboxAction as ActionCallback, composer, 24960, 32
                    )
                    // The leaderboard card (AccountLeaderboard, "旅行榜") of the account whose id MainScreen hands
                    // the sheet (accountName here): no first-commit line places it, so it stands under the inbox
                    // row; a tap opens the rankings.
                    val leaderboardAccount = accountName
                    // The key depends on whether leaderboardAccount is null, so the card and the
                    // empty case stay in separate groups. endGroup(false) closes whichever one was
                    // opened.
                    composer.startReplaceGroup(if (leaderboardAccount == null) -1034142400 else -1034142401)
                    if (leaderboardAccount != null) LeaderboardUiKt.AccountLeaderboard(leaderboardAccount, null, composer, 0)
                    composer.endGroup(false)

                    // Support section
                    SettingsRows.SectionHeader(Localizer.text("\u652f\u6301\u6211\u4eec"), composer, 0)
                    val shareTitle = Localizer.text("\u5206\u4eab\u5f97\u4f1a\u5458")
                    val shareTint = SettingsRows.socialTint
                    // The gift row's action pairs onGiftClick with shareShown. Like the inbox
                    // action, it is rebuilt when the callback changes.
                    val giftChanged = composer.changed(onGiftAction)
                    var giftAction = composer.rememberedValue()
                    if (giftChanged || giftAction === empty) {
                        giftAction = StateAction(onGiftAction, shareShown, 11)
                        composer.updateRememberedValue(giftAction)
                    }
                    SettingsRows.SettingsRow(
                        R.drawable.settings_icon_gift, shareTitle, shareTint, null, false, 0,
                        giftAction as ActionCallback, composer, 384, 56
                    )
                    val feedbackTitle = Localizer.text("\u53cd\u9988")
                    val feedbackTint = SettingsRows.feedbackTint
                    // Remembered with no change key, so this FlagAction is made on the first pass
                    // and reused on every later pass.
                    var feedbackAction = composer.rememberedValue()
                    if (feedbackAction === empty) {
                        feedbackAction = FlagAction(feedbackShown, 20)
                        composer.updateRememberedValue(feedbackAction)
                    }
                    SettingsRows.SettingsRow(
                        R.drawable.settings_icon_feedback, feedbackTitle, feedbackTint, null, false, 0,
                        feedbackAction as ActionCallback, composer, 1573248, 56
                    )
                    val rateTitle = Localizer.text("\u7ed9\u6211\u4eec\u597d\u8bc4")
                    val highlightTint = SettingsRows.highlightTint
                    // Uses or rather than ||, so both changedInstance calls run on every pass. The
                    // action is rebuilt when either the context or the navigator instance differs.
                    val rateChanged = composer.changedInstance(context) or composer.changedInstance(navigator)
                    var rateAction = composer.rememberedValue()
                    if (rateChanged || rateAction === empty) {
                        rateAction = IndexedAction(context, 19, navigator)
                        composer.updateRememberedValue(rateAction)
                    }
                    SettingsRows.SettingsRow(
                        R.drawable.settings_icon_star, rateTitle, highlightTint, null, false, 0,
                        rateAction as ActionCallback, composer, 384, 56
                    )

                    // Preferences section
                    SettingsRows.SectionHeader(Localizer.text("\u504f\u597d"), composer, 0)
                    // The title and hint are chosen directly from LanguageState.isEnglish() as
                    // literals, rather than through Localizer.
                    val powerTitle = if (LanguageState.isEnglish()) "Power Saving Mode" else "\u7701\u7535\u6a21\u5f0f"
                    val powerSavingOn = powerSavingState.value as Boolean
                    val powerHint = if (LanguageState.isEnglish()) "Reduce visual effects; focus and rewards stay the same"
                    else "\u51cf\u5c11\u89c6\u89c9\u7279\u6548\uff0c\u4e0d\u5f71\u54cd\u4e13\u6ce8\u8ba1\u65f6\u548c\u5956\u52b1"
                    // The IndexedCallback is rebuilt only when the application instance changes or
                    // nothing has been stored yet.
                    val applicationChanged = composer.changedInstance(application)
                    var powerAction = composer.rememberedValue()
                    if (applicationChanged || powerAction === empty) {
                        powerAction = IndexedCallback(8, application)
                        composer.updateRememberedValue(powerAction)
                    }
                    SettingsRows.ToggleRow(
                        R.drawable.icon_sun_max, powerTitle, feedbackTint, powerSavingOn, powerHint,
                        powerAction as ValueCallback, composer, 384, 0
                    )
                    val soundState = soundEnabled
                    // The icon follows the current value: the on icon when true, the off icon when
                    // false.
                    val soundIcon = if (soundState.value as Boolean) R.drawable.settings_icon_sound_on
                    else R.drawable.settings_icon_sound_off
                    val soundTitle = Localizer.text("\u97f3\u6548")
                    val soundOn = soundState.value as Boolean
                    val playerChanged = composer.changedInstance(soundPlayer)
                    var soundAction = composer.rememberedValue()
                    // Rebuilt when a different audio player instance arrives. soundEnabled itself
                    // is not checked, so the holder captured at that point stays in use.
                    if (playerChanged || soundAction === empty) {
                        soundAction = IndexedSetter(soundPlayer, 21, soundState)
                        composer.updateRememberedValue(soundAction)
                    }
                    SettingsRows.ToggleRow(
                        soundIcon, soundTitle, feedbackTint, soundOn, null, soundAction as ValueCallback,
                        composer, 384, 16
                    )
                    val screenOnState = keepScreenOn
                    // The filled sun icon shows when screen-on is enabled, and the plain one
                    // otherwise. The power-saving row always uses the plain icon.
                    val screenOnIcon = if (screenOnState.value as Boolean) R.drawable.icon_sun_max_fill
                    else R.drawable.icon_sun_max
                    val screenOnTitle = Localizer.text("\u4e13\u6ce8\u65f6\u5c4f\u5e55\u5e38\u4eae")
                    val screenOn = screenOnState.value as Boolean
                    val screenOnHint = Localizer.text("\u5173\uff1a\u4ec5\u6ce8\u89c6\u68c0\u6d4b\u5f00\u7740\u65f6\u5e38\u4eae\uff0c\u7701\u7535")
                    val preferencesChanged = composer.changedInstance(preferences)
                    var screenOnAction = composer.rememberedValue()
                    // ScreenOnToggle is rebuilt only when the preferences instance changes.
                    if (preferencesChanged || screenOnAction === empty) {
                        screenOnAction = ScreenOnToggle(preferences, screenOnState, 1)
                        composer.updateRememberedValue(screenOnAction)
                    }
                    SettingsRows.ToggleRow(
                        screenOnIcon, screenOnTitle, highlightTint, screenOn, screenOnHint,
                        screenOnAction as ValueCallback, composer, 384, 0
                    )
                    val languageTitle = Localizer.text("\u8bed\u8a00")
                    val accountTint = SettingsRows.accountTint
                    // The current language code selects the row's trailing label. The chevron
                    // drawable passed below is the row's trailing icon.
                    val languageLabel = SettingsRows.languageLabel(languageCode.value as String)
                    var languageAction = composer.rememberedValue()
                    // Built once with languagePickerShown and never rebuilt.
                    if (languageAction === empty) {
                        languageAction = FlagAction(languagePickerShown, 21)
                        composer.updateRememberedValue(languageAction)
                    }
                    SettingsRows.SettingsRow(
                        R.drawable.settings_icon_language, languageTitle, accountTint, languageLabel, false,
                        R.drawable.settings_icon_chevron_up_down, languageAction as ActionCallback, composer,
                        1573248, 16
                    )

                    // About section
                    SettingsRows.SectionHeader(Localizer.text("\u5173\u4e8e"), composer, 0)
                    // AboutExtras renders ahead of the document rows in the same content column.
                    AboutExtras.render(6, composer)
                    val worldTitle = Localizer.text("\u4e16\u754c\u89c2")
                    var worldAction = composer.rememberedValue()
                    val documentState = documentShown
                    if (worldAction === empty) {
                        // Created once like the privacy and terms actions. All three share
                        // documentShown and differ only in the number passed to FlagAction.
                        worldAction = FlagAction(documentState, 23)
                        composer.updateRememberedValue(worldAction)
                    }
                    SettingsRows.SettingsRow(
                        R.drawable.settings_icon_book, worldTitle, highlightTint, null, false, 0,
                        worldAction as ActionCallback, composer, 1573248, 56
                    )
                    val privacyTitle = Localizer.text("\u9690\u79c1\u653f\u7b56")
                    val legalTint = SettingsRows.legalTint
                    var privacyAction = composer.rememberedValue()
                    if (privacyAction === empty) {
                        privacyAction = FlagAction(documentState, 18)
                        composer.updateRememberedValue(privacyAction)
                    }
                    SettingsRows.SettingsRow(
                        R.drawable.settings_icon_privacy, privacyTitle, legalTint, null, false, 0,
                        privacyAction as ActionCallback, composer, 1573248, 56
                    )
                    val termsTitle = Localizer.text("\u670d\u52a1\u6761\u6b3e")
                    var termsAction = composer.rememberedValue()
                    if (termsAction === empty) {
                        termsAction = FlagAction(documentState, 19)
                        composer.updateRememberedValue(termsAction)
                    }
                    SettingsRows.SettingsRow(
                        R.drawable.settings_icon_terms, termsTitle, legalTint, null, false, 0,
                        termsAction as ActionCallback, composer, 1573248, 56
                    )
                    // The footer is a fixed string in ink color at 0.42 alpha, full width, with 12
                    // of padding on one side and a size based on PixelTheme.scaled(10).
                    Labels.text(
                        "DazePixel \u00b7 v1.1.13 (134)",
                        PaddingModifiers.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13),
                        ColorValue.withAlpha(0.42f, PixelTheme.inkColor), null, tb_2.d(PixelTheme.scaled(10)),
                        null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 261096
                    )
                    // Closes the content column, then the scroll box, then the root column.
                    // Removing any of these three calls would leave a node open and throw off
                    // every group that follows.
                    composer.endGroup(true)
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    // Skips the whole settings column when the gate above does not run the body.
                    composer.skipToGroupEnd()
                }
                return UnitValue.instance
            }
        }
    }

    /**
     * Builds the settings variant. It sets branch to 1 and gives each dual-use field its branch-1
     * type, for example messages into interactionOrMessages and preferences into
     * screenOnToggleOrPreferences.
     */
    constructor(
        layoutState: PixelSheetDetentController,
        onDoneClick: ActionCallback,
        heightState: IntValueHolder,
        onPremiumClick: ActionCallback,
        accountName: String?,
        onAccountClick: ActionCallback,
        messages: List<InboxMessage>,
        onInboxClick: ActionCallback,
        onGiftClick: ActionCallback,
        context: Context,
        navigator: Navigator,
        application: DazepixelApplication,
        soundPlayer: FocusAudioPlayer,
        preferences: UserPreferences,
        premium: Boolean,
        inboxShown: MutableStateHolder,
        shareShown: MutableStateHolder,
        feedbackShown: MutableStateHolder,
        powerSaving: StateHolder,
        soundEnabled: MutableStateHolder,
        keepScreenOn: MutableStateHolder,
        languageCode: MutableStateHolder,
        languagePickerShown: MutableStateHolder,
        documentShown: MutableStateHolder,
    ) {
        // Must stay 1, or any value other than 0, so that invoke casts the fields below to the
        // types stored here rather than to the account-sheet types.
        branch = 1
        this.layoutState = layoutState
        this.onDoneClick = onDoneClick
        this.presentationOrHeight = heightState
        this.onPremiumClick = onPremiumClick
        this.accountName = accountName
        this.onAccountClick = onAccountClick
        this.interactionOrMessages = messages
        this.onInboxClick = onInboxClick
        this.onGiftClick = onGiftClick
        this.statusOrContext = context
        this.buddyOrNavigator = navigator
        this.powerSavingToggleOrApplication = application
        this.soundToggleOrPlayer = soundPlayer
        this.screenOnToggleOrPreferences = preferences
        this.premium = premium
        this.inboxShown = inboxShown
        this.shareShown = shareShown
        this.feedbackShown = feedbackShown
        this.powerSaving = powerSaving
        this.soundEnabled = soundEnabled
        this.keepScreenOn = keepScreenOn
        this.languageCode = languageCode
        this.languagePickerShown = languagePickerShown
        this.documentShown = documentShown
    }
}
