/*
 * Mutable navigation option flags plus a builder; a popUpToId of -1 means no pop-up target is set.
 */
package navigation;

public final class NavBuilderConfig {
    public final NavOptionsBuilder optionsBuilder = new NavOptionsBuilder();
    public boolean singleTop;
    public boolean restoreState;
    public boolean inclusive;
    public int popUpToId = -1;
}
