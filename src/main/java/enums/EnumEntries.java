package enums;

import java.util.List;

/**
 * Module: EnumEntries
 *
 * Purpose: The entries of an enum class, in declaration order.
 */
public interface EnumEntries<E extends Enum<E>> extends List<E> {
}
