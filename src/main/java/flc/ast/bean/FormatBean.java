/*
 * Holds one video format choice: a display name and its VideoFormat, plus any selection state
 * SelBean adds. It has plain getters and setters, and neither field is checked for null.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;
import stark.common.basic.media.video.VideoFormat;

@Keep
public class FormatBean extends SelBean {

    private String formatName;
    private VideoFormat videoFormatType;

    public FormatBean(String formatName, VideoFormat videoFormatType) {
        this.formatName = formatName;
        this.videoFormatType = videoFormatType;
    }

    public String getFormatName() {
        return formatName;
    }

    public VideoFormat getVideoFormatType() {
        return videoFormatType;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setVideoFormatType(VideoFormat videoFormatType) {
        this.videoFormatType = videoFormatType;
    }
}
