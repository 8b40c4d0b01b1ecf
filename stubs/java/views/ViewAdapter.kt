package views

import app.util.AppUtils

/**
 * Stand-ins for the library adapter and holder types in app.util.AppUtils's abstract members
 * (createPrimaryAdapter/createSecondaryAdapter, bind): an adapter of one kind over its owner.
 */
class ViewAdapter(val owner: AppUtils, val kind: Int)

class ViewHolder
