/*
 * Callable with const and lateinit flags; its accessors are function descriptors.
 */
package metadata.reflect;

public interface Property extends Callable {

    boolean isConst();

    boolean isLateinit();

    public interface PropertyAccessor extends FunctionDescriptor  {
    }

}
