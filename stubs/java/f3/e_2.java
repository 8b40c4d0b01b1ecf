package f3;

/** Stands in for the pinch-zoom helper's default settings holder (shrunk name). */
public final class e_2 {
    public static final f_2 a = new f_2();

    private e_2() {
    }
}
