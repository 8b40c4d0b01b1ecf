package q0

/** Stand-in for firebase-common's renamed factory of a component that is a fixed value of one kind. */
class ValueFactory(val value: Any, val kind: Int)
