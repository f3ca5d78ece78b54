// Stand-in for the media-select library's MediaType (not served): the kinds of a picked media row.
package com.valtaza.picselect.constants;

public class MediaType {
    public enum Type { IMAGE, VIDEO }
}
