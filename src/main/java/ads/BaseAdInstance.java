/*
 * Adds nothing to AdInstance; subclasses still implement every abstract method.
 */
package ads;

public abstract class BaseAdInstance extends AdInstance {
}
