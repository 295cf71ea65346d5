/*
 * Empty package-private abstract class; BarcodeBuilder's constructor takes it as its parameter
 * type.
 */
package barcode.messages;

abstract class AbstractBuilderBase {
}
