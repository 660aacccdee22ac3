// Stand-in for Doodle (cn.hzw.doodle, not served here): the drawing board API that DoodleView implements.
package cn.hzw.doodle.core;

public interface IDoodle {
    void setPen(IDoodlePen pen);

    IDoodlePen getPen();

    void setShape(IDoodleShape shape);

    void setColor(IDoodleColor color);

    IDoodleColor getColor();

    void setSize(float size);

    float getSize();

    void undo();

    void clear();

    void save();
}
