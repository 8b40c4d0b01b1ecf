package f3;

/** Stands in for the pinch-zoom helper's target container (the dialog or activity that shows the zoom). */
public interface TargetContainer {
}
