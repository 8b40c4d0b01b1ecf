/*
 * Builds a map of configuration defaults keyed by string: two boolean flags, a subscription host,
 * a subscription endpoint and a base tracking host.
 */
package app.galdelia;

import app.util3.AppUtils;

import java.util.HashMap;

public final class GaldeliaConfig {
    public final static Boolean DEFAULT_TRUE = true;
    public final static Boolean ENABLED = DEFAULT_TRUE;

    public final HashMap settings;

    public GaldeliaConfig() {
        settings = new HashMap();
        settings.put("__tjn_config_mopub_ilrd", false);
        settings.put("__tjn_config_subscription", false);
        settings.put("__tjn_config_subscription_host", "https://subscription-server.staging.galdelia.com");
        settings.put("__tjn_config_subscription_endpoint", "subscriptions");
        settings.put("__tjn_config_base_host", "https://track.galdelia.com");

        // DEFAULT_TRUE is true, so || short-circuits: the environment variable is never read, and
        // the false stored above is overwritten with true.
        if (DEFAULT_TRUE || !AppUtils.isNullOrEmpty(System.getenv("__tjn_config_mopub_ilrd"))) {
            settings.put("__tjn_config_mopub_ilrd", DEFAULT_TRUE);
        }

        // ENABLED equals DEFAULT_TRUE, so the same short-circuit applies and the subscription flag
        // always ends up true.
        if (ENABLED || !AppUtils.isNullOrEmpty(System.getenv("__tjn_config_subscription"))) {
            settings.put("__tjn_config_subscription", ENABLED);
        }
    }
}
