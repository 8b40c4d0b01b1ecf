/** Stand-in for the library ViewModel that app.factory.ViewModelFactory builds for type 0. */
package app.factory

import androidx.lifecycle.ViewModel

class DefaultViewModel : ViewModel()
