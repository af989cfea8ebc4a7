// Stand-in for RxJava's ObservableOnSubscribe under its obfuscated name: a is subscribe(emitter).
package dk;

public interface c_2 {
    void a(jk.e_2 emitter);
}
