/*
 * Empty package-private abstract class; RegionBuilder's constructor takes it as its parameter
 * type.
 */
package barcode.messages;

abstract class AbstractFactory {
}
