package flc.ast.util;

/**
 * 方向监听器接口
 *
 */
public interface OrientationListener {
    /**
     * 方向改变时，回调此接口
     *
     * @param orientation 检测到的方向, 1 为竖直放置, 2 为水平放置
     */
    void onOrientationChanged(int orientation);
}
