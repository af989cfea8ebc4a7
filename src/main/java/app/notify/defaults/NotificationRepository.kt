package app.notify.defaults

/**
 * The notification store that the extension functions in NotificationDefaultsKt act on.
 */
interface NotificationRepository
