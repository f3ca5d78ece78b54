/*
 * Declares one callback with no arguments and no return value.
 */
package flc.ast.util;

public interface RotationSettingListener {
    void onRotationSettingChanged();
}
