// Stand-in for Doodle (cn.hzw.doodle, not served here): a stroke shape (see DoodleShape).
package cn.hzw.doodle.core;

public interface IDoodleShape {
}
