/*
 * Ignores the banner's own data argument and looks the tapped item up by position in list. It
 * hands that item to IntroduceActivity through the static introduceBean field, then starts
 * IntroduceActivity from the stored activity.
 */
package callbacks;

import com.youth.banner.listener.OnBannerListener;

import flc.ast.activity.IntroduceActivity;
import flc.ast.activity.SeriesActivity;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

/**
 * A tapped movie on SeriesActivity's banner opens IntroduceActivity with that movie.
 */
public class BannerClickListener implements OnBannerListener {
    public final SeriesActivity activity;
    public final List list;
    public final int mode;
    public final boolean flag;

    public BannerClickListener(SeriesActivity activity, List list, int mode, boolean flag) {
        this.activity = activity;
        this.list = list;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // list must hold StkResBeanExtraData items at the banner's positions; any other type
        // throws ClassCastException here.
        IntroduceActivity.introduceBean = (StkResBeanExtraData<StkResMovieExtra>) list.get(position);
        // introduceBean is set before the start so the new screen finds the movie when it opens.
        activity.startActivity(IntroduceActivity.class);
    }
}
