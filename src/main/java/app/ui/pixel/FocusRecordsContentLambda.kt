@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.serialization.InternalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.pixel

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import app.theme.PixelTheme
import app.ui2.FocusRecordHandler
import app.ui2.FocusRecordListContent
import app.ui2.PixelLazyColumn
import app.util2.LocaleText
import app.util2.Painters
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import app.closures.currentCompositionLocalMap
import app.closures.shouldExecute
import app.closures.materializeModifier

/**
 * Two composable lambdas sharing one class: the text field body (switchIndex 0)
 * and the focus record list (switchIndex 1).
 */
class FocusRecordsContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Fixed by whichever constructor ran. The fields hold different types per branch: in branch 0,
     * itemList is the selection manager, groupedItems the TextFieldValue, sections the
     * OffsetMapping, and onItemClick the Density.
     */
    val switchIndex: Int
    val itemList: Any?
    val state: Any?
    val content: Any?
    val highlighted: Boolean
    /**
     * Branch 0 passes index to TextFieldMeasurePolicy. Branch 1 uses it as selectedIndex.
     */
    val index: Int
    val groupedItems: Any?
    val sections: Any?
    val onItemClick: Any?

    constructor(
        index: Int,
        groupedItems: LinkedHashMap<*, *>,
        itemList: List<*>,
        content: List<*>,
        sections: List<*>,
        onItemClick: () -> Unit,
        state: FocusRecordHandler,
        highlighted: Boolean,
    ) {
        // This constructor always selects the focus record list branch.
        switchIndex = 1
        this.itemList = itemList
        this.state = state
        this.content = content
        this.highlighted = highlighted
        this.index = index
        this.groupedItems = groupedItems
        this.sections = sections
        this.onItemClick = onItemClick
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchIndex) {
            // Left out: TextFieldUiState, TextFieldMeasurePolicy, SelectionToolbarAndHandles, TextFieldCursorHandle are not identifiable (see README)
//          0 -> {
//              val manager = itemList as TextFieldSelectionManager
//              val textFieldState = state as TextFieldUiState
//              val onTextLayout = content as Function1<*, *>
//              val value = groupedItems as TextFieldValue
//              val offsetMapping = sections as OffsetMapping
//              val density = onItemClick as Density
//              val composer = p1 as Composer
//              val changed = p2 as Int
//              // Starts true and is cleared whenever any condition for showing handles fails.
//              var showHandles = true
//              if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
//                  val measurePolicy = TextFieldMeasurePolicy(textFieldState, onTextLayout, value, offsetMapping, density, index)
//                  val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
//                  val localMap = composer.currentCompositionLocalMap
//                  val materialized = composer.materializeModifier(Modifier)
//                  val factory = ComposeUiNode.Constructor
//                  // Emits the layout node that measures the text.
//                  composer.startReusableNode()
//                  if (composer.inserting) {
//                      composer.createNode(factory)
//                  } else {
//                      composer.useNode()
//                  }
//                  Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
//                  Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
//                  Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
//                  r2.p_2.H(composer, i4.g_2.h)
//                  Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
//                  composer.endNode()
//                  val handleState = textFieldState.handleState
//                  val noHandle = HandleState.None
//                  val showHandleAndMagnifier = highlighted
//                  // Handles show only while a handle is active and the layout is attached.
//                  if (handleState != noHandle && textFieldState.layoutCoordinates != null) {
//                      val coordinates = textFieldState.layoutCoordinates!!
//                      // Even with an active handle, handles stay hidden when the coordinates are
//                      // detached or highlighted is false.
//                      if (!coordinates.isAttached || !showHandleAndMagnifier) {
//                          showHandles = false
//                      }
//                  } else {
//                      showHandles = false
//                  }
//                  // Called on every run, and showHandles decides what it shows. This keeps the
//                  // call present whether or not handles are visible.
//                  SelectionToolbarAndHandles(manager, showHandles, composer, 0)
//                  // The cursor handle requires HandleState.Cursor and highlighted, but not
//                  // attached coordinates. The two replace groups have distinct keys, and the
//                  // empty else group keeps the group structure the same on both paths.
//                  if (textFieldState.handleState == HandleState.Cursor && showHandleAndMagnifier) {
//                      composer.startReplaceGroup(-714666198)
//                      TextFieldCursorHandle(manager, composer, 0)
//                      composer.endReplaceGroup()
//                  } else {
//                      composer.startReplaceGroup(-714589318)
//                      composer.endReplaceGroup()
//                  }
//              } else {
//                  composer.skipToGroupEnd()
//              }
//          }
            else -> {
                val list = itemList as List<*>
                val handler = state as FocusRecordHandler
                val entries = content as List<*>
                val grouped = groupedItems as LinkedHashMap<*, *>
                val sectionList = sections as List<*>
                val onClick = onItemClick as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The empty check reads itemList, not the entries list.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(1648641915)
                        val modifier = s1.d_2.w(s1.y1_2.c, 24f)
                        val horizontalAlignment = i3.b_2.i0
                        val measurePolicy = s1.y_2.a(s1.k_2.h(16f), horizontalAlignment, composer, 54)
                        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(modifier)
                        val factory = ComposeUiNode.Constructor
                        // Empty state: icon and hint text in a column node.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        r2.p_2.H(composer, i4.g_2.h)
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        val painter = Painters.drawablePainter(R.drawable.icon_book_closed_fill, composer)
                        val baseColor = PixelTheme.inkColor
                        val tint = p3.t_2.b(0.5f, baseColor)
                        o2.o_2.a(painter, null, s1.y1_2.j(Modifier, 40f), tint, composer, 440, 0)
                        // The text goes through LocaleText.localized before display.
                        o2.n0.b(
                            LocaleText.localized("\u8fd8\u6ca1\u6709\u4e13\u6ce8\u8bb0\u5f55\n\u5f00\u59cb\u7b2c\u4e00\u6b21\u4e13\u6ce8\u5427"),
                            null, p3.t_2.b(0.7f, baseColor), null, tb_2.d(PixelTheme.fontSize(13)), null, null, 0L, null,
                            e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261098,
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1650240337)
                        val modifier = s1.d_2.y(24f, 0.0f, 2, s1.y1_2.c)
                        val spacing = 16f
                        val contentPadding = s1.d_2.d(0.0f, spacing, 1)
                        val arrangement = s1.k_2.g(spacing)
                        // Boolean or does not short-circuit, so every changed or changedInstance
                        // call runs on each composition. These calls read and write slots in
                        // order, and skipping one would misalign the slots that follow.
                        val handlerChanged = composer.changed(handler) or composer.changedInstance(entries)
                        val showHighlight = highlighted
                        val listChanged = handlerChanged or composer.changed(showHighlight) or composer.changedInstance(list)
                        val selectedIndex = index
                        val anyChanged = listChanged or composer.changed(selectedIndex) or composer.changedInstance(grouped) or
                            composer.changedInstance(sectionList) or composer.changed(onClick)
                        // The list content is rebuilt only when an input changed or nothing is
                        // remembered yet. Otherwise PixelLazyColumn receives the same instance.
                        var listContent = composer.rememberedValue()
                        if (anyChanged || listContent === Composer.Empty) {
                            val created = FocusRecordListContent(selectedIndex, grouped, entries, list, sectionList, onClick, handler, showHighlight)
                            composer.updateRememberedValue(created)
                            listContent = created
                        }
                        PixelLazyColumn(modifier, null, contentPadding, arrangement, listContent as Function1<Any?, Unit>, composer, 3462, 2)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    // Left out: TextFieldUiState is not identifiable (see README)
    /**
     * This constructor builds the text field body (switchIndex 0). Its arguments go into fields
     * named for branch 1: the manager goes to itemList, the value to groupedItems, the
     * offsetMapping to sections, and the density to onItemClick.
     */
//  constructor(
//      manager: TextFieldSelectionManager,
//      textFieldState: TextFieldUiState,
//      highlighted: Boolean,
//      onTextLayout: Function1<*, *>,
//      value: TextFieldValue,
//      offsetMapping: OffsetMapping,
//      density: Density,
//      index: Int,
//  ) {
//      switchIndex = 0
//      itemList = manager
//      state = textFieldState
//      this.highlighted = highlighted
//      content = onTextLayout
//      groupedItems = value
//      sections = offsetMapping
//      onItemClick = density
//      this.index = index
//  }
}
