// Stand-in for kotlin-reflect internal: ReflectJavaAnnotation; e gives its arguments.
package yl;

import java.util.Collections;
import java.util.List;

public class d_2 implements hm.a_2 {
    public List<Object> e() {
        return Collections.emptyList();
    }
}
