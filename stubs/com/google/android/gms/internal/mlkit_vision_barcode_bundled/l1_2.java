// Stand-in for the message base class of the outside barcode-detection runtime (not served by any
// registry): keeps default instances, makes builders and copies, and gives the list types.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Module: l1_2
 *
 * Purpose: Base of every generated message.
 *
 * What it does:
 * - Registers each message class's default instance.
 * - Makes builders through the message's own operation cases.
 * - Gives empty and modifiable float and message lists.
 */
public abstract class l1_2 implements Cloneable {

    /** Operation codes of {@link #E(int, Object, Object)}. */
    static final int NEW_INSTANCE = 4;
    static final int NEW_BUILDER = 5;

    private static final Map<Class<?>, l1_2> DEFAULTS = new ConcurrentHashMap<>();

    // <editor-fold defaultstate="collapsed" desc="Registry">
    /**
     * Registers the default instance of a message class.
     *
     * @param type Message class.
     * @param defaultInstance Its default instance.
     */
    public static void y(Class<?> type, l1_2 defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /**
     * Returns the message info: the default instance with its field description, kept as given.
     *
     * @param defaultInstance Message's default instance.
     * @param info Field description.
     * @param objects Field names and types.
     * @return The kept info.
     */
    public static Object v(l1_2 defaultInstance, String info, Object[] objects) {
        return new Object[] {defaultInstance, info, objects};
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lists">
    /**
     * Returns an empty, unmodifiable float list.
     */
    public static q1_2 p() {
        return q1_2.EMPTY;
    }

    /**
     * Returns a modifiable copy of a float list.
     */
    public static q1_2 q(q1_2 list) {
        return new q1_2(list);
    }

    /**
     * Returns an empty, unmodifiable message list.
     */
    public static s1_2 s() {
        return s1_2.EMPTY;
    }

    /**
     * Returns a modifiable copy of a message list.
     */
    public static s1_2 t(s1_2 list) {
        return new s1_2(list);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Builders">
    /**
     * Returns a new builder of this message's type.
     *
     * @return The builder the message's new-builder case makes.
     */
    public final g1_2 d() {
        return (g1_2) E(NEW_BUILDER, null, null);
    }

    /**
     * Returns a field-by-field copy; lists are shared, so they must be frozen first.
     */
    final l1_2 copy() {
        try {
            return (l1_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Answers one message operation.
     *
     * @param method Operation code.
     * @param obj First argument.
     * @param obj2 Second argument.
     * @return The operation's result.
     */
    protected abstract Object E(int method, Object obj, Object obj2);
    // </editor-fold>
}
