/*
 * Exposes one shared encoder instance. Loading the class builds, once, a four-level nested chain
 * keyed on the Protobuf class and passes it to CommonUtils.unmodifiableCopy.
 */
package app.util2;

import app.camera.StringBuilders;
import app.chain.ChainWrapper;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

public final class DepthFourTypeChain implements ObjectEncoder {
	public static final DepthFourTypeChain INSTANCE = new DepthFourTypeChain();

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
		Class<Protobuf> keyClass3 = Protobuf.class;
		// Nesting from inside out: ArityTag(1) is bound to Protobuf.class, then wrap levels 2, 3
		// and 4 are each bound again. That gives four bind calls and three wraps, and the three
		// key variables all hold Protobuf.class.
		CommonUtils.unmodifiableCopy(StringBuilders.bind(Protobuf.class,
				ChainWrapper.wrap(StringBuilders.bind(keyClass3,
				ChainWrapper.wrap(StringBuilders.bind(keyClass2,
				ChainWrapper.wrap(StringBuilders.bind(keyClass1, new ArityTag(1)), 2)), 3)), 4)));
	}
}
