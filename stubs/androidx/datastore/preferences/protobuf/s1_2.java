// Stand-in for an R8-merged library internal: s1_2, the exception the adapter passes as a player error's cause.
package androidx.datastore.preferences.protobuf;

public class s1_2 extends RuntimeException {
    public s1_2(int kind) {
    }
}
