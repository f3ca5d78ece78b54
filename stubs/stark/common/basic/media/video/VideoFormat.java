// Stands in for the stark framework's VideoFormat: the container formats a video can be converted to.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4, AVI, MKV, THREE_GP, MOV, FLV
}
