package picker;

/**
 * What PickerLayoutManager reports its snapped card to: fragment is the CardFragment whose current
 * card follows the carousel.
 */
public class PickerCallback {
    public final Object fragment;

    public PickerCallback(Object fragment) {
        this.fragment = fragment;
    }
}
