package flc.ast.activity;

/**
 * Holds its FormatPlayActivity and declares both player listener interfaces.
 */
public final class FormatPlayListener implements listener.PlayerListener, listener.PlayerEventListener {
    public final FormatPlayActivity activity;

    public FormatPlayListener(FormatPlayActivity formatPlayActivity) {
        this.activity = formatPlayActivity;
    }
}
