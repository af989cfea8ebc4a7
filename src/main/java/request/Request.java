package request;

/**
 * An image load that a target keeps (in its view's tag or in a field).
 */
public interface Request {
}
