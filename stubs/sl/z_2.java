// Stand-in for kotlin-reflect internal: ModuleDescriptor; g gives its built-ins.
package sl;

public interface z_2 {
    BuiltIns g();

    /** kotlin-reflect's KotlinBuiltIns: j finds a built-in class by its qualified name. */
    interface BuiltIns {
        Object j(qm.c_2 fqName);
    }
}
