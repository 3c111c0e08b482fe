package focus;

/**
 * Called with a FocusEventState each time a focus request arrives.
 */
public interface FocusEventListener extends i4.j {
    void onFocusRequest(FocusEventState evt);
}
