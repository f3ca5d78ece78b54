/*
 * Scans the external MediaStore Files table for images, videos or both, and turns each row into a
 * SelectMediaEntity. queryMedia picks a column list by platform level and builds a filtered
 * selection with matching media_type arguments. It reads rows newest id first and returns them in
 * a raw ArrayList. A failure on one row skips only that row; a failure elsewhere is logged, the
 * rows gathered so far are still returned, and the cursor is closed in every case.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * @ClassName MediaQuery
 * @Description 媒体记录查询
 */
public abstract class MediaQuery {

    /**
     * queryMedia reads these columns by index 0 to 9, so the order matters and RELATIVE_PATH must
     * stay at index 9.
     */
    public static final String[] PROJECTION_FULL = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns._ID,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.MediaColumns.RELATIVE_PATH
    };
    /**
     * Same first nine columns as PROJECTION_FULL, in the same order, without RELATIVE_PATH; used
     * below Android Q.
     */
    public static final String[] PROJECTION_LEGACY = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns._ID,
            MediaStore.Images.Media.DATE_ADDED
    };
    /**
     * Binds the two media_type placeholders in the combined selection, image first and then video,
     * in their order in the SQL.
     */
    public static final String[] IMAGE_AND_VIDEO_ARGS = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        ), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),};
    public static final String[] VIDEO_ARGS = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),};
    public static final String[] IMAGE_ARGS = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),};

    /**
     * @param type 1 图片，2 视频，其他 图片和视频
     * @Description 媒体文件扫描
     */
    public static ArrayList queryMedia(Context context, int type) {
        ArrayList mediaList = new ArrayList();
        Cursor cursor = null;
        try {
            final ContentResolver resolver = context.getContentResolver();
            final Uri url = MediaStore.Files.getContentUri("external");
            String selection;
            boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            String[] projection = isAndroidQ ? PROJECTION_FULL : PROJECTION_LEGACY;
            // Default for the mixed case; the branches below replace it with one-element arrays
            // that match their single placeholder.
            String[] selectionArgs = IMAGE_AND_VIDEO_ARGS;
            /**
             * 图片：排除gif和image/*类型
             * 视频：时长>=500
             * 且大小>0
             */
            if (type == 1) {
                selection = "(media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') AND _size>0";
                selectionArgs = IMAGE_ARGS;
            } else if (type == 2) {
                // Duration is in milliseconds, so videos shorter than half a second are dropped.
                selection = "(media_type=? AND duration>=500 )  AND _size>0";
                selectionArgs = VIDEO_ARGS;
            } else {
                selection = "((media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') OR  (media_type=? AND duration>=500 ) ) AND _size>0";
            }
            // Ordering by _ID descending puts the most recently inserted rows first.
            String order = MediaStore.Images.Media._ID + " DESC";
            cursor = resolver.query(url, projection, selection, selectionArgs, order);
            // query can return null, and then the list stays empty.
            if (cursor != null) {

                // Indexes are looked up once, before the loop. getColumnIndexOrThrow throws if a
                // column is missing, which ends the whole scan in the outer catch.
                int dataColumn = cursor.getColumnIndexOrThrow(projection[0]);

                int durationColumn = cursor.getColumnIndexOrThrow(projection[1]);
                int nameColumn = cursor.getColumnIndexOrThrow(projection[2]);
                int mimeColumn = cursor.getColumnIndexOrThrow(projection[3]);

                int widthColumn = cursor.getColumnIndexOrThrow(projection[4]);
                int heightColumn = cursor.getColumnIndexOrThrow(projection[5]);

                int sizeColumn = cursor.getColumnIndexOrThrow(projection[6]);
                int idColumn = cursor.getColumnIndexOrThrow(projection[7]);

                int addedDateColumn = cursor.getColumnIndexOrThrow(projection[8]);

                // -1 marks the column as absent below Q, where the projection has only nine
                // entries and index 9 would be out of bounds.
                int relativePathColumn = -1;
                if (isAndroidQ) {
                    relativePathColumn = cursor.getColumnIndexOrThrow(projection[9]);
                }
                while (cursor.moveToNext()) {
                    try {
                        String path = cursor.getString(dataColumn);
                        String name = cursor.getString(nameColumn);
                        long dura = cursor.getLong(durationColumn);
                        // On Q and above the value comes from RELATIVE_PATH; otherwise the
                        // absolute DATA path is used in its place.
                        String relativePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && relativePathColumn != -1 ? cursor.getString(relativePathColumn) : path;
                        String mime = cursor.getString(mimeColumn);
                        int w = cursor.getInt(widthColumn);
                        int h = cursor.getInt(heightColumn);
                        long size = cursor.getLong(sizeColumn);
                        int id = cursor.getInt(idColumn);
                        int addedDate = cursor.getInt(addedDateColumn);
                        SelectMediaEntity data = null;
                        // Any mime not starting with video is treated as an image. A null mime
                        // throws here, and only that row is skipped.
                        if (mime.startsWith("video")) {
                            // Appends the row id to the type-specific collection, so id 42 gives
                            // the video content URI ending in /42.
                            Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            data = new SelectMediaEntity(uri.toString(), relativePath, path, mime, dura, name, size, w, h, addedDate);
                            data.setType(MediaType.Type.VIDEO);
                        } else {
                            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            data = new SelectMediaEntity(uri.toString(), relativePath, path, mime, dura, name, size, w, h, addedDate);
                            data.setType(MediaType.Type.IMAGE);
                        }

                        mediaList.add(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // Only logged; the method still returns the rows collected before the failure.
            LogUtils.e("扫描异常：" + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Returns an empty list, never null, when nothing matched or the scan failed early.
        return mediaList;
    }
}
