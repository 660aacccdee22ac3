// Stand-in for HorizontalRefreshLayout (not served here): told which side started refreshing.
package xiao.free.horizontalrefreshlayout;

public interface RefreshCallBack {
    void onLeftRefreshing();

    void onRightRefreshing();
}
