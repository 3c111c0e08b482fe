package app.util2;

import app.camera.StringBuilders;
import app.chain.ChainWrapper;
import app.encoding.BiActionHandler;
import app.encoding.DataEncodingContext;

/**
 * Handler whose handle always throws. Loading the class builds a four-level binding chain.
 */
public final class DepthFourTypeChainAlt implements BiActionHandler {
	public static final DepthFourTypeChainAlt INSTANCE = new DepthFourTypeChainAlt();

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
		// Wrap levels 2, 3 and 4 sit around ArityTag(1). The copy's result is not kept.
		CommonUtils.unmodifiableCopy(StringBuilders.bind(TypeKey.class,
				ChainWrapper.wrap(StringBuilders.bind(keyClass3,
				ChainWrapper.wrap(StringBuilders.bind(keyClass2,
				ChainWrapper.wrap(StringBuilders.bind(keyClass1, new ArityTag(1)), 2)), 3)), 4)));
	}
}
