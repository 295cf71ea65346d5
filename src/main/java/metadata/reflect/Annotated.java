/*
 * An empty interface, with no methods for an implementer to provide.
 */
package metadata.reflect;

public interface Annotated {
}
