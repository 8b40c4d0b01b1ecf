package f3;

/** Stands in for the pinch-zoom helper's settings (shrunk name): {@code b} animates the zoom back on release. */
public class f_2 {
    public boolean b = true;
}
