/*
 * Empty package-private abstract class with no members of its own.
 */
package barcode.messages;

abstract class AbstractOptions {
}
