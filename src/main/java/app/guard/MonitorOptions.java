package app.guard;

/**
 * Module: MonitorOptions
 *
 * Purpose: Options handed to the security monitor.
 */
public class MonitorOptions {
}
