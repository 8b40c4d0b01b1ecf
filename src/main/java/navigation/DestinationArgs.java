/*
 * Immutable pair of a navigation destination id and the Bundle of arguments for it.
 */
package navigation;

import android.os.Bundle;

public final class DestinationArgs {
    public final Bundle args;
    public final int destinationId;

    public DestinationArgs(int destinationId, Bundle args) {
        this.destinationId = destinationId;
        this.args = args;
    }
}
