// Stand-in for SmartRefreshLayout 1.x (not served here): the 1.x footer type over the served 2.0.5 one.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
