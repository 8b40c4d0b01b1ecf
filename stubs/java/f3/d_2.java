package f3;

/**
 * Stands in for the pinch-zoom helper's builder (shrunk name): {@code a} is set once it is used up,
 * {@code b} holds the settings and {@code c} the container.
 */
public class d_2 {
    public boolean a;
    public f_2 b;
    public TargetContainer c;
}
