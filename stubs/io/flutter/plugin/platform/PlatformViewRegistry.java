/* Stand-in for the Flutter embedding (not served): the factories registered by view type; a host builds a
   view through getFactory(type).create(...). */
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {

    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    /** False if the type already has a factory. */
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) return false;
        factories.put(viewTypeId, factory);
        return true;
    }

    public PlatformViewFactory getFactory(String viewTypeId) {
        return factories.get(viewTypeId);
    }
}
