// Stand-in for the mono runtime, which no registry serves: it keeps the Java class registered for
// each managed type, and binds each native method of a peer's __md_methods to the managed handler
// that the managed side hands in under that method's connector.
package mono.android;

import java.util.HashMap;
import java.util.Map;

public final class Runtime {
    /** A managed method behind a connector: it gets the Java peer and the native's arguments. */
    public interface Handler {
        Object invoke(Object peer, Object[] args);
    }

    private static final Map<String, Class<?>> types = new HashMap<>();
    private static final Map<String, String> connectors = new HashMap<>();
    private static final Map<String, Handler> handlers = new HashMap<>();

    private Runtime() {
    }

    /** methods: lines of nativeName:jniSignature:connector, each ending in a newline. */
    public static void register(String managedType, Class javaClass, String methods) {
        types.put(managedType, javaClass);
        for (String line : methods.split("\n")) {
            if (line.isEmpty())
                continue;
            String[] parts = line.split(":", 3);
            connectors.put(javaClass.getName() + "." + parts[0] + parts[1], parts[2]);
        }
    }

    static Class<?> registeredClass(String managedType) {
        return types.get(managedType);
    }

    /** The managed side hands in the handler behind a connector. */
    public static void handle(String connector, Handler handler) {
        handlers.put(connector, handler);
    }

    /** Calls the handler bound to the peer's native method and returns its answer. */
    public static Object invoke(Object peer, String nativeName, String jniSignature, Object... args) {
        String method = nativeName + jniSignature;
        for (Class<?> c = peer.getClass(); c != null; c = c.getSuperclass()) {
            String connector = connectors.get(c.getName() + "." + method);
            if (connector == null)
                continue;
            Handler handler = handlers.get(connector);
            if (handler == null)
                throw new UnsatisfiedLinkError("No managed handler for " + c.getName() + "." + method + " (" + connector + ")");
            return handler.invoke(peer, args);
        }
        throw new UnsatisfiedLinkError("Native method not registered: " + peer.getClass().getName() + "." + method);
    }
}
