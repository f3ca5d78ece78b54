// Stands in for the maker's app-switch API: the storage key of a named switch.
package stark.common.apis.stk;

public class AppSwitchApi {
    public static String getSwitchKey(String name) {
        return "key_app_switch_" + name;
    }
}
