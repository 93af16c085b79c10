package app.launch.dispatch;

/**
 * One app launch record, passed unchanged from AppLaunchTask to the remote service.
 */
public final class AppLaunchData {
}
