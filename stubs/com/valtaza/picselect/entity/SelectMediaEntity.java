// Stand-in for the media-select library's SelectMediaEntity (not served): one media-store row plus its pick state.
package com.valtaza.picselect.entity;

import com.valtaza.picselect.constants.MediaType;

public class SelectMediaEntity {
    private final String path;
    private MediaType.Type type;
    private boolean checked;

    public SelectMediaEntity(String uri, String relativePath, String path, String mimeType, long duration, String name, long size, int width, int height, int addedDate) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public MediaType.Type getType() {
        return type;
    }

    public void setType(MediaType.Type type) {
        this.type = type;
    }
}
