// Stand-in for kotlin-reflect internal: JavaAnnotationMapper's argument names of mapped Java annotations.
package annotations;

import qm.f_2;

public final class AnnotationArgumentNames {
    public static final f_2 deprecatedMessage = new f_2();
    public static final f_2 allowedTargets = new f_2();

    private AnnotationArgumentNames() {
    }
}
