/*
 * Adds nothing to FunctionDescriptor; MutableProperty's setter accessor extends it.
 */
package metadata.reflect;

public interface SimpleFunction extends FunctionDescriptor {
}
