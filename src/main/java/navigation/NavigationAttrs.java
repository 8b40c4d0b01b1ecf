/*
 * Attribute id arrays for styled navigation attributes; navAttrs begins with android:name, the
 * others hold one id each.
 */
package navigation;

public abstract class NavigationAttrs {
    public static final int[] extraAttrs = new int[]{2130969475};
    public static final int[] flagAttrs = new int[]{2130969134};
    public static final int[] navAttrs = new int[]{android.R.attr.name, 2130968578, 2130968964, 2130968965, 2130969745};
}
