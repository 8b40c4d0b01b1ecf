/*
 * Mutable pair of ints, both starting at 0.
 */
package navigation;

public final class PositionPair {
    public int primary;
    public int secondary;
}
