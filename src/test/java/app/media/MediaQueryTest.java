package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaQueryTest {

    /** The device media store as a host: an SQLite "files" table that runs the query's own SQL. */
    public static class MediaStoreProvider extends ContentProvider {
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files(_id INTEGER PRIMARY KEY, _data TEXT, duration INTEGER, _display_name TEXT,"
                    + " mime_type TEXT, width INTEGER, height INTEGER, _size INTEGER, date_added INTEGER, relative_path TEXT, media_type INTEGER)");
            return true;
        }

        /** media type 1 image, 3 video; a null mime makes the row throw in the scan. */
        public static void add(int id, String path, String mime, int mediaType, long duration, long size) {
            ContentValues v = new ContentValues();
            v.put("_id", id);
            v.put("_data", path);
            v.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
            v.put("mime_type", mime);
            v.put("media_type", mediaType);
            v.put("duration", duration);
            v.put("_size", size);
            db.insert("files", null, v);
        }

        public static void register() {
            Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static List<String> scan(int type) {
        List<String> out = new ArrayList<>();
        for (Object o : MediaQuery.queryMedia(RuntimeEnvironment.getApplication(), type)) {
            SelectMediaEntity e = (SelectMediaEntity) o;
            out.add(e.getPath().substring(3) + ":" + e.getType());
        }
        return out;
    }

    @Test
    public void queryKeepsKindsNewestFirstAndSkipsBadRows() {
        assertEquals(0, MediaQuery.queryMedia(RuntimeEnvironment.getApplication(), 2).size()); // no media store: empty, not null
        MediaStoreProvider.register();
        MediaStoreProvider.add(1, "/m/old.jpg", "image/jpeg", 1, 0, 10);
        MediaStoreProvider.add(2, "/m/old.mp4", "video/mp4", 3, 2000, 10);
        MediaStoreProvider.add(3, "/m/anim.gif", "image/gif", 1, 0, 10);
        MediaStoreProvider.add(4, "/m/short.mp4", "video/mp4", 3, 100, 10);
        MediaStoreProvider.add(5, "/m/empty.png", "image/png", 1, 0, 0);
        MediaStoreProvider.add(6, "/m/bad.mp4", null, 3, 2000, 10);
        MediaStoreProvider.add(7, "/m/new.png", "image/png", 1, 0, 10);
        MediaStoreProvider.add(8, "/m/new.mp4", "video/mp4", 3, 900, 10);

        assertEquals(List.of("new.png:IMAGE", "old.jpg:IMAGE"), scan(1));
        assertEquals(List.of("new.mp4:VIDEO", "old.mp4:VIDEO"), scan(2));
        assertEquals(List.of("new.mp4:VIDEO", "new.png:IMAGE", "old.mp4:VIDEO", "old.jpg:IMAGE"), scan(0));
    }

    @Test
    public void bitmapCacheEvictsByBytes() {
        BitmapCache cache = new BitmapCache(2 * 100 * 100 * 4);
        for (String key : new String[]{"a", "b", "c"}) {
            cache.put(key, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        }
        assertNull(cache.get("a"));
        assertEquals(80000, cache.size());
    }
}
