/** Stand-in for Glide's RequestManager.ClearTarget under its shrunk name: the view whose load is cleared. */
package com.bumptech.glide

import android.view.View

class l_2(val view: View)
