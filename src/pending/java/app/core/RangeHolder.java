package app.core;

public abstract class RangeHolder {
    public static final yd.h_2 range = new yd.h_2(45, 150, 1);
}
