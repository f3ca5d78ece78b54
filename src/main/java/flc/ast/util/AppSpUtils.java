/*
 * Reads two saved lists from the SharedPreferences file appMovieSp. Each list is stored as JSON
 * under its own key and parsed with Gson.
 */
package flc.ast.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public abstract class AppSpUtils {

    public static final SPUtils movieSp = SPUtils.getInstance("appMovieSp");

    public static List<StkResBeanExtraData<StkResMovieExtra>> getCollectionList() {
        // The anonymous TypeToken keeps the generic type, so Gson builds
        // StkResBeanExtraData<StkResMovieExtra> items rather than plain maps.
        return GsonUtils.fromJson(movieSp.getString("key_collection_list"), new TypeToken<List<StkResBeanExtraData<StkResMovieExtra>>>() {}.getType());
    }

    public static List<String> getLinkPlayList() {
        return GsonUtils.fromJson(movieSp.getString("key_link_play_list"), new TypeToken<List<String>>() {}.getType());
    }
}
