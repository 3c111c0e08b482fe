/*
 * Keeps the captured values of two different callbacks in shared fields whose meaning depends on
 * kind. Each secondary constructor fixes the kind and stores its arguments in a fixed order, and
 * invoke casts them back. Kind 0 handles a focus event: it syncs the focused flag, starts or ends
 * text input, and passes a block to yg.d0_2.A in scope when focus is gained. Kind 1 receives a
 * LazyListScope and adds list items based on the current SceneListState and the selected id.
 */
package app.ui.pixel

import scenes.ItemContentType
import scenes.MeRow
import scenes.MemberRow
import scenes.Scene
import scenes.SceneController
import scenes.SceneDetail
import scenes.SceneHeader
import scenes.SceneListItems
import scenes.SceneListState
import scenes.SceneRow
import y4.a
import y4.b
import y4.c

/**
 * Merged single-argument lambdas selected by [kind]: 0 reacts to focus changes of a text
 * field, 1 fills the scene list.
 */
class ContentLambda3 private constructor(
    @JvmField val kind: Int,
    @JvmField val stateOrScene: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val inputOrDetail: Any?,
    @JvmField val valueOrController: Any?,
    @JvmField val optionsOrListState: Any?,
    @JvmField val mappingOrActionsState: Any?,
    @JvmField val managerOrSelectedId: Any?,
    @JvmField val scope: yg.b0_2,
    @JvmField val requesterOrMemberState: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kind 0 stores inputService, value, imeOptions, offsetMapping, manager and requester, in that
     * order, in the fields named after them.
     */
    constructor(
        state: PipelineState,
        enabled: Boolean,
        inputService: y4.x_2,
        value: y4.w_2,
        imeOptions: y4.j,
        offsetMapping: y4.p_2,
        manager: m2.t1_2,
        scope: yg.b0_2,
        requester: y1.d_2,
    ) : this(0, state, enabled, inputService, value, imeOptions, offsetMapping, manager, scope, requester)

    /**
     * Kind 1 stores enabled second even though it is the eighth parameter; the remaining arguments
     * fill the shared fields in order.
     */
    constructor(
        scene: Scene?,
        detail: SceneDetail?,
        scope: yg.b0_2,
        controller: SceneController,
        listState: r2.u0<Any?>,
        actionsState: r2.u0<Any?>,
        selectedId: r2.u0<Any?>,
        enabled: Boolean,
        memberState: r2.u0<Any?>,
    ) : this(1, scene, enabled, detail, controller, listState, actionsState, selectedId, scope, memberState)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = stateOrScene as PipelineState
                val inputService = inputOrDetail as y4.x_2
                val value = valueOrController as y4.w_2
                val imeOptions = optionsOrListState as y4.j
                val offsetMapping = mappingOrActionsState as y4.p_2
                val manager = managerOrSelectedId as m2.t1_2
                val requester = requesterOrMemberState as y1.d_2
                val focus = p1 as n3.z_2
                // Runs only when the focus state actually changes, so a repeated event with the
                // same focus does nothing.
                if (state.hasFocus() != focus.b()) {
                    state.focused.value = focus.b()
                    // Input starts only when the field is both focused and enabled; a focused but
                    // disabled field ends input instead.
                    if (state.hasFocus() && enabled) {
                        TextFieldInput.startInput(inputService, state, value, imeOptions, offsetMapping)
                    } else {
                        TextFieldInput.endInput(state)
                    }
                    if (focus.b()) {
                        // The block is launched only on gaining focus and only when a layout proxy
                        // exists.
                        val proxy = state.layoutProxy()
                        if (proxy != null) {
                            val block = androidx.lifecycle.i0_2(requester, value, state, proxy, offsetMapping, null, 2)
                            yg.d0_2.A(scope, null, null, block, 3)
                        }
                    }
                    if (!focus.b()) {
                        // On losing focus, the manager receives null.
                        manager.g(null)
                    }
                }
            }

            else -> {
                val scene = stateOrScene as Scene?
                val detail = inputOrDetail as SceneDetail?
                val controller = valueOrController as SceneController
                val listState = optionsOrListState as r2.u0<Any?>
                val actionsState = mappingOrActionsState as r2.u0<Any?>
                val selectedId = managerOrSelectedId as r2.u0<Any?>
                val memberState = requesterOrMemberState as r2.u0<Any?>
                val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val actions = SceneSectionContent(scope, controller, listState, actionsState, 2)
                // The "actions" item is always added first, whatever the list state.
                u1.j.q(listScope, "actions", c3.f_2(-1528377576, true, actions), 2)
                // A list that is refreshing with no scenes and no error gets both this loading
                // item and the empty item below, because the empty check tests only isLoading.
                if ((listState.value as SceneListState).isLoading || (listState.value as SceneListState).isRefreshing) {
                    u1.j.q(listScope, null, SceneListItems.loading, 3)
                }
                if ((listState.value as SceneListState).hasError) {
                    u1.j.q(listScope, null, SceneListItems.error, 3)
                }
                if (!(listState.value as SceneListState).isLoading && !(listState.value as SceneListState).hasError &&
                    (listState.value as SceneListState).scenes.isEmpty()
                ) {
                    u1.j.q(listScope, null, SceneListItems.empty, 3)
                }
                // With no selection, the scene list is shown. With a selection but a null scene,
                // only the status items above appear.
                val selected = selectedId.value as String?
                if (selected == null) {
                    // No scene selected: one row per scene.
                    val scenes = (listState.value as SceneListState).scenes
                    val keyLambda = DispatchLambda2(17)
                    val size = scenes.size
                    // Keys come from DispatchLambda2 kind 17, which returns each Scene's id.
                    val keys = af.m_2(keyLambda, 9, scenes)
                    val contentType = ItemContentType(0, scenes, false)
                    val row = SceneRow(scenes, listState, controller, selectedId, enabled, scope)
                    listScope.r(size, keys, contentType, c3.f_2(2039820996, true, row))
                } else if (scene != null) {
                    // A scene selected: its header, its members and the rows that depend on them.
                    val header = SceneHeader(scene, listState, detail, controller, enabled)
                    u1.j.q(listScope, "scene", c3.f_2(-1743849259, true, header), 2)
                    // A null detail gives an empty member list, so no member rows are added.
                    val members = detail?.members ?: emptyList<Any?>()
                    val keyLambda = DispatchLambda2(18)
                    val size = members.size
                    val keys = af.m_2(keyLambda, 10, members)
                    val contentType = ItemContentType(1, members, false)
                    val row = MemberRow(members, detail, memberState, scene, enabled)
                    listScope.r(size, keys, contentType, c3.f_2(2039820996, true, row))
                    // The "me" row appears only when the detail has an ownMember.
                    if (detail?.ownMember != null) {
                        val meRow = MeRow(detail, scene, enabled, 0)
                        u1.j.q(listScope, "me", c3.f_2(-1994802576, true, meRow), 2)
                    }
                    if (detail != null) {
                        val current = detail.members
                        // The no-members notice needs a non-null, empty list; a null members list
                        // shows neither rows nor the notice.
                        if (current != null && current.isEmpty()) {
                            u1.j.q(listScope, null, SceneListItems.noMembers, 3)
                        }
                    }
                    // A scene whose id is busy shows the busy section, and then the footer section
                    // is skipped even when a footer exists.
                    if ((listState.value as SceneListState).busyIds.contains(scene.id)) {
                        val section = SceneSectionContent(scope, controller, scene, detail, 3)
                        u1.j.q(listScope, null, c3.f_2(-1189903128, true, section), 3)
                    } else if (detail?.footer != null) {
                        val section = SceneSectionContent(scope, controller, scene, listState, 4)
                        u1.j.q(listScope, null, c3.f_2(-1272419567, true, section), 3)
                    }
                }
            }
        }
        // Both kinds return Unit.
        return Unit
    }
}
