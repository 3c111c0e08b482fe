/*
 * Runs as a coroutine body that writes one boolean into a ScreensDrawer: kind 0 sets expanded and
 * any other kind sets visible. create copies the drawer and value into a fresh instance, and
 * invoke runs that instance's invokeSuspend once. The body has no suspension point, so the field
 * write is done before invoke returns.
 */
package app.ui2;

public final class DrawerStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int kind;
    public final ScreensDrawer drawer;
    public final boolean value;

    public DrawerStateCoroutine(ScreensDrawer drawerInstance, boolean newBool, kotlin.coroutines.Continuation continuation, int kindInt) {
        super(2, continuation);
        this.kind = kindInt;
        this.drawer = drawerInstance;
        this.value = newBool;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationObj) {
        // Keeps 0 as 0 and turns every other kind into 1; a copy made from kind 5 therefore still
        // takes the default branches and sets visible.
        switch (this.kind) {
            case 0:
                return new DrawerStateCoroutine(this.drawer, this.value, continuationObj, 0);
            default:
                return new DrawerStateCoroutine(this.drawer, this.value, continuationObj, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scopeVar = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuationVar = (kotlin.coroutines.Continuation) obj2;
        switch (this.kind) {
            case 0: {
                // invokeSuspend runs on the new instance from create, not on this object, so this
                // lambda's own captured fields are only read.
                DrawerStateCoroutine coroutine = (DrawerStateCoroutine) create(scopeVar, continuationVar);
                coroutine.invokeSuspend(ed.h0_2.a);
                return ed.h0_2.a;
            }
            default: {
                DrawerStateCoroutine coroutine = (DrawerStateCoroutine) create(scopeVar, continuationVar);
                coroutine.invokeSuspend(ed.h0_2.a);
                return ed.h0_2.a;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object res) {
        int mode = this.kind;
        ScreensDrawer scopeObj = this.drawer;
        boolean isOpen = this.value;
        switch (mode) {
            case 0:
                // The call on res comes first, so the field is only written if that call returns
                // normally.
                com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2.b(res);
                scopeObj.expanded = isOpen;
                return ed.h0_2.a;
            default:
                com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2.b(res);
                scopeObj.visible = isOpen;
                return ed.h0_2.a;
        }
    }
}
