package callbacks

/** Stand-in for the library callback type that app.util.AppUtils.drawAt takes; nothing calls it. */
interface OffsetCallback
