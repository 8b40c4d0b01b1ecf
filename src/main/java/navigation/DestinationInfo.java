/*
 * Read-only view of a destination: its id and its argument Bundle.
 */
package navigation;

import android.os.Bundle;

public interface DestinationInfo {
    Bundle getArgs();

    int getDestinationId();
}
