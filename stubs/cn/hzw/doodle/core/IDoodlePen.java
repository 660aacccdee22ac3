// Stand-in for Doodle (cn.hzw.doodle, not served here): a pen kind (see DoodlePen).
package cn.hzw.doodle.core;

public interface IDoodlePen {
}
