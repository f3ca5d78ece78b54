// Stand-in for the stark framework's resource helper (stark.common.api.StkResApiUtil): a tag's resources with movie extra data.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class StkResApiUtil {

    /** GETs a getTagResourceList URL and parses its items with StkResMovieExtra as the extra data. */
    public static void getStkResMovieComment(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache,
            IReqRetCallback<List<StkResBeanExtraData<StkResMovieExtra>>> callback) {
        StkResApi.request(owner, url, params, new TypeToken<List<StkResBeanExtraData<StkResMovieExtra>>>() {}.getType(), callback);
    }
}
