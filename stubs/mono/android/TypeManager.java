// Stand-in for the mono runtime's TypeManager, which no registry serves: it checks an activation
// against the registration and the managed constructor signature, and logs it under "monodroid".
package mono.android;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

public final class TypeManager {
    private TypeManager() {
    }

    /** signature: the managed parameter types, separated by ':'; empty for none. */
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        Class<?> registered = Runtime.registeredClass(typeName);
        if (registered != instance.getClass())
            throw new IllegalStateException(typeName + " is not registered for " + instance.getClass().getName());
        String[] types = signature.isEmpty() ? new String[0] : signature.split(":");
        if (types.length != args.length)
            throw new IllegalArgumentException("Signature '" + signature + "' names " + types.length + " parameters for " + args.length + " arguments");
        for (int i = 0; i < types.length; i++) {
            if (!fits(types[i], args[i]))
                throw new IllegalArgumentException("Argument " + i + " of " + typeName + " is not a " + types[i] + ": " + args[i]);
        }
        Log.i("monodroid", "Activated " + typeName + " (" + signature + ")");
    }

    private static boolean fits(String type, Object arg) {
        switch (type) {
            case "Android.Content.Context, Mono.Android":
                return arg instanceof Context;
            case "Android.Util.IAttributeSet, Mono.Android":
                return arg == null || arg instanceof AttributeSet;
            case "System.Int32, System.Private.CoreLib":
                return arg instanceof Integer;
            default:
                throw new IllegalArgumentException("Unknown managed type: " + type);
        }
    }
}
