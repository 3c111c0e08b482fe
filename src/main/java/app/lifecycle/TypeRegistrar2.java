/*
 * Singleton ObjectEncoder whose encode never returns normally: a null value reaches throw null,
 * raising NullPointerException, and any other value gets a ClassCastException. Loading the class
 * also runs a static block that nests singleton maps keyed by SchemaRoot.class.
 */
package app.lifecycle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.util2.CommonUtils;

public final class TypeRegistrar2 implements ObjectEncoder {
    public static final TypeRegistrar2 INSTANCE = new TypeRegistrar2();

    @Override // app.encoding.BiActionHandler
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<SchemaRoot> cls = SchemaRoot.class;
        Class<SchemaRoot> cls2 = SchemaRoot.class;
        Class<SchemaRoot> cls3 = SchemaRoot.class;
        // Four singletonMap layers with RegistryUtils(1) innermost, wrapped by newUnmodifiable
        // with 2, 3 and 4 from the inside out.
        CommonUtils.unmodifiableCopy(CommonUtils.singletonMap(cls, CommonUtils.newUnmodifiable(CommonUtils.singletonMap(cls3, CommonUtils.newUnmodifiable(CommonUtils.singletonMap(cls2, CommonUtils.newUnmodifiable(CommonUtils.singletonMap(cls, new RegistryUtils(1)), 2)), 3)), 4)));
    }
}
