package flc.ast.activity;

/**
 * Holds its FormatPlayActivity; the listener of both ConvertDialog and RenameDialog.
 */
public final class FormatPlayListener implements listener.ConvertListener, listener.PlayerEventListener {
    public final FormatPlayActivity activity;

    public FormatPlayListener(FormatPlayActivity formatPlayActivity) {
        this.activity = formatPlayActivity;
    }
}
