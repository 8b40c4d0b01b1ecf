package b;

/** Stands in for the pinch-zoom helper's end-of-zoom task (shrunk name; {@code kind} 10): it frees the target for the next pinch. */
public class j_2 implements Runnable {
    private final f3.c_2 zoom;

    public j_2(f3.c_2 zoom, int kind) {
        this.zoom = zoom;
    }

    @Override
    public void run() {
        zoom.v = false;
    }
}
