/*
 * Static helpers for null-tolerant equality and varargs hashing, plus a small builder that formats
 * objects as Name{key=value, ...}.
 */
package app.common.internal;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectHelper {
    public static boolean equal(Object a, Object b) {
        if (a == b) {
            return true;
        }
        // A null first argument equals only a null second argument, and that case is already
        // caught by the identity check above.
        if (a == null || !a.equals(b)) {
            return false;
        }
        return true;
    }

    public static int hash(Object... array) {
        // Hashes the varargs array element by element, so hash(x) is 31 + x.hashCode() rather than
        // x.hashCode(), and a single null element gives 31.
        return Arrays.hashCode(array);
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance, null);
    }

    public static final class ToStringHelper {
        private final List values;
        private final Object instance;

        /**
         * The second argument is ignored.
         */
        ToStringHelper(Object instance, EmptyConstants extrasProvider) {
            Preconditions.checkNotNull(instance);
            this.instance = instance;
            values = new ArrayList();
        }

        @CanIgnoreReturnValue
        public ToStringHelper add(String key, Object value) {
            List list = values;
            Preconditions.checkNotNull(key);
            // Each value is turned into text at add time, so later changes to the value object do
            // not show up; a null value prints as null.
            list.add(key + "=" + value);
            return this;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder string = new StringBuilder(100);
            string.append(instance.getClass().getSimpleName());
            string.append('{');
            int size = values.size();
            for (int i = 0; i < size; i++) {
                string.append((String) values.get(i));
                // Example: add("a", 1) then add("b", null) on an instance of Foo gives Foo{a=1,
                // b=null}.
                if (i < size - 1) {
                    string.append(", ");
                }
            }
            return string.append('}').toString();
        }
    }
}
