// Stand-in for Doodle (cn.hzw.doodle, not served here): HAND_WRITE follows the finger freely.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodleShape;

public enum DoodleShape implements IDoodleShape {
    HAND_WRITE
}
