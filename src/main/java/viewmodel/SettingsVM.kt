/*
 * A shorter local name for the settings fragment's view model type.
 */
package viewmodel

typealias SettingsVM = com.daltaza.editor.ui.fragment.settings.SettingsViewModel
