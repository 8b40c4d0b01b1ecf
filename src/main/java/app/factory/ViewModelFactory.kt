/*
 * Builds view models for a ViewModelProvider: type code 0 yields DefaultViewModel, and any other
 * code yields m_2.
 */
package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import navigation.m_2

class ViewModelFactory(val type: Int) : ViewModelProvider.Factory {
    override  fun <T: ViewModel> create(modelClass: Class<T>): T {
        return when(type){
            0->DefaultViewModel() as T
            else-> m_2() as T
        }
    }
}
