// Stand-in for Doodle (cn.hzw.doodle, not served here): BRUSH paints in the colour, ERASER wipes strokes.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodlePen;

public enum DoodlePen implements IDoodlePen {
    BRUSH, ERASER
}
