/*
 * Lets code in package base name viewmodel.Onboarding3ViewModel directly; the alias creates no new
 * type.
 */
package base

typealias Onboarding3ViewModel = viewmodel.Onboarding3ViewModel
