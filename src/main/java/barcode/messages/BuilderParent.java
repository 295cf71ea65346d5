/*
 * An empty package-private abstract class with no members; it only provides a type name within
 * this package.
 */
package barcode.messages;

abstract class BuilderParent {
}
