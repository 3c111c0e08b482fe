package app.util2;

import app.camera.StringBuilders;
import app.chain.ChainWrapper;
import app.encoding.BiActionHandler;
import app.encoding.DataEncodingContext;

/**
 * Handler whose handle always throws. Loading the class builds an eight-level binding chain.
 */
public final class DepthEightTypeChain implements BiActionHandler {
	public static final DepthEightTypeChain INSTANCE = new DepthEightTypeChain();

	@Override
	public final void handle(Object value, Object encoderContext) {
		// A null value throws NullPointerException; any other value throws ClassCastException.
		if (value == null) {
			DataEncodingContext context = (DataEncodingContext) encoderContext;
			throw null;
		} else {
			throw new ClassCastException();
		}
	}

	static {
		Class<TypeKey> keyClass1 = TypeKey.class;
		Class<TypeKey> keyClass2 = TypeKey.class;
		Class<TypeKey> keyClass3 = TypeKey.class;
		Class<TypeKey> keyClass4 = TypeKey.class;
		Class<TypeKey> keyClass5 = TypeKey.class;
		Class<TypeKey> keyClass6 = TypeKey.class;
		Class<TypeKey> keyClass7 = TypeKey.class;
		// Wrap levels 2 to 8 sit around ArityTag(1), giving eight binds in total. The copy's
		// result is not kept.
		CommonUtils.unmodifiableCopy(StringBuilders.bind(TypeKey.class,
				ChainWrapper.wrap(StringBuilders.bind(keyClass7,
				ChainWrapper.wrap(StringBuilders.bind(keyClass6,
				ChainWrapper.wrap(StringBuilders.bind(keyClass5,
				ChainWrapper.wrap(StringBuilders.bind(keyClass4,
				ChainWrapper.wrap(StringBuilders.bind(keyClass3,
				ChainWrapper.wrap(StringBuilders.bind(keyClass2,
				ChainWrapper.wrap(StringBuilders.bind(keyClass1, new ArityTag(1)), 2)), 3)), 4)), 5)), 6)),
				7)), 8)));
	}
}
