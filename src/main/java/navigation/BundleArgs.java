/*
 * Shared statics: a one-element parameter-type array holding Bundle, plus an ArgTypeRegistry
 * instance.
 */
package navigation;

import android.os.Bundle;

import util.iterator.ArgTypeRegistry;

public abstract class BundleArgs {
    public static final Class[] argTypes = new Class[]{Bundle.class};
    public static final ArgTypeRegistry registry = new ArgTypeRegistry();
}
