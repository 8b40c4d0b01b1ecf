/*
 * Exposes a NotificationPermissionRepository through a public property and adds no logic.
 */
package onboarding

import store.NotificationPermissionRepository

class NotificationPermissionUseCase(val notificationPermissionRepository: NotificationPermissionRepository)
