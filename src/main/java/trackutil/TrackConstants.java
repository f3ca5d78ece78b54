package trackutil;

public class TrackConstants {
    // Milliseconds of video one frame thumbnail of the clip track stands for.
    public static final int FRAME_DURATION = 2000;
}
