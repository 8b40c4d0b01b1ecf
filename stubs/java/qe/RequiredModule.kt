package qe

/**
 * Stand-in for the renamed Dagger type of a module that a component builder requires
 * (ui.helpers.checkNotNullWithTemplate checks it is set); no member of it is called.
 */
interface RequiredModule
