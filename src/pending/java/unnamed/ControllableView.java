/*
 * Controller contract for a view that can be force-refreshed, shown, hidden and asked whether it
 * is ready.
 */
package unnamed;

public interface ControllableView extends BaseController {
    /***
     * 强制刷新
     */
    void reset();
    /***
     * 显示
     */
    void show();
    /***
     * 隐藏
     */
    void hide();
    /***
     * 当前状态
     */
    boolean isReady();
}
