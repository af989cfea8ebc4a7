// Stands in for a library consumer interface (accept one value) that MultiActionHandler implements.
package listeners;

public interface ValueConsumer {
    void accept(Object t);
}
