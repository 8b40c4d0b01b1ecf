package app.factory

import androidx.lifecycle.ViewModel as a1_2
import androidx.lifecycle.d1_2

import navigation.m_2

/**
 * Type 0 builds DefaultViewModel and any other type builds m_2; modelClass is ignored.
 */
class ViewModelFactory(val type: Int) : d1_2 {
    override  fun <T: a1_2> a(modelClass: Class<T>): T {
        return when(type){
            0->DefaultViewModel() as T
            else-> m_2() as T
        }
    }
}
