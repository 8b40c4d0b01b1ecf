/*
 * Collects option values in mutable fields, then turns them into androidx NavOptions in build. A
 * non-null route takes precedence over popUpToId. Ids default to -1, which NavOptions treats as
 * unset for popUpTo and for the four animations.
 */
package navigation;

import androidx.navigation.NavOptions;

public final class NavOptionsBuilder {
    public String route;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;
    public boolean restoreState;
    public boolean launchSingleTop;
    public int popUpToId = -1;
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;

    public final NavOptions build() {
        if (this.route != null) {
            // The route constructor derives the popUpTo id from the route and keeps the route.
            return new NavOptions(this.launchSingleTop, this.restoreState, this.route, this.popUpToInclusive, this.popUpToSaveState, this.enterAnim, this.exitAnim, this.popEnterAnim, this.popExitAnim);
        }
        // Reached when route is null; with popUpToId at -1, no back-stack entries are popped.
        return new NavOptions(this.launchSingleTop, this.restoreState, this.popUpToId, this.popUpToInclusive, this.popUpToSaveState, this.enterAnim, this.exitAnim, this.popEnterAnim, this.popExitAnim);
    }
}
