package fb

/** Stand-in for firebase-common's renamed library-version record (not served): a name and a version. */
class VersionInfo(val name: String, val version: String)
