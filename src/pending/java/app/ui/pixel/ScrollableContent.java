package app.ui.pixel;

import androidx.compose.ui.text.AnnotatedString;
import app.annotated.TextRangeUtils;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import app.closures.ComposerCompanion;
import app.compose.ComposableLambdas;
import app.decor.DecorationBuilder;
import app.decor.DecorationParams;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layoutscope.SizeModifiers;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifierchain.ModifierChain;
import app.pipeline.PipelineKind;
import app.camera.TaskDispatcher;
import kotlin.NoWhenBranchMatchedException;
import app.suspend.FrameLayout;
import app.suspend.SelectionState;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

/**
 * Composable body that builds the modifier chain for width, line limits and scrolling, then lays
 * the content out through FrameLayout.
 */
public final class ScrollableContent implements Function2 {

    public final ScrollStateHolder viewState;
    public final TextStyle text;
    public final int startLine;
    public final int endLine;
    public final LayoutCache layoutCache;
    public final TextFieldValue textInput;
    public final VisualTransformation fontResolver;
    public final Modifier modifierA;
    public final Modifier modifierB;
    public final Modifier modifierC;
    public final Modifier modifierD;
    public final DecorationParams decorationParams;
    public final SelectionState selectionState;
    public final boolean singleLine;
    public final Function1 onValueChange;
    public final OffsetMapping paragraphStyle;
    public final Density density;

    public ScrollableContent(ScrollStateHolder viewState,
                           TextStyle text,
                           int startLine,
                           int endLine,
                           LayoutCache layoutCache,
                           TextFieldValue textInput,
                           VisualTransformation fontResolver,
                           Modifier modifierA,
                           Modifier modifierB,
                           Modifier modifierC,
                           Modifier modifierD,
                           DecorationParams decorationParams,
                           SelectionState selectionState,
                           boolean singleLine,
                           Function1 onValueChange,
                           OffsetMapping paragraphStyle,
                           Density density) {
        this.viewState = viewState;
        this.text = text;
        this.startLine = startLine;
        this.endLine = endLine;
        this.layoutCache = layoutCache;
        this.textInput = textInput;
        this.fontResolver = fontResolver;
        this.modifierA = modifierA;
        this.modifierB = modifierB;
        this.modifierC = modifierC;
        this.modifierD = modifierD;
        this.decorationParams = decorationParams;
        this.selectionState = selectionState;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.paragraphStyle = paragraphStyle;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TextFieldValue ti = this.textInput;
        // Packed selection, with start in the high 32 bits and end in the low 32. It is read once
        // up front because cache.cachedRange is compared against it below.
        long savedSelection = y4.InputKt.getB(ti);
        Composer composer2 = (Composer) composer;
        int changedInt = (Integer) changed;
        // A false result skips the whole group and returns at once, as in the other composable
        // bodies here.
        boolean shouldSkip = composer2.shouldExecute((changedInt & 3) != 2, (changedInt & 1));
        if (!shouldSkip) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ScrollStateHolder holder = this.viewState;
        Object widthValue = holder.dimensionState.getValue();
        float widthVal = ((Dp) widthValue).getValue();
        Modifier baseModifier = ModifierCompanion.DEFAULT;
        Modifier widthModifier = SizeModifiers.widthIn(widthVal, 0.0f, 2, baseModifier);

        int start = this.startLine;
        int end = this.endLine;
        LineLimits.validate(start, end);

        // The line-limit modifier is added only when the limits differ from the defaults of 1 and
        // Integer.MAX_VALUE. With both defaults the width modifier is used alone.
        boolean isSingleLine = start != 1;
        Modifier lineModifier = widthModifier;
        if (isSingleLine || end != Integer.MAX_VALUE) {
            TextStyle textVal = this.text;
            AuthCallbackReference ref = new AuthCallbackReference(textVal, start, end);
            lineModifier = widthModifier.then(ref);
        }

        boolean stateChanged = composer2.changedInstance(holder);
        Object prevScrollLambda = composer2.rememberedValue();
        // The scroll callback is rebuilt when holder is a different instance or nothing is
        // remembered yet. Otherwise the remembered one is reused across passes.
        if (stateChanged || prevScrollLambda == ComposerCompanion.EMPTY) {
            prevScrollLambda = new TaskDispatcher(3, holder);
            composer2.updateRememberedValue(prevScrollLambda);
        }
        Function0 scrollLambda = (Function0) prevScrollLambda;

        LayoutCache cache = this.layoutCache;
        Object modeObj = cache.mode.getValue();
        PipelineKind mode = (PipelineKind) modeObj;

        // follow the selection end that moved since the last pass
        int selStart = TextRangeUtils.UNSET;
        int packedStart = (int) (savedSelection >> 32);
        long cachedRange = cache.cachedRange;
        int cachedStart = (int) (cachedRange >> 32);
        // Picks the selection index to keep in view: start if it moved, else end if it moved, else
        // TextRangeUtils.indexOf for an unchanged range. E.g. cached (3,5) and now (3,8) gives 8.
        selStart = packedStart;
        if (packedStart == cachedStart) {
            int packedEnd = (int) (savedSelection & 0xFFFFFFFFL);
            int cachedEnd = (int) (cachedRange & 0xFFFFFFFFL);
            selStart = packedEnd;
            if (packedEnd == cachedEnd) {
                selStart = TextRangeUtils.indexOf(savedSelection);
            }
        }
        // Stored only after the comparison above. Writing it earlier would make every pass look
        // unchanged.
        cache.cachedRange = savedSelection;

        AnnotatedString annotated = ti.getAnnotatedString();
        TransformedText textLayout = TextLayoutFactory.create(this.fontResolver, annotated);

        int modeOrdinal = mode.ordinal();
        Modifier scrollModifier;
        // Ordinal 0 scrolls vertically and 1 horizontally. Any other mode throws
        // UnreachableException, so a new PipelineKind value needs a branch here.
        if (modeOrdinal == 0) {
            scrollModifier = new VerticalScrollLayoutModifier(cache, selStart, textLayout, scrollLambda);
        } else if (modeOrdinal == 1) {
            scrollModifier = new HorizontalScrollLayoutModifier(cache, selStart, textLayout, scrollLambda);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Modifiers are chained in this order: line limits, scroll, A, B, minimum size, C, D, then
        // the DecorationBuilder result.
        Modifier composedModifier = ModifierChain.of(lineModifier).then(scrollModifier);

        Modifier withModifierA = composedModifier.then(this.modifierA);
        Modifier withModifierB = withModifierA.then(this.modifierB);

        TextStyle textValue = this.text;
        Modifier withMinSize = withModifierB.then(new MinSizeElement(textValue));

        Modifier withModifierC = withMinSize.then(this.modifierC);
        Modifier withModifierD = withModifierC.then(this.modifierD);

        DecorationParams params = this.decorationParams;
        Modifier decorModifier = DecorationBuilder.build(withModifierD, params);

        ScrollStateHolder holder2 = this.viewState;
        SelectionState selState = this.selectionState;
        boolean single = this.singleLine;
        Function1 onChange = this.onValueChange;
        TextFieldValue ti2 = this.textInput;
        Density densityVal = this.density;
        int endVal = this.endLine;

        AccountViewModel accountVm = new AccountViewModel(selState, holder2, single, onChange, ti2, this.paragraphStyle, densityVal, endVal);

        Function2 lambda = ComposableLambdas.composableLambda(1412697320, accountVm, composer2);

        int layoutFlags = 48;
        FrameLayout.layout(decorModifier, lambda, composer2, layoutFlags);

        return Unit.INSTANCE;
    }
}
