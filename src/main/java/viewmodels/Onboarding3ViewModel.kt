/*
 * Same class as viewmodel.Onboarding3ViewModel, importable under this package's name.
 */
package viewmodels

typealias Onboarding3ViewModel = viewmodel.Onboarding3ViewModel
