package selection;

import flc.ast.activity.FormatPlayActivity;

import listener.FormatListener;

/**
 * Tells FormatDialog which screen and which field (type 5, 6 or 7) its confirmed value goes to.
 */
public class FormatSelectCallback implements FormatListener {
    public final FormatPlayActivity activity;
    public final int type;

    public FormatSelectCallback(FormatPlayActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }
}
