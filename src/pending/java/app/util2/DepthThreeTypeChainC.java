package app.util2;

import app.camera.StringBuilders;
import app.chain.ChainWrapper;
import app.encoding.BiActionHandler;
import app.encoding.DataEncodingContext;

public final class DepthThreeTypeChainC implements BiActionHandler {
	public static final DepthThreeTypeChainC INSTANCE = new DepthThreeTypeChainC();

	@Override
	public final void handle(Object value, Object encoderContext) {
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
		CommonUtils.unmodifiableCopy(StringBuilders.bind(TypeKey.class,
				ChainWrapper.wrap(StringBuilders.bind(keyClass2,
				ChainWrapper.wrap(StringBuilders.bind(keyClass1, new ArityTag(1)), 2)), 3)));
	}
}
