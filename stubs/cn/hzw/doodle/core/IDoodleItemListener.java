// Stand-in for Doodle (cn.hzw.doodle, not served here): told when a selected item's property changes.
package cn.hzw.doodle.core;

public interface IDoodleItemListener {
    void onPropertyChanged(int property);
}
