/*
 * Mutable holder for one boolean flag, false until set.
 */
package navigation;

public final class BooleanHolder {
    public boolean enabled;
}
