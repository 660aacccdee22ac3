// Stand-in for Doodle (cn.hzw.doodle, not served here): the colour a pen draws with.
package cn.hzw.doodle.core;

public interface IDoodleColor {
    int getColor();
}
