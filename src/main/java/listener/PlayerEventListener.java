package listener;

/**
 * Listener type of RenameDialog; the dialog reaches its screen through the FormatPlayListener that implements it.
 */
public interface PlayerEventListener {
}
