/*
 * Singleton ObjectEncoder whose encode always throws: null leads to NullPointerException, any
 * other value to ClassCastException. Loading it builds two nested SchemaRoot.class maps.
 */
package app.lifecycle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.util2.CommonUtils;

public final class TypeRegistrar5 implements ObjectEncoder {
    public static final TypeRegistrar5 INSTANCE = new TypeRegistrar5();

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
        // RegistryUtils(1) sits in the inner map, wrapped once by newUnmodifiable with 2.
        CommonUtils.unmodifiableCopy(CommonUtils.singletonMap(cls, CommonUtils.newUnmodifiable(CommonUtils.singletonMap(cls, new RegistryUtils(1)), 2)));
    }
}
