/*
 * Converts a video in two passes on a new thread. encode decodes the source frame by frame and
 * re-encodes it into a temporary file. remux then copies that file's packets unchanged into a
 * second temporary file, whose path is the result. A Handler on the main looper carries every
 * callback, so progress, success and failure all arrive on the main thread. The intermediate file
 * is deleted whether the conversion succeeds or fails.
 */
package converter;

import android.os.Handler;
import android.os.Looper;

import listener.ConvertCallback;

import org.bytedeco.ffmpeg.avcodec.AVPacket;
import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.ffmpeg.global.avutil;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;

import java.io.File;
import java.util.Locale;

import stark.common.basic.media.video.VideoFormat;

/**
 * Transcodes a video into another container with FFmpeg, on a worker thread; progress and result
 * reach the callback on the main thread.
 */
public class VideoUtil {

    /**
     * The only instance; the private constructor keeps others from being made.
     */
    public static final VideoUtil INSTANCE = new VideoUtil();

    private VideoUtil() {
    }

    public void transcode(String path, VideoFormat format, ConvertCallback callback) {
        // Bound to the main looper whichever thread calls transcode.
        Handler handler = new Handler(Looper.getMainLooper());
        // Each call starts its own thread, so concurrent conversions run side by side, each with
        // its own temp files.
        new Thread(() -> {
            File encoded = null;
            try {
                // Codecs each container takes: H.264 + AAC, but MPEG-4 video in avi and 3gp, MP3 audio in avi.
                String extension = format == VideoFormat.THREE_GP ? "3gp" : format.name().toLowerCase(Locale.ROOT);
                // Example: MKV gives extension "mkv" and container "matroska"; THREE_GP gives
                // "3gp" for both; every other format uses its lower-cased enum name for both.
                String container = format == VideoFormat.MKV ? "matroska" : extension;
                boolean mpeg4 = format == VideoFormat.AVI || format == VideoFormat.THREE_GP;
                int videoCodec = mpeg4 ? avcodec.AV_CODEC_ID_MPEG4 : avcodec.AV_CODEC_ID_H264;
                int audioCodec = format == VideoFormat.AVI ? avcodec.AV_CODEC_ID_MP3 : avcodec.AV_CODEC_ID_AAC;
                // Sets FFmpeg's process-wide log level, so it stays at errors only for later
                // FFmpeg use too.
                avutil.av_log_set_level(avutil.AV_LOG_ERROR);
                encoded = File.createTempFile("encode", "." + extension);
                // Progress from this pass is posted through the same handler as the final result.
                encode(path, encoded, container, videoCodec, audioCodec, handler, callback);
                File out = File.createTempFile("convert", "." + extension);
                // The encoder leaves wrong durations in some headers (avi, mkv); copying the packets
                // into a fresh file writes them right.
                remux(encoded, out, container);
                // 100 is sent only here, after remux, because encode caps its reports at 99.
                handler.post(() -> {
                    callback.onProgress(100);
                    callback.onSuccess(out.getPath());
                });
            } catch (Exception e) {
                // Any exception from temp-file creation or either pass lands here, and the caller
                // gets onFail on the main thread.
                handler.post(callback::onFail);
            } finally {
                // Null only when creating the first temp file threw.
                if (encoded != null) {
                    encoded.delete();
                }
            }
        }).start();
    }

    private void encode(String path, File to, String container, int videoCodec, int audioCodec,
                        Handler handler, ConvertCallback callback) throws Exception {
        // try-with-resources closes the recorder before the grabber, so the encoded file is
        // finished before remux opens it.
        try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(path)) {
            grabber.start();
            // Encoders need even frame sizes.
            try (FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(to, grabber.getImageWidth() / 2 * 2,
                    grabber.getImageHeight() / 2 * 2, grabber.getAudioChannels())) {
                recorder.setFormat(container);
                recorder.setVideoCodec(videoCodec);
                recorder.setAudioCodec(audioCodec);
                // Frame rate, bitrates and sample rate are copied from the source so the output
                // keeps its settings.
                recorder.setFrameRate(grabber.getFrameRate());
                recorder.setVideoBitrate(grabber.getVideoBitrate());
                recorder.setSampleRate(grabber.getSampleRate());
                recorder.setAudioBitrate(grabber.getAudioBitrate());
                recorder.start();
                // getLengthInTime and getTimestamp are both in microseconds, so their ratio is the
                // share already read.
                long length = grabber.getLengthInTime();
                int reported = 0;
                Frame frame;
                while ((frame = grabber.grab()) != null) {
                    recorder.record(frame);
                    // Math.max(1, length) avoids a division by zero when the length is 0. Example:
                    // timestamp 4,500,000 of length 9,000,000 gives 450,000,000 / 9,000,000 = 50.
                    int progress = (int) Math.min(99, grabber.getTimestamp() * 100 / Math.max(1, length));
                    // Only a rise is posted, so each percentage reaches the main thread at most
                    // once and never goes backwards.
                    if (progress > reported) {
                        reported = progress;
                        handler.post(() -> callback.onProgress(progress));
                    }
                }
            }
        }
    }

    /**
     * Copies compressed packets as they are; nothing is decoded or re-encoded in this pass.
     */
    private void remux(File from, File to, String container) throws Exception {
        try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(from)) {
            grabber.start();
            try (FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(to, grabber.getImageWidth(),
                    grabber.getImageHeight(), grabber.getAudioChannels())) {
                recorder.setFormat(container);
                // Starting from the source's format context sets up the output streams from the
                // source's streams and codec parameters.
                recorder.start(grabber.getFormatContext());
                AVPacket packet;
                while ((packet = grabber.grabPacket()) != null) {
                    recorder.recordPacket(packet);
                }
            }
        }
    }
}
