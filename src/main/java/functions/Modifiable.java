/*
 * An empty interface, with no methods for an implementer to provide.
 */
package functions;

public interface Modifiable {
}
