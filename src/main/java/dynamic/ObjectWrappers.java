package dynamic;

/**
 * Wraps an object in an ObjectWrapper binder and gives it back within the same process.
 */
public final class ObjectWrappers {

    public static ObjectWrapper wrap(Object object) {
        return new Holder(object);
    }

    /**
     * Null for a wrapper that did not come from wrap in this process: its object cannot be reached.
     */
    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper instanceof Holder ? ((Holder) wrapper).object : null;
    }

    private static final class Holder extends ObjectWrapper.Stub {
        final Object object;

        Holder(Object object) {
            this.object = object;
        }
    }
}
