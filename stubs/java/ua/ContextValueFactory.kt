package ua

import u8.ContextExtractor

/** Stand-in for firebase-common's renamed factory of a version component read from a Context. */
class ContextValueFactory(val kind: Int, val name: String, val extractor: ContextExtractor)
