/*
 * Provides one shared encoder instance. When the class loads, it builds a chain nested three
 * bindings deep on the Protobuf class and passes it to CommonUtils.unmodifiableCopy.
 */
package app.util2;

import app.camera.StringBuilders;
import app.chain.ChainWrapper;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

public final class DepthThreeTypeChainC implements ObjectEncoder {
	public static final DepthThreeTypeChainC INSTANCE = new DepthThreeTypeChainC();

	@Override
	public final void encode(Object value, Object encoderContext) {
		if (value == null) {
			ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
			throw null;
		} else {
			throw new ClassCastException();
		}
	}

	static {
		Class<Protobuf> keyClass1 = Protobuf.class;
		Class<Protobuf> keyClass2 = Protobuf.class;
		// Order from inside out: bind ArityTag(1), wrap 2, bind, wrap 3, bind. Every key in the
		// chain is the same Protobuf.class.
		CommonUtils.unmodifiableCopy(StringBuilders.bind(Protobuf.class,
				ChainWrapper.wrap(StringBuilders.bind(keyClass2,
				ChainWrapper.wrap(StringBuilders.bind(keyClass1, new ArityTag(1)), 2)), 3)));
	}
}
