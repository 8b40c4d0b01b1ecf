package app.core

/** Stand-in for the renamed library singleton type that app.util3.AppUtils caches; nothing of it is called. */
class AppSingleton
