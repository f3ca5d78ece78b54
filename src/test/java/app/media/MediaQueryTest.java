/*
 * Checks MediaQuery.queryMedia against a Robolectric content provider backed by an in-memory
 * SQLite table, and checks BitmapCache's byte-based eviction. The provider is registered only
 * after an empty first scan. The rows inserted after that differ in kind, mime, size and duration,
 * and those fields decide which rows come back and in what order.
 */
package app.media;

import static app.media.MediaQueryTest.Media.add;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaQueryTest {

    /** The media store: an SQLite table that runs the query's own SQL. */
    public static class Media extends ContentProvider {
        /**
         * Static so that the static add() can insert into the same table that the
         * Robolectric-created provider instance queries.
         */
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, fresh each time the provider is created.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files(_id INTEGER PRIMARY KEY, _data, duration INT, _display_name, mime_type, width, height,"
                    + " _size INT, date_added, relative_path, media_type INT)");
            return true;
        }

        /** media type 1 image, 3 video; a null mime makes the row throw. */
        public static void add(int id, String path, String mime, int mediaType, long duration, long size) {
            db.execSQL("INSERT INTO files(_id, _data, mime_type, media_type, duration, _size) VALUES(?,?,?,?,?,?)",
                    new Object[]{id, path, mime, mediaType, duration, size});
        }

        public static void register() {
            Robolectric.setupContentProvider(Media.class, "media");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Projection, selection, arguments and sort order pass through unchanged, so the query
            // can only name the columns created above.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Runs one query of the given kind and renders each entity as path:type, so that both order
     * and kind compare as plain strings.
     */
    private static List<String> scan(int type) {
        List<String> out = new ArrayList<>();
        for (Object o : MediaQuery.queryMedia(RuntimeEnvironment.getApplication(), type)) {
            out.add(((SelectMediaEntity) o).getPath() + ":" + ((SelectMediaEntity) o).getType());
        }
        return out;
    }

    @Test
    public void queryKeepsKindsNewestFirstAndSkipsBadRows() {
        assertEquals(List.of(), scan(2)); // no media store: empty, not null
        Media.register();
        add(1, "old.jpg", "image/jpeg", 1, 0, 10);
        add(2, "old.mp4", "video/mp4", 3, 2000, 10);
        add(3, "anim.gif", "image/gif", 1, 0, 10);
        add(4, "short.mp4", "video/mp4", 3, 100, 10);
        add(5, "empty.png", "image/png", 1, 0, 0);
        add(6, "bad.mp4", null, 3, 2000, 10);
        add(7, "new.png", "image/png", 1, 0, 10);
        add(8, "new.mp4", "video/mp4", 3, 900, 10);

        // Kind 1 keeps only new.png and old.jpg. The gif, the zero-byte png and every video are
        // left out, and the ids run 7 then 1.
        assertEquals(List.of("new.png:IMAGE", "old.jpg:IMAGE"), scan(1));
        // Kind 2 drops the 100 ms video and the null-mime row but keeps the 900 ms one; the order
        // is id 8 then 2.
        assertEquals(List.of("new.mp4:VIDEO", "old.mp4:VIDEO"), scan(2));
        // Kind 0 merges both kinds into one list in id order 8, 7, 2, 1.
        assertEquals(List.of("new.mp4:VIDEO", "new.png:IMAGE", "old.mp4:VIDEO", "old.jpg:IMAGE"), scan(0));
    }

    @Test
    public void bitmapCacheEvictsByBytes() {
        // The limit fits exactly two 100x100 ARGB_8888 bitmaps of 40000 bytes each, so the third
        // put must evict the first.
        BitmapCache cache = new BitmapCache(2 * 100 * 100 * 4);
        for (String key : new String[]{"a", "b", "c"}) {
            cache.put(key, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        }
        assertNull(cache.get("a"));
        // size() counts bytes held: two bitmaps, 80000.
        assertEquals(80000, cache.size());
    }
}
