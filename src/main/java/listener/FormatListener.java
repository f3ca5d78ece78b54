package listener;

/**
 * Listener type of FormatDialog; the dialog reads the screen and the edited field from the FormatSelectCallback that implements it.
 */
public interface FormatListener {
}
