/*
 * Exposes one shared encoder instance. Its class initializer runs once, binding ArityTag(1) to the
 * Protobuf class with no wrap level, and passes the result to CommonUtils.unmodifiableCopy.
 */
package app.util2;

import app.camera.StringBuilders;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

public final class SingleTypeChain implements ObjectEncoder {
	public static final SingleTypeChain INSTANCE = new SingleTypeChain();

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
		// The single-level form of the chains the Depth classes nest two or more levels deep.
		CommonUtils.unmodifiableCopy(StringBuilders.bind(Protobuf.class, new ArityTag(1)));
	}
}
