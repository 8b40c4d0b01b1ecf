/** Stand-in for navigation's shrunk back-stack ViewModel (NavControllerViewModel), built by app.factory.ViewModelFactory. */
package navigation

import androidx.lifecycle.ViewModel

/**
 * Holds nothing; navigation's NavControllerViewModel keeps a ViewModelStore for each back-stack
 * entry.
 */
class m_2 : ViewModel()
