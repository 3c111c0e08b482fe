/*
 * handle takes a trailing Continuation and returns Object, which is the form a Kotlin suspend
 * function has when called from Java.
 */
package input;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;

import kotlin.coroutines.Continuation;

public interface SuspendHandler extends DelegatableNode {
    Object handle(LayoutCoordinates value, Function0 longValue, Continuation continuation);
}
