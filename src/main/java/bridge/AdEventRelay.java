package bridge;

/**
 * Relays a native ad's SDK events to target, the way the given mode selects.
 */
public class AdEventRelay {
    public final Object target;
    public final int mode;

    public AdEventRelay(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }
}
