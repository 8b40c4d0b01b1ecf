/*
 * Another name for viewmodel.Onboarding3ViewModel, for code that imports from this package.
 */
package xc

typealias Onboarding3ViewModel = viewmodel.Onboarding3ViewModel
