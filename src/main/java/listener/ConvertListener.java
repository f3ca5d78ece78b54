package listener;

/**
 * Listener type of ConvertDialog; the dialog reaches its screen through the FormatPlayListener that implements it.
 */
public interface ConvertListener {
}
