// Stand-in for Doodle (cn.hzw.doodle, not served here): a drawn item that can be selected and edited.
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem {
    IDoodlePen getPen();

    IDoodleColor getColor();

    float getSize();

    void addItemListener(IDoodleItemListener listener);

    void removeItemListener(IDoodleItemListener listener);
}
