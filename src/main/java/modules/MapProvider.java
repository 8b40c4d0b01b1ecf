/*
 * The constructor used decides what get() returns.
 */
package modules;

import com.daltaza.editor.net.NetService;
import java.util.LinkedHashMap;
import javax.inject.Provider;
import storage.DataModule;

/**
 * Either the network module's fal.ai service, or a fixed map (the view-model providers).
 */
public final class MapProvider implements Provider {
    public final LinkedHashMap map;

    public MapProvider(DataModule module) {
        this.map = null;
    }

    public MapProvider(LinkedHashMap map) {
        this.map = map;
    }

    @Override
    public Object get() {
        // A null map, which only the DataModule constructor leaves, makes every get() return
        // NetService.INSTANCE.getApi().
        return map != null ? map : NetService.INSTANCE.getApi();
    }
}
