package u8

/** Stand-in for firebase-common's renamed reader of a library version from a Context; nothing calls it here. */
interface ContextExtractor
