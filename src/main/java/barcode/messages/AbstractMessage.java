/*
 * Empty package-private abstract class; CameraConfigBuilder's constructor takes it as its
 * parameter type.
 */
package barcode.messages;

abstract class AbstractMessage {
}
