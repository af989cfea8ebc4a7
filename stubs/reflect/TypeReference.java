package reflect;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson's TypeToken under another name: carries the type to read.
 */
public class TypeReference<T> {
    public final Type type;

    public TypeReference(Type type) {
        this.type = type;
    }
}
